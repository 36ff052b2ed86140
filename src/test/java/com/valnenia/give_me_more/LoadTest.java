/*
 * Checks what loading the mod sets up by typing command lines into the client and comparing all
 * printed output: key 73 is the only listed binding, the config holds the six values the shared
 * set-up gives, and pressing 73 opens the settings screen, drawn widget by widget.
 */
package com.valnenia.give_me_more;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LoadTest extends ClientTest {
    @Test
    void loadedModHasItsConfigAndOpensTheSettingsScreenOnI() {
        // Key 73 reaches the binding only because no screen is open yet. The bad give is caught
        // inside Main.run and printed, so Escape still runs and closes the screen.
        assertEquals("""
                73 Open settings (Give me more)
                General.showLeftCount = true
                General.useDifferentTiers = true
                General.useTags = true
                General.showTag = false
                General.replaceBlockPick = false
                General.ignoredTags = []
                screen: Item refill settings
                text centred at 213,15: Item refill settings
                widget at 63,40 size 300x20: Show items left: <dark_green>On</dark_green>
                widget at 63,64 size 300x20: Replace block pick: <dark_red>Off</dark_red>
                widget at 63,88 size 300x20: Show used tag: <dark_red>Off</dark_red>
                widget at 63,112 size 300x20: Use other tool tiers: <dark_green>On</dark_green>
                widget at 63,136 size 300x20: Search by tags: <dark_green>On</dark_green>
                widget at 63,160 size 300x20: text box []
                widget at 63,208 size 300x20: Done
                cannot read: give 0 nosuchitem (no such name: nosuchitem)
                screen closed
                """, run("keys", "config", "key 73", "screen", "give 0 nosuchitem", "key 256"));
    }
}
