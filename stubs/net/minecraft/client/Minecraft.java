// Stand-in for Minecraft 1.20.1: the one client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options f_91066_ = new Options();
    public MultiPlayerGameMode f_91072_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public HitResult f_91077_;
    /** screen: the open one, or null */
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null) {
            f_91080_.m_7861_();
        }
        f_91080_ = screen;
        if (screen == null) {
            System.out.println("screen closed");
        } else {
            // Opens every screen at a fixed 427 by 240, where Minecraft uses the window's
            // GUI-scaled size.
            screen.m_6575_(this, 427, 240);
            System.out.println("screen: " + screen.f_96539_);
        }
    }
}
