// Stand-in for Minecraft 1.20.1: the font, which the mod only passes on.
package net.minecraft.client.gui;

public class Font {
}
