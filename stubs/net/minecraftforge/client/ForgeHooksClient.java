// Stand-in for Forge 47: posts the click input event.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeHooksClient {
    public static InputEvent.InteractionKeyMappingTriggered onClickInput(int button, KeyMapping keyMapping,
            InteractionHand hand) {
        // Drops button and hand, which Forge passes into the event.
        return MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(keyMapping));
    }
}
