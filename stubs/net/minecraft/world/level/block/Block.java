// Stand-in for Minecraft 1.20.1: a block, with its one state and its item.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final ResourceLocation id;
    public final Item item;
    private final BlockState state;

    public Block(String id, Item item, boolean hasBlockEntity, Set<TagKey<Block>> tags) {
        this.id = new ResourceLocation(id);
        this.item = item;
        this.state = new BlockState(this, hasBlockEntity, tags);
    }

    /** defaultBlockState */
    public BlockState m_49966_() {
        return state;
    }
}
