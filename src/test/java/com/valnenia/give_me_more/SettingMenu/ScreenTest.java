/*
 * Tests the settings screen by clicks, typing and keys, closing it with Done or Escape, and a
 * slider option built directly.
 */
package com.valnenia.give_me_more.SettingMenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnenia.give_me_more.ClientTest;
import com.valnenia.give_me_more.Config;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class ScreenTest extends ClientTest {
    @Test
    void doneAndEscapeStoreTheTogglesAndNonEmptyTags() {
        // The point 100,210 lies in Done, at 63,208 and 300 by 20, so the screen closes with no
        // tag typed.
        run("key 73", "click 100 210");
        assertEquals(List.of(), Config.GENERAL.ignoredTags.get());

        // The clicks toggle Show items left and focus the text box, and type sends everything
        // after "type ", its leading space included.
        String out = run("key 73", "click 100 45", "click 100 165", "type  logs ;; plan ks ;", "key 256", "key 73", "screen");
        assertTrue(out.contains("Show items left: <dark_red>Off</dark_red>\n"), out);
        // Spaces, even inside "plan ks", are dropped, the empty entry between the two semicolons
        // is left out, and the tags are shown joined by " ; ".
        assertTrue(out.contains("text box [logs ; planks]\n"), out);
        assertEquals(false, Config.GENERAL.showLeftCount.get());
        assertEquals(List.of("logs", "planks"), Config.GENERAL.ignoredTags.get());
        run("key 256");
    }

    @Test
    void heldBackspaceRepeatsAfterTenTicksThenEveryTwoUntilReleased() {
        // The 14-tick hold takes four characters from abcdef, and the 9-tick hold only its press.
        // The 20 ticks after release delete nothing.
        String out = run("key 73", "click 100 165", "type abcdef", "hold 259 14", "screen", "hold 259 9", "tick 20",
                "screen", "key 256");
        assertTrue(out.contains("text box [ab]\n"), out);
        assertTrue(out.contains("text box [a]\n"), out);
    }

    @Test
    void sliderSetsTheSnappedValueWithinItsRange() {
        double[] value = { 2 };
        SliderOption option = new SliderOption("give_me_more.menu", 1, 5, 0.5F, options -> value[0],
                (options, newValue) -> value[0] = newValue,
                (options, slider) -> slider.genericValueLabel(Component.m_237113_(String.valueOf(value[0]))));
        AbstractWidget slider = option.createButton(new ItemRefillOptions(), 0, 0, 100);
        GuiGraphics graphics = new GuiGraphics();
        assertTrue(output(() -> slider.m_88315_(graphics, 0, 0, 0)).endsWith("Item refill settings: 2.0\n"));

        // At x 40 of a 100-wide slider, 0.4 gives 1 + 0.4 × 4 = 2.6, snapped to 2.5; x 99 gives
        // 4.96, snapped to 5.
        slider.m_6375_(40, 10, 0);
        assertEquals(2.5, value[0]);
        assertTrue(output(() -> slider.m_88315_(graphics, 0, 0, 0)).endsWith("Item refill settings: 2.5\n"));
        slider.m_6375_(99, 10, 0);
        assertEquals(5, value[0]);
    }
}
