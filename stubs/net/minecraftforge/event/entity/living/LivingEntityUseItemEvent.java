// Stand-in for Forge 47: item use events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntityUseItemEvent extends Event {
    private final Entity entity;
    private final ItemStack item;

    protected LivingEntityUseItemEvent(Entity entity, ItemStack item) {
        this.entity = entity;
        this.item = item;
    }

    public Entity getEntity() {
        return entity;
    }

    public ItemStack getItem() {
        return item;
    }

    /**
     * Unlike Forge's, this Finish has no settable result stack.
     */
    public static class Finish extends LivingEntityUseItemEvent {
        public Finish(Entity entity, ItemStack item) {
            super(entity, item);
        }
    }
}
