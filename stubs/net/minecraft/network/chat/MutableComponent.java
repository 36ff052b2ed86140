// Stand-in for Minecraft 1.20.1: a literal or translated text with a style and appended texts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    /** The arguments of a translated text; null for a literal one. */
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /** A coloured text is shown in its colour's tags, e.g. "<dark_green>On</dark_green>". */
    @Override
    public String toString() {
        StringBuilder shown = new StringBuilder(args == null ? text : String.format(Language.get(text), args));
        siblings.forEach(shown::append);
        if (style.color == null) {
            return shown.toString();
        }
        String colour = style.color.name().toLowerCase();
        return "<" + colour + ">" + shown + "</" + colour + ">";
    }
}
