/*
 * Handles the noweather command, whose only known argument is reload; reload rereads the plugin
 * config when the sender holds noweather.reload. Every reply text is looked up in the config and
 * has its & colour codes translated. Each branch sends one message, and the method returns true in
 * all cases, so the server never prints a usage line.
 */
package com.mimeno.noweather.commands;

import com.mimeno.noweather.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor {
    private Main plugin;
    
    public Reload(Main pl) {
        this.plugin = pl;
    }
    
    public boolean onCommand(CommandSender s, Command cmd, String cmdLabel, String[] args) {
        // No arguments gets the notEnoughArguments message.
        if (args.length == 0) {
            String notEnoughArguments = this.plugin.getConfig().getString("notEnoughArguments");
            s.sendMessage(ChatColor.translateAlternateColorCodes('&', notEnoughArguments));
        }   else if (args.length == 1) {
                // The match is case-sensitive, so "Reload" falls to the commandNotFound reply.
                if (args[0].equals("reload")) {
                    if (s.hasPermission("noweather.reload")) {
                        try
                        {
                            this.plugin.reloadConfig();
                        } catch (Exception e)
                        {
                            s.sendMessage(ChatColor.DARK_RED + "An error occured while reloading the config. Please read the console for more information");
                            e.printStackTrace();
                            // Returning here skips the success message when reloading throws.
                            return true;
                        }
                        // This is read after the reload, so an edited reloadedMessage shows at
                        // once.
                        String reloadedMessage = this.plugin.getConfig().getString("reloadedMessage");
                    s.sendMessage(ChatColor.translateAlternateColorCodes('&', reloadedMessage));
                    } else {
                        String noPermissionMessage = this.plugin.getConfig().getString("noPermissionMessage");
                        s.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermissionMessage));
                    }
                } else {
                    String commandNotFound = this.plugin.getConfig().getString("commandNotFound");
                    s.sendMessage(ChatColor.translateAlternateColorCodes('&', commandNotFound));
                }
            } else {
            // Two or more arguments end here.
            String tooManyArgumentsMessage = this.plugin.getConfig().getString("tooManyArgumentsMessage");
            s.sendMessage(ChatColor.translateAlternateColorCodes('&', tooManyArgumentsMessage));
        }
        // Every path that gets this far returns true.
        return true;
    }
}
