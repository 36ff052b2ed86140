// Stand-in for Minecraft 1.20.1: a text style, here only its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null);

    final ChatFormatting color;

    private Style(ChatFormatting color) {
        this.color = color;
    }

    public Style m_131157_(ChatFormatting format) {
        return new Style(format);
    }
}
