/*
 * Tests refills through item tags: an emptied hotbar stack is replaced by one sharing a tag with
 * it, unless tag search is off or the tag is ignored. It also tests Util.hasTool on three blocks.
 */
package com.valnenia.give_me_more;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

class TagTest extends ClientTest {
    private static final String[] LOGS = { "give 0 oak_log 1", "give 4 crimson_stem 3", "give 6 birch_log 5",
            "give 7 oak_planks 8", "use", "inv" };

    @Test
    void aStackSharingTheLeastCountedTagIsTaken() {
        Config.GENERAL.showTag.set(true);
        String out = run(LOGS);
        // Birch log shares minecraft:logs_that_burn with the oak log and crimson stem does not, so
        // slot 6 is taken and only its 5 counted.
        assertTrue(out.startsWith("[chat] Tag used: minecraft:logs_that_burn\n[action bar] Items left: 5\n"
                + "selected slot 6\n"), out);
    }

    @Test
    void ignoredTagsAreLeftOut() {
        Config.GENERAL.ignoredTags.set(List.of("burn"));
        // "burn" leaves out logs_that_burn though it is only part of that name, and the 8 is the
        // crimson stems and birch logs together.
        assertTrue(run(LOGS).startsWith("[action bar] Items left: 8\nselected slot 4\n"));
        Main.joinWorld();
        Config.GENERAL.ignoredTags.set(List.of("logs"));
        // "logs" leaves out both log tags, so the selection stays.
        assertTrue(run(LOGS).startsWith("selected slot 0\n"));
    }

    @Test
    void nothingIsTakenWithoutASharedTagOrWithTheSettingOff() {
        assertTrue(run("give 0 cobblestone 1", "give 3 oak_planks 5", "use", "inv").startsWith("selected slot 0\n"));
        Main.joinWorld();
        Config.GENERAL.useTags.set(false);
        assertTrue(run(LOGS).startsWith("selected slot 0\n"));
    }

    @Test
    void hasToolTellsWhetherABlockIsTaggedMineable() {
        assertTrue(Util.hasTool(BuiltInRegistries.BLOCK.get("cobblestone").m_49966_()));
        assertTrue(Util.hasTool(BuiltInRegistries.BLOCK.get("oak_log").m_49966_()));
        assertFalse(Util.hasTool(BuiltInRegistries.BLOCK.get("player_head").m_49966_()));
    }
}
