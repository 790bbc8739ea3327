// Stand-in for a skull item's meta data.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {}
