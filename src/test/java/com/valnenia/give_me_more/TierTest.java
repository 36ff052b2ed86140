/*
 * Tests refilling a pickaxe that breaks on use with another pickaxe of a different tier, which
 * takes two ticks.
 */
package com.valnenia.give_me_more;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TierTest extends ClientTest {
    @Test
    void aBrokenToolIsRefilledWithTheBestTierOfItsClassAfterTwoTicks() {
        String out = run("select 1", "give 1 diamond_pickaxe", "give 2 iron_shovel", "give 3 stone_pickaxe",
                "give 4 iron_pickaxe", "give 5 stone_pickaxe", "use", "tick", "inv");
        // One tick after the break, nothing is selected yet.
        assertTrue(out.startsWith("selected slot 1\n"), out);
        out = run("tick", "inv");
        // The iron pickaxe in slot 4 wins over both stone ones, and the 3 counts pickaxes only,
        // not the shovel.
        assertTrue(out.startsWith("[action bar] Items left: 3\nselected slot 4\n"), out);
    }

    @Test
    void aLoneLowestTierIsTakenAndNoneWhenTheSettingIsOff() {
        Config.GENERAL.useTags.set(false);
        String out = run("give 0 diamond_pickaxe", "give 6 golden_pickaxe", "use", "tick 2", "inv");
        assertTrue(out.startsWith("[action bar] Items left: 1\nselected slot 6\n"), out);

        Main.joinWorld();
        Config.GENERAL.useDifferentTiers.set(false);
        // With tiers off, the iron pickaxe does not replace the diamond one.
        out = run("give 0 diamond_pickaxe", "give 6 iron_pickaxe", "use", "tick 3", "inv");
        assertTrue(out.startsWith("selected slot 0\n"), out);
    }
}
