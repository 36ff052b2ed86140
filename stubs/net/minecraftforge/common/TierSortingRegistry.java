// Stand-in for Forge 47: ranks the tool tiers by their mining level.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
    public static List<Tier> getTiersLowerThan(Tier tier) {
        // Only vanilla Tiers are ranked here; Forge also ranks registered modded tiers.
        return Arrays.stream(Tiers.values()).filter(t -> t.m_6604_() < tier.m_6604_()).map(t -> (Tier) t).toList();
    }
}
