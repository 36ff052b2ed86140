/*
 * Builds one ForgeConfigSpec with a "General" section holding five boolean switches and a list of
 * tag patterns. The static fields initialise in declaration order: GENERAL defines every value on
 * BUILDER, and only then is spec built from it. Moving spec above GENERAL would build a spec
 * without these values. ItemSearch and interactHandler read the values through Config.GENERAL each
 * time an event needs them.
 */
package com.valnenia.give_me_more;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final General GENERAL = new General(BUILDER);

    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class General {
        public final ForgeConfigSpec.ConfigValue<Boolean> showLeftCount;
        public final ForgeConfigSpec.ConfigValue<Boolean> useDifferentTiers;
        public final ForgeConfigSpec.ConfigValue<Boolean> useTags;
        public final ForgeConfigSpec.ConfigValue<Boolean> showTag;
        public final ForgeConfigSpec.ConfigValue<Boolean> replaceBlockPick;
        /**
         * Starts empty, so by default ignoredTags is an empty list and the tag search removes no
         * tags until entries are added.
         */
        private static List<String> DefaultValue = new ArrayList<>();
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> ignoredTags;

        public General(ForgeConfigSpec.Builder builder) {
            // push opens the "General" section and the pop at the end closes it, so every define
            // in between is stored under that section.
            builder.push("General");
            showLeftCount = builder.comment("Shows how many items are left from this type")
                    .translation("config.showLeftCount")
                    .define("showLeftCount", true);

            useDifferentTiers = builder.comment("Gives you tools of different Tiers if available.")
                    .translation("config.useDifferentTiers")
                    .define("useDifferentTiers", true);

            useTags = builder.comment("Toggles the item search by Tags")
                    .translation("config.useTags")
                    .define("useTags", true);

            showTag = builder.comment("Shows the tag that was used to search the item")
                    .translation("config.showTag")
                    .define("showTag", false);

            replaceBlockPick = builder.comment("Adds custom blockpick using same mechnics like refill")
                    .translation("config.replaceBlockPick")
                    .define("replaceBlockPick", false);

            // ItemSearch.searchLowTag compiles each entry as a regular expression and matches it
            // with find, so a pattern that matches any part of a tag id drops that tag from the
            // search.
            ignoredTags = builder.comment(
                    "A list of tags, that will be ignored in the tag-search. Don't miss the \" before and after the tag")
                    .translation("config.ignoredTags")
                    .define("ignoredTags", DefaultValue);

            builder.pop();
        }
    }

}
