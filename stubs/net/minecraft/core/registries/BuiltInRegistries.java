// Stand-in for Minecraft 1.20.1: the few vanilla items, blocks and entity types the stand-in
// client offers, by name, with their vanilla tags.
package net.minecraft.core.registries;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.PlayerHeadItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    /**
     * Plain maps keyed by bare name: an unknown name gives null in this stub, while vanilla's
     * block and item registries fall back to air and its entity type registry to pig.
     */
    public static final Map<String, Item> ITEM = new HashMap<>();
    public static final Map<String, Block> BLOCK = new HashMap<>();
    public static final Map<String, EntityType> ENTITY_TYPE = new HashMap<>();

    static {
        block("air", item("air", new Item(), ""), false, "air");
        block("cobblestone", new BlockItem(), false, "mineable/pickaxe",
                "stone_crafting_materials stone_tool_materials");
        block("oak_log", new BlockItem(), false, "mineable/axe logs logs_that_burn oak_logs",
                "logs logs_that_burn oak_logs");
        block("birch_log", new BlockItem(), false, "mineable/axe logs logs_that_burn birch_logs",
                "logs logs_that_burn birch_logs");
        block("crimson_stem", new BlockItem(), false, "mineable/axe logs crimson_stems",
                "logs crimson_stems non_flammable_wood");
        block("oak_planks", new BlockItem(), false, "mineable/axe planks", "planks");
        block("chest", new BlockItem(), true, "mineable/axe guarded_by_piglins", "");
        block("player_head", new PlayerHeadItem(), true, "", "");
        item("bread", new Item(), "");
        item("wooden_pickaxe", new PickaxeItem(Tiers.WOOD), "pickaxes");
        item("stone_pickaxe", new PickaxeItem(Tiers.STONE), "pickaxes");
        item("golden_pickaxe", new PickaxeItem(Tiers.GOLD), "pickaxes piglin_loved");
        item("iron_pickaxe", new PickaxeItem(Tiers.IRON), "pickaxes");
        item("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND), "pickaxes");
        item("iron_shovel", new ShovelItem(Tiers.IRON), "shovels");
        ENTITY_TYPE.put("pig", new EntityType("pig", item("pig_spawn_egg", new Item(), "")));
        ENTITY_TYPE.put("player", new EntityType("player", null));
    }

    private static void block(String name, Item item, boolean hasBlockEntity, String blockTags, String... itemTags) {
        BLOCK.put(name, new Block(name, item, hasBlockEntity, tags(blockTags)));
        if (itemTags.length > 0) {
            item(name, item, itemTags[0]);
        }
    }

    private static Item item(String name, Item item, String tags) {
        item.id = new ResourceLocation(name);
        item.tags = tags(tags);
        ITEM.put(name, item);
        return item;
    }

    /**
     * Tags are fixed here, while vanilla fills them from data packs when a world loads.
     */
    private static <T> Set<TagKey<T>> tags(String names) {
        return Arrays.stream(names.split(" ")).filter(name -> !name.isEmpty())
                .map(name -> new TagKey<T>(new ResourceLocation(name))).collect(Collectors.toSet());
    }
}
