// Stand-in for Minecraft 1.20.1: a key binding.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class KeyMapping {
    /** The bindings registered through RegisterKeyMappingsEvent. */
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();

    private final String name;
    private final int keyCode;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean m_90857_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** click: a press of that key counts for each registered binding of it. */
    public static void m_90835_(int keyCode) {
        REGISTERED.stream().filter(key -> key.keyCode == keyCode).forEach(key -> key.clickCount++);
    }

    @Override
    public String toString() {
        return keyCode + " " + Component.m_237115_(name) + " (" + Component.m_237115_(category) + ")";
    }
}
