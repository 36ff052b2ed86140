// Stand-in for Minecraft 1.20.1: a stack of items; an empty one has the air item.
package net.minecraft.world.item;

import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.tags.TagKey;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(BuiltInRegistries.ITEM.get("air"), 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int m_41613_() {
        return count;
    }

    public boolean m_41619_() {
        return count <= 0 || item == EMPTY.item;
    }

    public Item m_41720_() {
        return m_41619_() ? EMPTY.item : item;
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** copy */
    public ItemStack m_41777_() {
        // Copies an empty stack as it is, and its tag only shallowly, while vanilla returns EMPTY
        // for an empty stack and copies the tag deeply.
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /** getTag: null when the stack has no data */
    public CompoundTag m_41783_() {
        return tag;
    }

    public Stream<TagKey<Item>> m_204131_() {
        return m_41720_().tags.stream();
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41700_(String key, Tag value) {
        m_41784_().m_128365_(key, value);
    }

    @Override
    public String toString() {
        return item.id + " x" + count + (tag == null ? "" : " " + tag);
    }
}
