// Stand-in for Minecraft 1.20.1: the options, here the pick-block binding (middle mouse button).
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92097_ = new KeyMapping("key.pickItem", 2, "key.categories.gameplay");
}
