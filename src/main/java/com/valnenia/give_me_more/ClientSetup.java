/*
 * Registers the mod's menu key and builds its client-side state on the mod event bus, for the
 * client only. registerKeys creates openMenu and hands it to the registration event.
 * onClientSetupEvent creates and loads miningOptions, then registers an interactHandler instance
 * on the Forge bus. That handler's key listener later reads both static fields, so they are null
 * until these events have run.
 */
package com.valnenia.give_me_more;

import com.valnenia.give_me_more.SettingMenu.ItemRefillOptions;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "give_me_more")
public class ClientSetup {
    // Declare our bind for the 'I' key
    public static KeyMapping openMenu;

    /**
     * Shared options object, created and loaded in onClientSetupEvent; interactHandler passes this
     * same instance to each SettingScreen it opens.
     */
    public static ItemRefillOptions miningOptions;

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        String categoryString = "key.give_me_more.category";
        String nameString = "key.give_me_more.";
        // Create a new KeyMapping and give it a key mapping (name) and a key code (73 = 'I')
        openMenu = new KeyMapping(nameString + "openMenu", 73,
                categoryString);

        event.register(openMenu);
    }

    @SubscribeEvent
    public static void onClientSetupEvent(FMLClientSetupEvent event) {
        miningOptions = new ItemRefillOptions();
        miningOptions.load();
        // ##### Setup InteractHandler Events ####
        MinecraftForge.EVENT_BUS.register(new interactHandler());
    }
}
