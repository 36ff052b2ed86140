/*
 * Slider widget that binds a SliderOption to an options object. It starts at the option's current
 * value converted to a 0 to 1 fraction, writes the converted value back through the option when
 * m_5697_ runs, and takes its label from the option's message.
 */
package com.valnenia.give_me_more.SettingMenu;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SliderButton extends AbstractSliderButton {

    private final SliderOption option;
    private final ItemRefillOptions options;

    public SliderButton(ItemRefillOptions options, int x, int y, int width, int height, SliderOption option, Tooltip tooltip) {
        super(x, y, width, height, Component.m_237119_(), (float) option.toPct(option.get(options)));
        this.option = option;
        this.options = options;
        m_257544_(tooltip);
        // Called once here so the label is filled in place of the empty component passed to super.
        m_5695_();
    }

    protected void m_5697_() {
        this.option.set(this.options, this.option.toValue(this.f_93577_));
    }

    protected void m_5695_() {
        m_93666_(this.option.getMessage(this.options));
    }
}
