/*
 * Small client helpers. booleanTextComponent turns a boolean into the translated
 * "give_me_more.true" or "give_me_more.false" component, coloured dark green for true and dark red
 * for false. hasTool inspects a block state's tags.
 */
package com.valnenia.give_me_more;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Util {
    public static Minecraft mc = Minecraft.m_91087_();

    public static MutableComponent booleanTextComponent(boolean _in) {
        MutableComponent text_component = Component.m_237115_("give_me_more." + String.valueOf(_in));
        if (_in) {
            text_component.m_6270_(Style.f_131099_.m_131157_(ChatFormatting.DARK_GREEN));
        } else {
            text_component.m_6270_(Style.f_131099_.m_131157_(ChatFormatting.DARK_RED));
        }
        return text_component;
    }

    /**
     * Returns true as soon as any tag path on the state contains "mineable", whatever its
     * namespace or tool kind; a state with no tags returns false.
     */
    public static boolean hasTool(BlockState _state) {
        List<TagKey<Block>> tags = _state.m_204343_().toList();
        for (TagKey<Block> tagKey : tags) {
            String path = tagKey.f_203868_().m_135815_();

            if (path.contains("mineable")) {
                return true;
            }
        }
        return false;
    }
}
