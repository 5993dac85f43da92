/*
 * Runs the plugin on the stub Server over a temporary plugins folder and asserts the text each
 * scripted line gives back: weather changes per world, and op and non-op weather commands before
 * and after a config reload.
 */
package com.mimeno.noweather;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void locksWeatherInEnabledWorldsOnly() throws Exception {
        Server server = new Server(plugins.getRoot());
        assertEquals("cancelled\n", server.line("weather world"));
        assertEquals("changed\n", server.line("weather other"));
    }

    @Test
    public void gatesWeatherCommands() throws Exception {
        Server server = new Server(plugins.getRoot());
        // The mixed-case /Rain is still caught, and the red message comes before the cancelled
        // outcome.
        assertEquals("\u00a7cWeather is locked.\ncancelled\n", server.line("op world /Rain"));
        assertEquals("unknown command\n", server.line("player world /rain"));
        Files.write(plugins.getRoot().toPath().resolve("NoWeather/config.yml"), "toggle: true".getBytes());
        assertEquals("\u00a7aReloaded.\ndone\n", server.line("op world /noweather reload"));
        assertEquals("unknown command\n", server.line("op world /storm"));
        // With toggle: true the expected results alternate: this change passes and the next one in
        // the same world is cancelled.
        assertEquals("changed\n", server.line("weather world"));
        assertEquals("cancelled\n", server.line("weather world"));
    }
}
