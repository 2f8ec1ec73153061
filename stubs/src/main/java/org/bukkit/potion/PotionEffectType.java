// Stand-in for the server's API (org.bukkit.potion.PotionEffectType): the effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, DAMAGE_RESISTANCE, INCREASE_DAMAGE, JUMP, NIGHT_VISION, REGENERATION
}
