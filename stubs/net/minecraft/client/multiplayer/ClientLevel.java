// Stand-in for Minecraft 1.20.1: the client's world, air wherever nothing was placed.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BuiltInRegistries.BLOCK.get("air").m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Places a block, with its block entity or null. */
    public void place(BlockPos pos, BlockState state, BlockEntity blockEntity) {
        blocks.put(pos, state);
        blockEntities.put(pos, blockEntity);
    }
}
