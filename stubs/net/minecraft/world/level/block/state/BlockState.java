// Stand-in for Minecraft 1.20.1: a block state with its block tags.
package net.minecraft.world.level.block.state;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.HitResult;

public class BlockState {
    private final Block block;
    private final boolean hasBlockEntity;
    private final Set<TagKey<Block>> tags;

    public BlockState(Block block, boolean hasBlockEntity, Set<TagKey<Block>> tags) {
        this.block = block;
        this.hasBlockEntity = hasBlockEntity;
        this.tags = tags;
    }

    public Stream<TagKey<Block>> m_204343_() {
        return tags.stream();
    }

    public boolean m_60795_() {
        return block.id.m_135815_().equals("air");
    }

    public boolean m_155947_() {
        return hasBlockEntity;
    }

    public Block m_60734_() {
        return block;
    }

    public ItemStack getCloneItemStack(HitResult target, ClientLevel level, BlockPos pos, Player player) {
        return new ItemStack(block.item);
    }
}
