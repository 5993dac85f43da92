// Stand-in for the game server (see the README).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server(File plugins) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.enable(this, new File(plugins, (String) yml.get("name")));
    }

    public Server getPluginManager() { return this; }

    /**
     * The plugin argument is ignored here, so handlers are not tied to the plugin that registered
     * them as they are in Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public Command getCommand(String name) { return commands.get(name); }

    private boolean call(Event event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        return event.isCancelled();
    }

    public String line(String line) throws Exception {
        String[] words = line.split(" ", 3);
        StringBuilder out = new StringBuilder();
        if (words[0].equals("weather")) return call(new WeatherChangeEvent(() -> words[1])) ? "cancelled\n" : "changed\n";
        Player player = new Player() {
            public World getWorld() { return () -> words[1]; }
            public boolean hasPermission(String name) { return words[0].equals("op"); }
            public void sendMessage(String message) { out.append(message).append('\n'); }
        };
        String[] args = words[2].substring(1).split(" ");
        Command command = commands.get(args[0]);
        if (call(new PlayerCommandPreprocessEvent(player, words[2]))) return out + "cancelled\n";
        if (command == null) return out + "unknown command\n";
        command.execute(player, args[0], Arrays.copyOfRange(args, 1, args.length));
        return out + "done\n";
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(server.line(in.nextLine()));
    }
}
