/*
 * Stops weather from changing in the worlds named in the config's enabledworlds list, except just
 * after a permitted weather command. The command listener clears the shared noweather flag when
 * toggle is "true". The weather listener lets one change pass and then sets the flag back. With
 * toggle off, the command is refused.
 */
package com.mimeno.noweather;

import com.mimeno.noweather.commands.Reload;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	// Cleared by an allowed weather command so that the next weather change passes once
	private boolean noweather = true;
	
    public void onEnable() {
    		Logger logger = this.getLogger();
    		// Bundled defaults fill any missing keys, and a config file is written only if none
    		// exists yet.
    		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
    		this.getServer().getPluginManager().registerEvents(this, this);
        this.getCommand("noweather").setExecutor(new Reload(this));
        logger.info("Plugin has been enabled");
    }
    
    @EventHandler
    public void onWeatherChange(WeatherChangeEvent ev) {
    		List<String> worlds = this.getConfig().getStringList("enabledworlds");
    		
    		if (worlds.contains(ev.getWorld().getName())) {
    			ev.setCancelled(this.noweather);
		}
    		
    		// This runs for every world, so a change in an unlisted world also uses up a cleared
    		// flag.
    		this.noweather = true;
    }
    
    @EventHandler
    public void prePlayerCommand(PlayerCommandPreprocessEvent ev) {
		String toggle = this.getConfig().getString("toggle");
    		List<String> worlds = this.getConfig().getStringList("enabledworlds");
		
    		if (worlds.contains(ev.getPlayer().getWorld().getName())) {
    			// Lowercasing first makes the prefix test case-insensitive, so "/Rain" counts as
    			// well.
    			if (ev.getMessage().toLowerCase().startsWith("/toggledownfall") || ev.getMessage().toLowerCase().startsWith("/rain") || ev.getMessage().toLowerCase().startsWith("/sun") || ev.getMessage().toLowerCase().startsWith("/storm")) {
    				if (ev.getPlayer().hasPermission("bukkit.command.toggledownfall")) {
    					if (toggle.equals("true")) {
    						this.noweather = false;
    					} else {
    						String toggleDisabledMessage = this.getConfig().getString("toggleDisabledMessage");
    						ev.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', toggleDisabledMessage));
    						ev.setCancelled(true);
			        	}
			    }
            	}	
		}
    }
}
