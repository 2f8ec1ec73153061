// Stand-in for the server's API (org.bukkit.World): the one world, with its time of day.
package org.bukkit;

public class World {
    private long time;

    public String getName() {
        return "world";
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        System.out.println("world time " + time);
    }
}
