// Stand-in for Minecraft 1.20.1: an entity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;

public class Entity {
    private final EntityType type;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType m_6095_() {
        return type;
    }

    public ItemStack getPickedResult(HitResult target) {
        return type.spawnEgg == null ? ItemStack.EMPTY : new ItemStack(type.spawnEgg);
    }
}
