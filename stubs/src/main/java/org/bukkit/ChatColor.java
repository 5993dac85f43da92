// Stand-in for the game server API.
package org.bukkit;

public class ChatColor {
    public static final String DARK_RED = "\u00a74";

    public static String translateAlternateColorCodes(char code, String text) {
        return text.replaceAll(java.util.regex.Pattern.quote("" + code) + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
