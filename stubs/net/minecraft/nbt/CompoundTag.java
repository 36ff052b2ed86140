// Stand-in for Minecraft 1.20.1: named data, shown as {key:value,...}.
package net.minecraft.nbt;

import java.util.StringJoiner;
import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Tag> implements Tag {
    public void m_128365_(String key, Tag value) {
        put(key, value);
    }

    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    public void m_128473_(String key) {
        remove(key);
    }

    /**
     * Copies only this map, so nested tags stay shared, while vanilla's copy copies each value as
     * well.
     */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.putAll(this);
        return copy;
    }

    @Override
    public String toString() {
        StringJoiner shown = new StringJoiner(",", "{", "}");
        forEach((key, value) -> shown.add(key + ":" + value));
        return shown.toString();
    }
}
