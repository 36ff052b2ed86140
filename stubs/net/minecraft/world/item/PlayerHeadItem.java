// Stand-in for Minecraft 1.20.1: the item of player heads.
package net.minecraft.world.item;

public class PlayerHeadItem extends BlockItem {
}
