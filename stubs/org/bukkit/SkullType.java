// Stand-in for Bukkit's skull types, in the order of the skull item's data values.
package org.bukkit;

public enum SkullType { SKELETON, WITHER, ZOMBIE }
