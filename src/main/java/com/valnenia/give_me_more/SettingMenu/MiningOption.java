/*
 * Abstract base for a setting entry that builds its caption once from a key and formats labelled
 * value texts from it. Subclasses supply createButton to make the widget for given options,
 * position and width.
 */
package com.valnenia.give_me_more.SettingMenu;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class MiningOption {
    private final Component caption;

    public MiningOption(String captionKey) {
        this.caption = Component.m_237115_(captionKey);
    }

    public abstract AbstractWidget createButton(ItemRefillOptions options, int x, int y, int width);

    protected Component getCaption() {
        return this.caption;
    }

    protected Component pixelValueLabel(int value) {
        return Component.m_237110_("options.pixel_value", getCaption(), value);
    }

    protected Component percentValueLabel(double value) {
        // The fraction is scaled to a whole percent, truncating toward zero, so 0.456 becomes 45.
        return Component.m_237110_("options.percent_value", getCaption(), (int) (value * 100.0));
    }

    protected Component percentAddValueLabel(int value) {
        return Component.m_237110_("options.percent_add_value", getCaption(), value);
    }

    protected Component genericValueLabel(Component value) {
        return Component.m_237110_("options.generic_value", getCaption(), value);
    }

    protected Component genericValueLabel(int value) {
        return genericValueLabel(Component.m_237113_(Integer.toString(value)));
    }
    
}
