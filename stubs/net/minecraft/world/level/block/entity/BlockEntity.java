// Stand-in for Minecraft 1.20.1: a block entity holding its data.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    /**
     * Each block entity gets its own type here, while in vanilla every block entity of a kind
     * shares one type.
     */
    private final BlockEntityType type = new BlockEntityType();
    private final CompoundTag data;

    public BlockEntity(CompoundTag data) {
        this.data = data;
    }

    public CompoundTag m_187480_() {
        return data.m_6426_();
    }

    public BlockEntityType m_58903_() {
        return type;
    }
}
