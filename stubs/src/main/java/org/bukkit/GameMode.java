// Stand-in for the server's API (org.bukkit.GameMode).
package org.bukkit;

public enum GameMode {
    SURVIVAL,
    CREATIVE
}
