// Stand-in for the game server API.
package org.bukkit.event;

public class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { this.cancelled = cancel; }
}
