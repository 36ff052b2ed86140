package com.valnenia.give_me_more;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once, as the client main does, and gives each test a new world with the default
 * settings.
 */
public abstract class ClientTest {
    static {
        // Runs once, when the first test class loads. A failed load fails that class instead of
        // letting tests run against a half-registered mod.
        try {
            ModLoader.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        // A world has to exist before the first @BeforeEach, because its "tick 3" reads the
        // player's inventory.
        Main.joinWorld();
    }

    @BeforeEach
    void newWorld() {
        // lets a refill still pending from the last test end in that test's world
        run("tick 3");
        Main.joinWorld();
        // Every option a test may change is reset here, so no test depends on the order tests run
        // in.
        Config.GENERAL.showLeftCount.set(true);
        Config.GENERAL.useDifferentTiers.set(true);
        Config.GENERAL.useTags.set(true);
        Config.GENERAL.showTag.set(false);
        Config.GENERAL.replaceBlockPick.set(false);
        Config.GENERAL.ignoredTags.set(new ArrayList<>(List.of()));
        ClientSetup.miningOptions.load();
    }

    /** What the code printed while it ran. */
    protected static String output(Runnable code) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            code.run();
        } finally {
            // Restored in finally, so an exception inside the code does not leave System.out
            // captured for later tests.
            System.setOut(console);
        }
        return printed.toString();
    }

    /** Types the lines into the stand-in client; gives what it printed. */
    protected static String run(String... lines) {
        // Each line is its own command. A bad line prints "cannot read" instead of throwing.
        return output(() -> List.of(lines).forEach(Main::run));
    }
}
