/*
 * Three inventory scans that look for a replacement for the held item, each returning a
 * two-element array of the chosen slot (-1 if none) and an item count to show the player. Every
 * scan skips the slot stored in currentSlot and any slot whose stack reports m_41619_.
 * searchSameItem matches the exact Item; searchTieredItem matches tools of the same class and
 * prefers higher tiers by TierSortingRegistry. searchLowTag picks the held stack's tag with the
 * smallest positive total and returns the first slot carrying it. interactHandler calls them in
 * that order, moving on only while the slot is still -1.
 */
package com.valnenia.give_me_more;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;

public class ItemSearch {
    /**
     * Returns the first matching slot and the summed m_41613_ over every matching slot; e.g. 16 in
     * slot 3 and 40 in slot 20 give {3, 56}, and no match gives {-1, 0}.
     */
    public static int[] searchSameItem(Player player, Item item) {
        int nextSlot = -1;
        Inventory inv = player.m_150109_();
        int currentSlot = inv.f_35977_;
        int itemLeftCount = 0;

        for (int i = 0; i < inv.f_35974_.size(); i++) {
            if ((i != currentSlot) && !inv.f_35974_.get(i).m_41619_()) {
                if (item == inv.f_35974_.get(i).m_41720_()) {
                    if (nextSlot == -1) {
                        nextSlot = i;
                    }
                    itemLeftCount += inv.f_35974_.get(i).m_41613_();
                }
            }
        }
        return new int[] { nextSlot, itemLeftCount };
    }

    public static int[] searchTieredItem(Player player, TieredItem item) {
        // returns slot of Item of best possible tier
        int nextSlot = -1;
        Inventory inv = player.m_150109_();
        int currentSlot = inv.f_35977_;
        int itemLeftCount = 0;
        Tier bestTier = Tiers.WOOD;

        for (int i = 0; i < inv.f_35974_.size(); i++) {
            if ((i != currentSlot) && !inv.f_35974_.get(i).m_41619_()) {
                ItemStack newItem = inv.f_35974_.get(i);

                // Matching uses the exact runtime class, so a subclass or a different tool type
                // never matches; this also keeps the TieredItem casts below valid, since the
                // stack's item shares item's class.
                if (item.getClass().equals(newItem.m_41720_().getClass())) {
                    // getTiersLowerThan lists the tiers ranked below this candidate's tier, so
                    // finding bestTier in that list means the candidate ranks higher; e.g. with a
                    // stone tool saved, an iron one found later takes over.
                    var lowerTiers = TierSortingRegistry.getTiersLowerThan(((TieredItem) newItem.m_41720_()).m_43314_());

                    // The first tool is taken whatever its tier; a later one replaces it only when
                    // its tier ranks strictly above the best so far, so equal tiers keep the
                    // earlier slot.
                    if (nextSlot == -1 || lowerTiers.contains(bestTier)) {
                        nextSlot = i;
                        bestTier = ((TieredItem) newItem.m_41720_()).m_43314_();
                    }
                    itemLeftCount += inv.f_35974_.get(i).m_41613_();
                }

            }
        }
        return new int[] { nextSlot, itemLeftCount };
    }

    public static int[] searchLowTag(Player player, ItemStack item) {
        // returns count of items with tag of which the item has the lowest count in
        // inventory
        int nextSlot = -1;
        Inventory inv = player.m_150109_();
        int currentSlot = inv.f_35977_;
        int itemLeftCount = 0;

        Set<ResourceLocation> tags = new HashSet<>();

        // Collects the ids of the held stack's tags; a stack with no tags skips everything below
        // and returns {-1, 0}.
        item.m_204131_().forEach(tag -> tags.add(tag.f_203868_()));

        if (!tags.isEmpty()) {
            HashMap<ResourceLocation, Integer> tagCounts = new HashMap<>();
            tags.forEach(tag -> tagCounts.put(tag, 0)); // hash map indexed through tag ( or ResourceLocation) with
                                                        // count as value

            for (int i = 0; i < inv.f_35974_.size(); i++) {
                // check every item in the inventory
                if ((i != currentSlot) && !inv.f_35974_.get(i).m_41619_()) {
                    // disregard empty slots and currently held item

                    ItemStack checkingItemStack = inv.f_35974_.get(i);
                    Set<ResourceLocation> checkingTags = new HashSet<>();
                    checkingItemStack.m_204131_().forEach(tag -> checkingTags.add(tag.f_203868_()));

                    // A stack adds its full count to each of the held item's tags that it also
                    // carries, so one stack can raise several counters.
                    if (!Collections.disjoint(tags, checkingTags)) {
                        // this looks if two collections share any element
                        for (ResourceLocation resourceLocation : checkingTags) {
                            if (tags.contains(resourceLocation)) {
                                tagCounts.put(resourceLocation,
                                        tagCounts.get(resourceLocation) + inv.f_35974_.get(i).m_41613_());
                            }
                        }
                    }
                }
            }

            if (!Arrays.asList(Config.GENERAL.ignoredTags).isEmpty()) {
                // Remove all ignored tags from tagCounts
                ArrayList<ResourceLocation> toRemove = new ArrayList<>();
                for (Map.Entry<ResourceLocation, Integer> entry : tagCounts.entrySet()) {
                    ResourceLocation key = entry.getKey();
                    // Each pattern is compiled and matched with find against the whole tag id, so
                    // a partial match is enough to drop the tag. A tag hit by two patterns is
                    // queued twice, which removal tolerates.
                    for (String tag : Config.GENERAL.ignoredTags.get()) {
                        Pattern p = Pattern.compile(tag);
                        Matcher m = p.matcher(key.toString());
                        if (m.find()) {
                            toRemove.add(key);
                        }
                    }
                }
                // Removal waits until after the loop, because removing from tagCounts while
                // iterating its entrySet would throw ConcurrentModificationException.
                toRemove.forEach(key -> tagCounts.remove(key));
            }

            // Find tag with lowest counts
            var lowestCount = new ArrayList<Integer>();
            // The two lists form a running minimum seeded with placeholders, MAX_VALUE and a
            // ResourceLocation, so the first positive count always beats the last element; both
            // placeholders are removed afterwards.
            lowestCount.add(Integer.MAX_VALUE);
            var lowTag = new ArrayList<ResourceLocation>();
            lowTag.add(new ResourceLocation(""));
            // A tag is appended only when its count is below the last one, so the final element
            // holds the smallest; e.g. counts 40, 12, 25 in iteration order append 40 and 12,
            // ending on 12. Ties keep the earlier tag in HashMap order.
            tagCounts.forEach((tag, number) -> {
                if (number > 0) { // if item type is not in inventory don't pick it
                    if (number < lowestCount.get(lowestCount.size() - 1)) { // if number is lower than last element of
                                                                            // lowest_countList add new tag and number
                        lowestCount.add(number);
                        lowTag.add(tag);
                    }
                }
            });
            // Passing a boxed Integer makes this remove the value MAX_VALUE rather than the
            // element at that index.
            lowestCount.remove(Integer.valueOf(Integer.MAX_VALUE));
            lowTag.remove(new ResourceLocation(""));

            // Search inventory for item with the found tag with lowest counts
            if (!lowestCount.isEmpty()) {
                var searchTag = lowTag.get(lowTag.size() - 1);
                // The count reported is the total for the whole tag, not the size of the stack in
                // the returned slot.
                itemLeftCount = lowestCount.get(lowestCount.size() - 1);
                if (Config.GENERAL.showTag.get()) {
                    player.m_5661_(Component.m_237115_("give_me_more.tag").m_7220_(
                            Component.m_237113_(String.valueOf(searchTag))),
                            false);
                }
                for (int i = 0; i < inv.f_35974_.size(); i++) {
                    if ((i != currentSlot) && !inv.f_35974_.get(i).m_41619_()) {
                        var checkingItemStack = inv.f_35974_.get(i);
                        Set<ResourceLocation> checkingTags = new HashSet<>();
                        checkingItemStack.m_204131_().forEach(tag -> checkingTags.add(tag.f_203868_()));
                        if (checkingTags.contains(searchTag)) {
                            nextSlot = i;
                            break;
                        }
                    }
                }
            }
        }
        return new int[] { nextSlot, itemLeftCount };
    }
}
