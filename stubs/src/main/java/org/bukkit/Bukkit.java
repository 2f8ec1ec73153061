// Stand-in for the server's API (org.bukkit.Bukkit): static access to the one running stand-in Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    private Bukkit() {
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}
