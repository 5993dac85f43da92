// Stand-in for the game server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void enable(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        onEnable();
    }

    public void onEnable() {}

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public Server getServer() { return server; }

    public Command getCommand(String name) { return server.getCommand(name); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists()) Files.copy(in, configFile.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void reloadConfig() {
        config = new FileConfiguration();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            config.putAll(new Yaml().load(in));
            // The merge is shallow: a top-level key from the file replaces the jar default
            // wholesale, unlike Bukkit's per-path defaults.
            if (configFile.exists()) config.putAll(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
