// Stand-in for Forge 47: the ids of blocks and entity types.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = block -> block.id;
    public static final IForgeRegistry<EntityType> ENTITY_TYPES = type -> type.id;

    /**
     * Only key lookup exists; Forge registries also find values by key.
     */
    public interface IForgeRegistry<T> {
        ResourceLocation getKey(T value);
    }
}
