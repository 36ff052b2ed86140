/*
 * Describes a numeric setting shown as a slider, with a range and a step size. It reads and writes
 * the value through supplied getter and setter functions and builds its label with a supplied
 * message function. toPct and toValue map between the stored value and the slider's 0 to 1
 * fraction, and both pass through clamp. createButton hands this object to a SliderButton, which
 * calls these methods.
 */
package com.valnenia.give_me_more.SettingMenu;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SliderOption extends MiningOption {

    /**
     * A step of zero or less turns off snapping in clamp.
     */
    protected final float steps;

    protected final double minValue;
    /**
     * Not final, so setMaxValue can change the range after construction.
     */
    protected double maxValue;

    private final Function<ItemRefillOptions, Double> getter;
    private final BiConsumer<ItemRefillOptions, Double> setter;
    private final BiFunction<ItemRefillOptions, SliderOption, Component> messageFactory;
    private final Tooltip tooltip;

    public SliderOption(String captionKey, double minValue, double maxValue, float steps, Function<ItemRefillOptions, Double> getter, BiConsumer<ItemRefillOptions, Double> setter, BiFunction<ItemRefillOptions, SliderOption, Component> messageFactory, Component tooltip) {
        super(captionKey);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.getter = getter;
        this.setter = setter;
        this.messageFactory = messageFactory;
        this.tooltip = Tooltip.m_257550_(tooltip);
    }

    public SliderOption(String captionKey, double minValue, double maxValue, float steps, Function<ItemRefillOptions, Double> getter, BiConsumer<ItemRefillOptions, Double> setter, BiFunction<ItemRefillOptions, SliderOption, Component> messageFactory) {
        // Without a tooltip argument, the tooltip is built from an empty component.
        this(captionKey, minValue, maxValue, steps, getter, setter, messageFactory, Component.m_237119_());
    }

    @Override
    public AbstractWidget createButton(ItemRefillOptions options, int x, int y, int width) {
        return new SliderButton(options, x, y, width, 20, this, this.tooltip);
    }

    public double toPct(double value) {
        // After clamp, the value is placed in the range as (value - min) / (max - min); for
        // example, 3 in the range 0 to 10 gives 0.3.
        return Mth.m_14008_((this.clamp(value) - this.minValue) / (this.maxValue - this.minValue), 0.0D, 1.0D);
    }

    public double toValue(double value) {
        return this.clamp(Mth.m_14139_(Mth.m_14008_(value, 0.0D, 1.0D), this.minValue, this.maxValue));
    }

    private double clamp(double value) {
        if (this.steps > 0.0F) {
            // Snaps to the nearest multiple of steps counted from zero, not from minValue: with
            // steps 0.5, a value of 1.3 gives 0.5 × round(2.6) = 1.5.
            value = this.steps * Math.round(value / this.steps);
        }

        return Mth.m_14008_(value, this.minValue, this.maxValue);
    }

    public double getMinValue() {
        return this.minValue;
    }

    public double getMaxValue() {
        return this.maxValue;
    }

    /**
     * Takes a float, so the new maximum passes through float precision before being stored as a
     * double.
     */
    public void setMaxValue(float f){
        this.maxValue = f;
    }

    public void set(ItemRefillOptions options, double val) {
        this.setter.accept(options, val);
    }

    public double get(ItemRefillOptions options) {
        return this.getter.apply(options);
    }

    public Component getMessage(ItemRefillOptions option) {
        return this.messageFactory.apply(option, this);
    }

    @Override
    protected Component genericValueLabel(Component value) {
        return Component.m_237110_("options.generic_value", this.getCaption(), value);
    }

    @Override
    protected Component genericValueLabel(int value) {
        return this.genericValueLabel(Component.m_237113_(Integer.toString(value)));
    }
    
}
