// Stand-in for Minecraft 1.20.1: an entity type, with its spawn egg where it has one.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class EntityType {
    public final ResourceLocation id;
    final Item spawnEgg;

    public EntityType(String id, Item spawnEgg) {
        this.id = new ResourceLocation(id);
        this.spawnEgg = spawnEgg;
    }
}
