// Stand-in for Minecraft 1.20.1: a player; messages to it are printed.
package net.minecraft.world.entity.player;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();

    public Player() {
        super(BuiltInRegistries.ENTITY_TYPE.get("player"));
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    /** No container screen is ever open in the stand-in. */
    public boolean m_242612_() {
        return false;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
    }

    public ItemStack m_21205_() {
        return inventory.f_35974_.get(inventory.f_35977_);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        // The off hand always gives an empty stack here, while vanilla returns the item in the
        // off-hand slot.
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : ItemStack.EMPTY;
    }

    public static class Abilities {
        /** instabuild: true in creative */
        public boolean f_35937_;
    }
}
