// Stand-in for Minecraft 1.20.1: the item of a block.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockItem extends Item {
    public static void m_186338_(ItemStack stack, BlockEntityType type, CompoundTag data) {
        stack.m_41700_("BlockEntityTag", data);
    }
}
