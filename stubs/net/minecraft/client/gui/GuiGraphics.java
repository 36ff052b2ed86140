// Stand-in for Minecraft 1.20.1: drawing, here printed one line a drawn thing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        System.out.println("text centred at " + x + "," + y + ": " + text);
    }

    /** A widget at x,y of that size, showing that text. */
    public void widget(int x, int y, int width, int height, String text) {
        System.out.println("widget at " + x + "," + y + " size " + width + "x" + height + ": " + text);
    }
}
