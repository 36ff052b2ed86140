// Stand-in for Minecraft 1.20.1: a tool material; m_6604_ is its mining level.
package net.minecraft.world.item;

public interface Tier {
    int m_6604_();
}
