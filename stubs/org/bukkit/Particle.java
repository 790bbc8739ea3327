// Stand-in for Bukkit's particles: the ones the Particles menu gives.
package org.bukkit;

public enum Particle { HEART, VILLAGER_HAPPY, FLAME, CLOUD, VILLAGER_ANGRY, SPELL_WITCH, DRIP_WATER, REDSTONE, NOTE, FIREWORKS_SPARK, BARRIER, EXPLOSION_LARGE, CRIT, SPELL_MOB, PORTAL }
