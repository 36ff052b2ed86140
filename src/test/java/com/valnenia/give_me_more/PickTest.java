/*
 * Tests picking a block: in survival it selects or fetches a matching stack, and in creative it
 * writes the picked item to the server's hotbar slots.
 */
package com.valnenia.give_me_more;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PickTest extends ClientTest {
    @Test
    void survivalPickSelectsTheSlotOrAsksForItAndRefillsStillWork() {
        Config.GENERAL.replaceBlockPick.set(true);
        String out = run("give 2 cobblestone 5", "give 6 cobblestone 1", "look block cobblestone", "pick", "inv");
        // Picking cobblestone selects slot 2 at once, and the 6 adds the 1 in slot 6 to the 5 in
        // slot 2.
        assertTrue(out.startsWith("[action bar] Items left: 6\nselected slot 2\n"), out);

        out = run("give 14 birch_log 7", "look block oak_log", "pick", "inv", "tick", "inv");
        assertTrue(out.startsWith("[action bar] Items left: 7\nselected slot 2\n"), out);
        // No oak log is held, so birch logs from slot 14 reach hotbar slot 3 only after the tick.
        assertTrue(out.endsWith("selected slot 3\nslot 2: minecraft:cobblestone x5\n"
                + "slot 3: minecraft:birch_log x7\nslot 6: minecraft:cobblestone x1\n"), out);

        // Using up the single cobblestone in slot 6 falls back to slot 2, which has 5 left.
        out = run("select 6", "use", "inv");
        assertTrue(out.startsWith("[action bar] Items left: 5\nselected slot 2\n"), out);
    }

    @Test
    void aPickFromTheInventoryIsNotSwappedBackByAPendingRefill() {
        Config.GENERAL.replaceBlockPick.set(true);
        // use breaks the lone diamond pickaxe, then the pick fills slot 0 with birch logs, which
        // three ticks leave in place.
        assertEquals("[action bar] Items left: 4\nselected slot 0\nslot 0: minecraft:birch_log x4\n"
                + "slot 1: minecraft:iron_pickaxe x1\n", run("give 0 diamond_pickaxe 1", "give 1 iron_pickaxe 1",
                "give 20 birch_log 4", "look block oak_log", "use", "pick", "tick 3", "inv"));
    }

    @Test
    void theGamePicksWithTheOptionOffAndNothingHappensWithNothingToPick() {
        assertEquals("the game's own pick ran\n", run("give 2 cobblestone 5", "look block cobblestone", "pick"));
        Config.GENERAL.replaceBlockPick.set(true);
        // With the option on, none of these three picks lets the game's pick run, and nothing
        // moves.
        assertEquals("selected slot 0\nslot 2: minecraft:cobblestone x5\n",
                run("look block chest", "pick", "look none", "pick", "look entity pig", "pick", "inv"));
    }

    @Test
    void creativePickCarriesBlockEntityDataOrTheHeadsOwner() {
        Config.GENERAL.replaceBlockPick.set(true);
        // Slots 36 to 39 are hotbar slots 0 to 3 in the inventory menu's numbering, and only ctrl
        // picks carry data.
        assertEquals("""
                [server] creative slot 36: minecraft:chest x1 {BlockEntityTag:{Items:[]},display:{Lore:['"(+NBT)"']}}
                [server] creative slot 37: minecraft:chest x1
                [server] creative slot 38: minecraft:player_head x1 {BlockEntityTag:{},SkullOwner:{Name:"Alex"}}
                [server] creative slot 39: minecraft:pig_spawn_egg x1
                """, run("mode creative", "look block chest", "pick ctrl", "pick", "look block player_head Alex",
                "pick ctrl", "look entity pig", "pick"));
    }
}
