/*
 * Tests what happens when an action empties the held stack: a hotbar stack of the same item is
 * selected at once, a main-inventory one is swapped in a tick later, and otherwise the selection
 * stays.
 */
package com.valnenia.give_me_more;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class RefillTest extends ClientTest {
    @Test
    void placingOrEatingTheLastItemSelectsAnotherStackOfIt() {
        String out = run("give 0 cobblestone 1", "give 5 cobblestone 10", "give 20 cobblestone 3", "use", "inv");
        // 13 is the 10 in slot 5 plus the 3 in slot 20, and the hotbar stack is chosen.
        assertTrue(out.startsWith("[action bar] Items left: 13\nselected slot 5\n"), out);

        out = run("give 3 bread 1", "give 7 bread 4", "select 3", "eat", "inv");
        // Only the 4 bread are counted, not the cobblestone from before.
        assertTrue(out.startsWith("[action bar] Items left: 4\nselected slot 7\n"), out);
    }

    @Test
    void aStackInTheMainInventoryIsSwappedInOneTickLater() {
        Config.GENERAL.showLeftCount.set(false);
        // With the count off, nothing goes to the action bar, and slot 5 stays empty until the
        // tick moves the 3 cobblestone in from slot 20.
        String out = run("select 5", "give 5 cobblestone 1", "give 20 cobblestone 3", "use", "inv", "tick", "inv");
        assertEquals("""
                selected slot 5
                slot 20: minecraft:cobblestone x3
                selected slot 5
                slot 5: minecraft:cobblestone x3
                """, out);
    }

    @Test
    void selectionStaysForMoreThanOneCreativeOrNothingLeft() {
        String out = run("give 0 cobblestone 2", "give 5 cobblestone 3", "use", "inv");
        assertTrue(out.startsWith("selected slot 0\n"), out);
        Main.joinWorld();
        out = run("mode creative", "give 0 cobblestone 1", "give 5 cobblestone 3", "use", "inv");
        assertTrue(out.startsWith("selected slot 0\n"), out);
        Main.joinWorld();
        // Bread shares nothing with cobblestone, so even a tick later nothing is selected.
        out = run("give 0 cobblestone 1", "give 5 bread 3", "use", "tick", "inv");
        assertFalse(out.contains("action bar"), out);
        assertTrue(out.startsWith("selected slot 0\n"), out);
    }
}
