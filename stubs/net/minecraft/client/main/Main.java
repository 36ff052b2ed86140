// Stand-in for Minecraft 1.20.1: the client main. It loads the mod, puts a player in survival in a
// world, then reads commands, one a line, from standard input (see the README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;

public class Main {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static final BlockPos LOOKED_AT = new BlockPos(0, 64, 0);

    /**
     * Reads commands from standard input in this stub, while Minecraft's main parses launch
     * options and starts the game.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        joinWorld();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            run(line);
        }
    }

    /** A new world, with a new player in survival looking at nothing. */
    public static void joinWorld() {
        mc.f_91073_ = new ClientLevel();
        mc.f_91072_ = new MultiPlayerGameMode();
        mc.f_91074_ = new LocalPlayer();
        mc.f_91077_ = new HitResult(HitResult.Type.MISS);
    }

    /** Runs one command line; one it cannot read is told so. */
    public static void run(String line) {
        String[] words = line.trim().split(" +");
        LocalPlayer player = mc.f_91074_;
        Inventory inventory = player.m_150109_();
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "give" -> {
                    int slot = Integer.parseInt(words[1]);
                    ItemStack stack = new ItemStack(find(BuiltInRegistries.ITEM, words[2]),
                            words.length > 3 ? Integer.parseInt(words[3]) : 1);
                    inventory.f_35974_.set(slot, stack);
                }
                case "select" -> {
                    int slot = Integer.parseInt(words[1]);
                    if (!Inventory.m_36045_(slot)) {
                        throw new IllegalArgumentException("not a hotbar slot");
                    }
                    inventory.f_35977_ = slot;
                }
                case "mode" -> player.m_150110_().f_35937_ = switch (words[1]) {
                    case "creative" -> true;
                    case "survival" -> false;
                    default -> throw new IllegalArgumentException("no such mode");
                };
                case "use" -> tick(() -> {
                    // Posts the event with only player and hand and shrinks the held stack itself,
                    // whereas Minecraft's event also carries the clicked block and hit.
                    var event = new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND);
                    if (!MinecraftForge.EVENT_BUS.post(event).isCanceled()) {
                        player.m_21205_().m_41774_(1);
                    }
                });
                case "eat" -> tick(() -> {
                    ItemStack before = player.m_21205_().m_41777_();
                    player.m_21205_().m_41774_(1);
                    MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, before));
                });
                case "look" -> mc.f_91077_ = switch (words[1]) {
                    case "block" -> lookAtBlock(words);
                    case "entity" -> new EntityHitResult(new Entity(find(BuiltInRegistries.ENTITY_TYPE, words[2])));
                    case "none" -> new HitResult(HitResult.Type.MISS);
                    default -> throw new IllegalArgumentException("look at block, entity or none");
                };
                case "pick" -> {
                    boolean control = words.length > 1 && words[1].equals("ctrl");
                    tick(() -> {
                        Screen.controlDown = control;
                        // Posts the pick event straight from the command, where Minecraft posts it
                        // when the pick binding is clicked, and prints a line in place of the
                        // game's own pick.
                        if (!ForgeHooksClient.onClickInput(2, mc.f_91066_.f_92097_, InteractionHand.MAIN_HAND)
                                .isCanceled()) {
                            System.out.println("the game's own pick ran");
                        }
                        Screen.controlDown = false;
                    });
                }
                case "key" -> {
                    int key = Integer.parseInt(words[1]);
                    tick(() -> {
                        key(key, true);
                        key(key, false);
                    });
                }
                case "hold" -> {
                    int key = Integer.parseInt(words[1]);
                    int ticks = Integer.parseInt(words[2]);
                    // Sends no key repeats during the hold, though a real window reports repeats
                    // to Minecraft while a key stays down.
                    tick(() -> key(key, true));
                    for (int i = 1; i < ticks; i++) {
                        tick(() -> {
                        });
                    }
                    tick(() -> key(key, false));
                }
                case "type" -> {
                    Screen screen = screen();
                    String text = line.stripLeading().substring(5);
                    tick(() -> text.chars().forEach(c -> screen.m_5534_((char) c, 0)));
                }
                case "click" -> {
                    Screen screen = screen();
                    double x = Double.parseDouble(words[1]);
                    double y = Double.parseDouble(words[2]);
                    tick(() -> screen.m_6375_(x, y, 0));
                }
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        tick(() -> {
                        });
                    }
                }
                case "inv" -> {
                    System.out.println("selected slot " + inventory.f_35977_);
                    for (int i = 0; i < inventory.f_35974_.size(); i++) {
                        if (!inventory.f_35974_.get(i).m_41619_()) {
                            System.out.println("slot " + i + ": " + inventory.f_35974_.get(i));
                        }
                    }
                }
                case "screen" -> screen().m_88315_(new GuiGraphics(), 0, 0, 0);
                case "config" -> ModLoadingContext.get().configs.forEach(spec -> spec.values
                        .forEach((path, value) -> System.out.println(path + " = " + value.get())));
                case "keys" -> KeyMapping.REGISTERED.forEach(System.out::println);
                default -> {
                    if (!words[0].startsWith("#")) {
                        throw new IllegalArgumentException("no such command");
                    }
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("cannot read: " + line + " (" + e.getMessage() + ")");
        }
    }

    /** One client tick, in the order the game runs it, with the player's input in it. */
    private static void tick(Runnable input) {
        mc.f_91072_.answer(mc.f_91074_.m_150109_());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.f_91080_ != null) {
            mc.f_91080_.m_86600_();
        }
        input.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** A key pressed or released: to the open screen, else a press clicks its binding. */
    private static void key(int key, boolean pressed) {
        Screen screen = mc.f_91080_;
        if (screen != null && pressed) {
            screen.m_7933_(key, 0, 0);
        } else if (screen != null) {
            screen.m_7920_(key, 0, 0);
        } else if (pressed) {
            // Keeps no held state for bindings, only clicks, whereas Minecraft also marks a
            // binding down until its release.
            KeyMapping.m_90835_(key);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key));
    }

    private static HitResult lookAtBlock(String[] words) {
        BlockState state = find(BuiltInRegistries.BLOCK, words[2]).m_49966_();
        BlockEntity blockEntity = null;
        if (state.m_155947_()) {
            CompoundTag data = new CompoundTag();
            if (words.length > 3) {
                CompoundTag owner = new CompoundTag();
                owner.m_128365_("Name", StringTag.m_129297_(words[3]));
                data.m_128365_("SkullOwner", owner);
            } else {
                data.m_128365_("Items", new ListTag());
            }
            blockEntity = new BlockEntity(data);
        }
        mc.f_91073_.place(LOOKED_AT, state, blockEntity);
        return new BlockHitResult(LOOKED_AT);
    }

    private static Screen screen() {
        if (mc.f_91080_ == null) {
            throw new IllegalArgumentException("no screen is open");
        }
        return mc.f_91080_;
    }

    private static <T> T find(Map<String, T> registry, String name) {
        T value = registry.get(name);
        if (value == null) {
            throw new IllegalArgumentException("no such name: " + name);
        }
        return value;
    }
}
