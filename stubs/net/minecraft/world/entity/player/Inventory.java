// Stand-in for Minecraft 1.20.1: the player's 36 slots, 0-8 the hotbar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int f_35977_;

    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_()
                    && Objects.equals(slot.m_41783_(), stack.m_41783_())) {
                return i;
            }
        }
        return -1;
    }

    public void m_36012_(ItemStack stack) {
        int slot = m_36030_(stack);
        if (m_36045_(slot)) {
            f_35977_ = slot;
        } else if (slot != -1) {
            m_36038_(slot);
        } else {
            // Vanilla first moves a non-empty item in that slot to a free slot before overwriting
            // it; this stub just overwrites it.
            f_35977_ = suitableHotbarSlot();
            f_35974_.set(f_35977_, stack);
        }
    }

    /** pickSlot: swaps that slot with an empty hotbar slot (else the held one) and selects it. */
    public void m_36038_(int slot) {
        f_35977_ = suitableHotbarSlot();
        ItemStack held = f_35974_.get(f_35977_);
        f_35974_.set(f_35977_, f_35974_.get(slot));
        f_35974_.set(slot, held);
    }

    private int suitableHotbarSlot() {
        for (int i = 0; i < 9; i++) {
            if (f_35974_.get((f_35977_ + i) % 9).m_41619_()) {
                return (f_35977_ + i) % 9;
            }
        }
        // Vanilla next tries the first hotbar item that is not enchanted before falling back to
        // the selected slot; this stub skips that pass.
        return f_35977_;
    }

    public static boolean m_36045_(int slot) {
        return slot >= 0 && slot < 9;
    }
}
