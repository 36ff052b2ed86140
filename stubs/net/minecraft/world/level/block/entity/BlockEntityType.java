// Stand-in for Minecraft 1.20.1: a block entity's type, which the mod only passes on.
package net.minecraft.world.level.block.entity;

public class BlockEntityType {
}
