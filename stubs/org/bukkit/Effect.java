// Stand-in for Bukkit's effects: the one this plug-in plays.
package org.bukkit;

public enum Effect { MOBSPAWNER_FLAMES }
