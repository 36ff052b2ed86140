// Stand-in for Minecraft 1.20.1: a text field. While focused and editable, typed characters go in
// at the cursor and Backspace (259) deletes the one before it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int cursor;
    private int maxLength = 32;
    private boolean editable = true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** tick: only blinks the cursor in the game. */
    public void m_94120_() {
    }

    public void m_94144_(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
        cursor = this.value.length();
    }

    public String m_94155_() {
        return value;
    }

    public void m_94186_(boolean editable) {
        this.editable = editable;
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
    }

    public int m_94207_() {
        return cursor;
    }

    public void m_94192_(int position) {
        cursor = Math.max(0, Math.min(value.length(), position));
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        // Accepts any character and gives false when full, where Minecraft filters disallowed
        // characters and still gives true.
        if (!canConsumeInput() || value.length() >= maxLength) {
            return false;
        }
        value = value.substring(0, cursor) + character + value.substring(cursor);
        cursor++;
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Handles Backspace alone, where Minecraft also handles arrows, Delete, Home, End, and
        // copy and paste.
        if (keyCode != 259 || !canConsumeInput()) {
            return false;
        }
        if (cursor > 0) {
            value = value.substring(0, cursor - 1) + value.substring(cursor);
            cursor--;
        }
        return true;
    }

    private boolean canConsumeInput() {
        return m_93696_() && editable;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.widget(x, y, width, height, "text box [" + value + "]");
    }
}
