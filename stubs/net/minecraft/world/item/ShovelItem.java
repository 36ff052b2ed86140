// Stand-in for Minecraft 1.20.1: shovels.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier) {
        super(tier);
    }
}
