// Stand-in for Forge 47: key and click input events.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /**
     * Carries only the key code, while Forge's event also gives the scan code, action and
     * modifiers.
     */
    public static class Key extends InputEvent {
        private final int key;

        public Key(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }

    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final KeyMapping keyMapping;

        public InteractionKeyMappingTriggered(KeyMapping keyMapping) {
            this.keyMapping = keyMapping;
        }

        public boolean isPickBlock() {
            return keyMapping == Minecraft.m_91087_().f_91066_.f_92097_;
        }
    }
}
