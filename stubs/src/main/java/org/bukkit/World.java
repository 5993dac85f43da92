// Stand-in for the game server API.
package org.bukkit;

public interface World {
    String getName();
}
