/*
 * Builds a settings screen with five toggle buttons, one per static boolean in ItemRefillOptions,
 * followed by a text box holding the ignored tags and a closing button. Each toggle flips its
 * field at once and rewrites its own label. Leaving through m_7379_ parses the text box back into
 * ignoredTags and then saves. m_7861_ also saves, but it does not read the box. tagsList must be
 * created by m_7856_ before m_86600_ or m_6375_ run, because both use it directly.
 */
package com.valnenia.give_me_more.SettingMenu;

import com.valnenia.give_me_more.Util;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SettingScreen extends Screen {

    /**
     * Only save is called on this instance; the setting values themselves are read statically
     * through the class.
     */
    private final ItemRefillOptions options;

    /**
     * Created in m_7856_; m_86600_, m_6375_ and m_7379_ use it without a null check.
     */
    protected TextBox tagsList;

    public SettingScreen(ItemRefillOptions options) {
        super(Component.m_237115_("give_me_more.menu"));
        this.options = options;
    }

    public void m_86600_() {
        // Forwards each call to the text box, which is where TextBox counts down its held-key
        // repeat.
        this.tagsList.m_94120_();
    }

    protected void m_7856_() {
        // i counts the rows placed so far; each button's y is a sixth of the screen height plus 24
        // times i, so the fifth toggle sits at +96.
        int i = 0;
        // Every widget uses this width and is centred by (screen width - 300) / 2; for example, a
        // screen width of 854 gives x = 277.
        int widgetwidth = 300;

        // The label is the caption followed by Util.booleanTextComponent of the current value; the
        // handler rebuilds the same text after flipping, so the shown value follows the field.
        Button button = Button.m_253074_(Component.m_237115_("give_me_more.options.showLeftCount").m_7220_(Util.booleanTextComponent(ItemRefillOptions.showLeftCount)), (pressed) -> {
            ItemRefillOptions.showLeftCount = !ItemRefillOptions.showLeftCount;
            pressed.m_93666_(Component.m_237115_("give_me_more.options.showLeftCount").m_7220_(Util.booleanTextComponent(ItemRefillOptions.showLeftCount)));
        }).m_253046_(widgetwidth, 20).m_252794_((this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 24 * i).m_253136_();

        this.m_142416_(button); i++;

        button = Button.m_253074_(Component.m_237115_("give_me_more.options.replaceBlockPick").m_7220_(Util.booleanTextComponent(ItemRefillOptions.replaceBlockPick)), (pressed) -> {
            ItemRefillOptions.replaceBlockPick = !ItemRefillOptions.replaceBlockPick;
            pressed.m_93666_(Component.m_237115_("give_me_more.options.replaceBlockPick").m_7220_(Util.booleanTextComponent(ItemRefillOptions.replaceBlockPick)));
        }).m_253046_(widgetwidth, 20).m_252794_((this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 24 * i).m_253136_();

        this.m_142416_(button); i++;


        button = Button.m_253074_(Component.m_237115_("give_me_more.options.showUsedTag").m_7220_(Util.booleanTextComponent(ItemRefillOptions.showUsedTag)), (pressed) -> {
            ItemRefillOptions.showUsedTag = !ItemRefillOptions.showUsedTag;
            pressed.m_93666_(Component.m_237115_("give_me_more.options.showUsedTag").m_7220_(Util.booleanTextComponent(ItemRefillOptions.showUsedTag)));
        }).m_253046_(widgetwidth, 20).m_252794_((this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 24 * i).m_253136_();

        this.m_142416_(button); i++;

        button = Button.m_253074_(Component.m_237115_("give_me_more.options.useDifferentTiers").m_7220_(Util.booleanTextComponent(ItemRefillOptions.useDifferentTiers)), (pressed) -> {
            ItemRefillOptions.useDifferentTiers = !ItemRefillOptions.useDifferentTiers;
            pressed.m_93666_(Component.m_237115_("give_me_more.options.useDifferentTiers").m_7220_(Util.booleanTextComponent(ItemRefillOptions.useDifferentTiers)));
        }).m_253046_(widgetwidth, 20).m_252794_((this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 24 * i).m_253136_();

        this.m_142416_(button); i++;

        button = Button.m_253074_(Component.m_237115_("give_me_more.options.useTags").m_7220_(Util.booleanTextComponent(ItemRefillOptions.useTags)), (pressed) -> {
            ItemRefillOptions.useTags = !ItemRefillOptions.useTags;
            pressed.m_93666_(Component.m_237115_("give_me_more.options.useTags").m_7220_(Util.booleanTextComponent(ItemRefillOptions.useTags)));
        }).m_253046_(widgetwidth, 20).m_252794_((this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 24 * i).m_253136_();

        this.m_142416_(button); i++;

        // The text box sits at +120, one row after the fifth toggle at +96, and the closing button
        // at +168 leaves one empty row between them.
        this.tagsList = new TextBox(this.f_96547_, (this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 120, widgetwidth, 20, Component.m_237115_("give_me_more.menu"));
        tagsList.m_94186_(true);
        tagsList.m_94199_(32500);

        //convert the tag list to suitable string
        List<? extends String> tags = ItemRefillOptions.ignoredTags;
        // Each tag is followed by " ; ", so [a, b] first gives "a ; b ; ".
        String tagString = "";
        for(String string : tags){
            tagString = tagString.concat(string);
            tagString = tagString.concat(" ; ");
        }
        // Drops the trailing separator, giving "a ; b"; an empty list leaves an empty string,
        // which this check skips.
        if(tagString.length() > 0)
            tagString = tagString.substring(0, tagString.length() - 3);
        tagsList.m_94144_(tagString);
        this.m_169394_(tagsList);

        // This button ends the screen through m_7379_, so the tags typed in the box are parsed
        // into ignoredTags before saving.
        button = Button.m_253074_(CommonComponents.f_130655_, (pressed) -> {
            this.m_7379_();
        }).m_253046_(widgetwidth, 20).m_252794_((this.f_96543_ - widgetwidth) / 2, this.f_96544_ / 6 + 168).m_253136_();

        this.m_142416_(button);
    }

    /**
     * Saves the fields as they stand; text typed in the box reaches ignoredTags only through
     * m_7379_.
     */
    public void m_7861_() {
        this.options.save();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (tagsList.m_93680_(mouseX, mouseY)) {
            tagsList.m_93692_(true);
            m_7522_(tagsList);
        }
            
        System.out.println("-----------");
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 16777215);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    // stores the edited tag list and closes the screen
    public void m_7379_() {
        // Splits on ";" and removes every space, so "a ; b c" gives [a, bc]. Empty pieces are left
        // out, since an empty pattern would match every tag.
        String text = tagsList.m_94155_();
        Collection<String> textList  = Arrays.asList(text.split(";"));
        // The list is cleared in place, so any holder of this same list object sees the new
        // contents.
        ItemRefillOptions.ignoredTags.clear();
        for(String element : textList){
            element = element.replaceAll(" ", "");
            if (!element.isEmpty())
                ItemRefillOptions.ignoredTags.add(element);
        }
        // Saving comes before m_91152_ so the parsed tags are written to Config before the screen
        // is left.
        this.options.save();
        this.f_96541_.m_91152_(null);
    }

}
