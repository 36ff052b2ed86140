// Stand-in for Minecraft 1.20.1: an item, with its id and item tags from the registry.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Item {
    public ResourceLocation id;
    public Set<TagKey<Item>> tags = Set.of();
}
