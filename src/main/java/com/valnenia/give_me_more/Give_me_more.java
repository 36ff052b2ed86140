/*
 * Forge mod entry point whose constructor registers a client config, subscribes the instance to
 * the Forge event bus and stores it statically.
 */
package com.valnenia.give_me_more;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Give_me_more.MOD_ID)
public class Give_me_more {
    public static final String MOD_ID = "give_me_more";

    public static Give_me_more instance;

    public Give_me_more() {

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.spec);
        MinecraftForge.EVENT_BUS.register(this);

        // Assigned last, so instance stays null if either registration throws.
        instance = this;
    }

}
