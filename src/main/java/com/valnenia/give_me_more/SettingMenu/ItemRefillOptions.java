/*
 * Holds the refill settings in static fields shared by every instance, so the screen and buttons
 * read and write them directly. save copies each field into its Config.GENERAL entry and load
 * copies them back. Edits made between the two calls stay only in these fields.
 */
package com.valnenia.give_me_more.SettingMenu;

import com.valnenia.give_me_more.Config;

import java.util.ArrayList;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ItemRefillOptions {

    public static boolean showLeftCount = true;
    public static boolean useTags = true;
    public static boolean showUsedTag = true;
    public static boolean useDifferentTiers = true;
    public static boolean replaceBlockPick = false;

    public static ArrayList<String> ignoredTags = new ArrayList<>();     //list of ignored tags

    public void save() {
        Config.GENERAL.showLeftCount.set(showLeftCount);
        // showUsedTag is stored under the entry named showTag, so the names differ on the two
        // sides.
        Config.GENERAL.showTag.set(showUsedTag);
        Config.GENERAL.useTags.set(useTags);
        Config.GENERAL.useDifferentTiers.set(useDifferentTiers);
        Config.GENERAL.ignoredTags.set(ignoredTags);
        Config.GENERAL.replaceBlockPick.set(replaceBlockPick);
    }

    public void load() {
        showLeftCount = Config.GENERAL.showLeftCount.get();
        showUsedTag = Config.GENERAL.showTag.get();
        useTags = Config.GENERAL.useTags.get();
        replaceBlockPick  = Config.GENERAL.replaceBlockPick.get();
        useDifferentTiers  = Config.GENERAL.useDifferentTiers.get();
        // The loaded list is wrapped in a new ArrayList, so later clear and add calls on
        // ignoredTags change this copy.
        ignoredTags = new ArrayList<>(Config.GENERAL.ignoredTags.get());
    }

}
