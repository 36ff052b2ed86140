// Stand-in for Minecraft 1.20.1: the client's link to the server, which answers a tick later.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    private int pickedSlot = -1;

    public void m_105206_(int slot) {
        pickedSlot = slot;
    }

    public void m_105241_(ItemStack stack, int slot) {
        // This only prints, while the real method sends a creative slot packet to the server.
        System.out.println("[server] creative slot " + slot + ": " + stack);
    }

    /** The server's answer to the last pick asked for: that slot goes into the hotbar. */
    public void answer(Inventory inventory) {
        if (pickedSlot != -1) {
            inventory.m_36038_(pickedSlot);
            pickedSlot = -1;
        }
    }
}
