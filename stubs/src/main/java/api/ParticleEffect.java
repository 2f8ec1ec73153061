// Stand-in for the particle library the plug-in bundles: no client is there to render particles,
// so each effect prints its name, place and amount.
package api;

import org.bukkit.Location;

public enum ParticleEffect {
    HEART, DRIP_LAVA, FIREWORKS_SPARK, FLAME, SNOWBALL_POOF, EXPLODE, CRIT, ENCHANTMENT_TABLE, FOOTSTEP, CLOUD,
    MOB_SPELL, NOTE, SPLASH, PORTAL;

    public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
        System.out.println("particles " + this + " at " + center + ", " + amount);
    }

    /** Particles of the block with that id and data breaking. */
    public static void displayBlockCrack(Location center, int id, byte data, float offsetX, float offsetY,
            float offsetZ, float speed, int amount) {
        System.out.println("particles BLOCK_CRACK " + id + ":" + data + " at " + center + ", " + amount);
    }
}
