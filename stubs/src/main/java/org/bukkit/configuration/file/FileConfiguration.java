// Stand-in for the game server API.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * A flat map keyed by the whole path, so unlike Bukkit a dotted path does not reach nested
 * sections.
 */
public class FileConfiguration extends HashMap<String, Object> {
    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {}

    public String getString(String path) { return Objects.toString(get(path), null); }

    public List<String> getStringList(String path) { return (List<String>) getOrDefault(path, new ArrayList<>()); }
}
