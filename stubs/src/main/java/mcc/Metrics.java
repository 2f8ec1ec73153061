// Stand-in for the usage-statistics client the plug-in bundles: its server cannot be reached, so
// it sends nothing.
package mcc;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) throws IOException {
    }

    public void start() {
    }
}
