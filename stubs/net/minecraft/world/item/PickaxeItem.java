// Stand-in for Minecraft 1.20.1: pickaxes.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier) {
        super(tier);
    }
}
