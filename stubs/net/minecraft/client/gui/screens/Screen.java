// Stand-in for Minecraft 1.20.1: a screen with its widgets; input goes to the focused widget.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    /** Whether control is held down; the stand-in client sets it. */
    public static boolean controlDown;

    public final Component f_96539_;
    protected Minecraft f_96541_;
    protected int f_96543_;
    protected int f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init: opens the screen at that size */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = new Font();
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_86600_() {
    }

    public void m_7861_() {
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Tab and the arrow keys never move focus here, unlike Minecraft's screen.
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.m_7920_(keyCode, scanCode, modifiers);
    }

    public boolean m_5534_(char character, int modifiers) {
        return focused != null && focused.m_5534_(character, modifiers);
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget child : children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                m_7522_(child);
                return true;
            }
        }
        return false;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(widget -> widget.m_88315_(graphics, mouseX, mouseY, partialTick));
    }

    /**
     * Draws no background in this stub, while Minecraft paints behind the screen.
     */
    public void m_280273_(GuiGraphics graphics) {
    }

    protected void m_142416_(AbstractWidget widget) {
        renderables.add(widget);
        children.add(widget);
    }

    protected void m_169394_(AbstractWidget widget) {
        renderables.add(widget);
    }

    public void m_7522_(AbstractWidget widget) {
        if (focused != null) {
            focused.m_93692_(false);
        }
        focused = widget;
        if (widget != null) {
            widget.m_93692_(true);
        }
    }

    public static boolean m_96637_() {
        // Reads a flag set by the command runner, where Minecraft polls the keyboard's Control
        // keys.
        return controlDown;
    }
}
