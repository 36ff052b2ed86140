// Stand-in for Minecraft 1.20.1: a piece of item or block data.
package net.minecraft.nbt;

public interface Tag {
}
