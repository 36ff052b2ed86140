// Stand-in for Forge 47: the loader. It reads the mod id from META-INF/mods.toml, constructs the
// class whose @Mod value matches, registers the mod's client event subscribers, loads the texts,
// then posts key registration and client setup on the mod bus.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {
    /**
     * One shared static mod bus; Forge gives each mod its own bus from its loading context.
     */
    public static final EventBus MOD_BUS = new EventBus();

    public static void load() throws Exception {
        Path toml = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI());
        // The first modId is the mod's own; the dependencies name theirs after it.
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
        if (!matcher.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        String modId = matcher.group(1);
        Path root = toml.getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            // Forge reads annotations from class bytes; this stub loads every class under the
            // root, uninitialized.
            classes = files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .<Class<?>>map(ModLoader::find).toList();
        }
        Class<?> entry = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class has the mod id " + modId));
        Language.load("minecraft");
        Language.load(modId);
        entry.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The stub always acts as the client; Forge filters by the side actually running.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        // Only these two mod-bus events are posted; Forge also posts common setup and registry
        // events.
        MOD_BUS.post(new RegisterKeyMappingsEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
