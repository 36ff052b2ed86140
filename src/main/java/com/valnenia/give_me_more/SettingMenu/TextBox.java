/*
 * Text field that adds its own held-key repeat on top of the base editing. Key code 259 in m_7933_
 * arms a countdown, and each m_94120_ call decrements it. When the countdown reaches zero, the
 * character just before the position from m_94207_ is removed and the countdown restarts at 2. Key
 * 259 in m_7920_ sets the counter back to 100, which is above the 30 limit, so counting stops.
 */
package com.valnenia.give_me_more.SettingMenu;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class TextBox extends EditBox {

    // ticks until the next repeated backspace deletion while the key is held
    private Integer removeCounter = 100;

    public TextBox(Font font, int x, int y, int width, int height, Component message) {
        super(font, x, y, width, height, message);
    }

    @Override
    public void m_94120_() {
        // Counting runs only while the counter is 30 or below. After a press sets 10, the first
        // removal comes on the tenth call and then on every second call.
        if(removeCounter <= 30){

            this.removeCounter--;
            if(this.removeCounter == 0){
                this.removeCounter = 2;
                String text = this.m_94155_();
                int pos = this.m_94207_();
                // At position 0 nothing is removed, but the counter has already restarted at 2.
                if(pos > 0){
                    this.m_94144_( text.substring(0, pos - 1) + text.substring(pos) );
                    this.m_94192_(pos - 1);
                }
            }
        }
        super.m_94120_();
    }

    @Override
    protected boolean m_93680_(double mouseX, double mouseY) {
        System.out.println(mouseX);
        System.out.println(mouseX);
        return super.m_93680_(mouseX, mouseY);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if(keyCode == 259){
            this.removeCounter = 10;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        if(keyCode == 259)
            this.removeCounter = 100;
        return super.m_7920_(keyCode, scanCode, modifiers);
    }

}
