/*
 * Runs the client-side refill and block-pick logic from Forge events. The two playerInteract
 * handlers react when the stack in use has a count of one: they record its Item in mainhandItem
 * and choose a replacement slot through ItemSearch. clientTick switches to that slot once the main
 * hand no longer holds that Item, after any wait counted in tickDuration. When enabled,
 * overrideBlockpick replaces the pick-block key with the same search, and onEvent opens the
 * settings screen on the menu key. All handlers share the instance fields, so a slot found in one
 * event is used on a later tick.
 */
package com.valnenia.give_me_more;

import com.valnenia.give_me_more.SettingMenu.SettingScreen;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerHeadItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class interactHandler {
    /**
     * -1 means no switch is pending; the searches set it and clientTick clears it after acting or
     * giving up.
     */
    private int nextSlot = -1;
    private int itemLeftCount = 0;
    /**
     * Ticks left to wait before switching; clientTick lowers it by one per END phase while a slot
     * is pending.
     */
    private int tickDuration = 0;
    private Item mainhandItem;

    // misc
    private boolean selfBlock = false;
    private LocalPlayer player = null;
    private Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public void playerInteract(PlayerInteractEvent event) {
        if (event.getEntity() instanceof LocalPlayer) {
            player = (LocalPlayer) event.getEntity();
            if (!player.m_7500_()) {
                ItemStack item = event.getItemStack();
                // Only a stack of exactly one is about to run out, so larger stacks skip the
                // search.
                if (event.getItemStack().m_41613_() == 1) {
                    // selfBlock stays true only around the synthetic input below, so
                    // overrideBlockpick returns at once for it instead of cancelling it.
                    selfBlock = true;
                    // Fires a synthetic click input through ForgeHooksClient.onClickInput; if any
                    // listener cancels it, no refill slot is chosen for this use.
                    if (!ForgeHooksClient.onClickInput(2, mc.f_91066_.f_92097_,
                            InteractionHand.MAIN_HAND).isCanceled()) {
                        setTargetSlot(item);
                    }
                    selfBlock = false;
                }

            }
        }
    }

    @SubscribeEvent
    public void playerInteract(LivingEntityUseItemEvent event) {
        if (event.getEntity() instanceof LocalPlayer) {
            player = (LocalPlayer) event.getEntity();
            if (!player.m_7500_()) {
                ItemStack item = event.getItem();
                if (event.getItem().m_41613_() == 1) {
                    selfBlock = true;
                    if (!ForgeHooksClient.onClickInput(2, mc.f_91066_.f_92097_,
                            InteractionHand.MAIN_HAND).isCanceled()) {
                        setTargetSlot(item);
                    }
                    selfBlock = false;
                }
            }
        }
    }

    /**
     * Tries the searches in order: exact item, then the same tool class when useDifferentTiers is
     * on, then tags when useTags is on, keeping the first slot that is not -1. itemLeftCount comes
     * from the search that found the slot, or from the last one tried.
     */
    private void setTargetSlot(ItemStack item) {
        // placed in an extra function because it was used twice
        // The used item, as a finished use event comes after the hand was emptied.
        mainhandItem = item.m_41720_();
        var searchresult = ItemSearch.searchSameItem(player, item.m_41720_());
        nextSlot = searchresult[0];
        itemLeftCount = searchresult[1];

        if ((nextSlot == -1) && (item.m_41720_() instanceof TieredItem)
                && Config.GENERAL.useDifferentTiers.get()) {
            // search for tiered items
            searchresult = ItemSearch.searchTieredItem(player, (TieredItem) item.m_41720_());
            nextSlot = searchresult[0];
            itemLeftCount = searchresult[1];
        }

        if ((nextSlot == -1) && (Config.GENERAL.useTags.get())) {
            // search for tags
            searchresult = ItemSearch.searchLowTag(player, item);
            nextSlot = searchresult[0];
            itemLeftCount = searchresult[1];
        }

        // A DiggerItem refill waits two END ticks before clientTick may switch.
        if (nextSlot != -1) {
            if (item.m_41720_() instanceof DiggerItem) {
                // with diggers you have to wait a tick otherwise mining may stop
                tickDuration = 2;
            }
        }
    }

    /**
     * Same search order as setTargetSlot, but for a picked stack, and it returns the slot
     * directly; mainhandItem is taken from the current hand rather than from the picked item.
     */
    private int selectTargetSlot(ItemStack item) {
        mainhandItem = player.m_21205_().m_41720_();
        var searchresult = ItemSearch.searchSameItem(player, item.m_41720_());
        nextSlot = searchresult[0];
        itemLeftCount = searchresult[1];
        if (nextSlot != -1) {
            return nextSlot;
        }

        if ((nextSlot == -1) && (item.m_41720_() instanceof TieredItem)
                && Config.GENERAL.useDifferentTiers.get()) {
            // search for tiered items
            searchresult = ItemSearch.searchTieredItem(player, (TieredItem) item.m_41720_());
            nextSlot = searchresult[0];
            itemLeftCount = searchresult[1];
        }
        if (nextSlot != -1) {
            return nextSlot;
        }

        if ((nextSlot == -1) && Config.GENERAL.useTags.get()) {
            // search for tags
            searchresult = ItemSearch.searchLowTag(player, item);
            nextSlot = searchresult[0];
            itemLeftCount = searchresult[1];
        }

        return nextSlot;
    }

    @SubscribeEvent
    public void overrideBlockpick(InputEvent.InteractionKeyMappingTriggered event) {
        // add item refill to block picking
        if (selfBlock) {
            return;
        }
        // just to be sure
        if (!event.isPickBlock()) {
            return;
        }
        // Re-reads the player from the client on each pick, because the field may still be null or
        // hold the entity from an earlier event.
        player = mc.f_91074_;
        if (player.m_242612_()) { // is spectator?
            return;
        }
        if (!Config.GENERAL.replaceBlockPick.get()) {
            return;
        }

        // Cancelling here stops the vanilla pick action whenever the replacement is enabled, even
        // when a later step returns without doing anything.
        event.setCanceled(true);

        boolean isCreative = player.m_150110_().f_35937_;
        BlockEntity blockEntity = null;
        ItemStack pickedStack;

        HitResult.Type hitType = mc.f_91077_.m_6662_();
        if (hitType == HitResult.Type.BLOCK) {
            // this works similar to default minecraft block-picking
            var blockPos = ((BlockHitResult) mc.f_91077_).m_82425_();
            var blockState = mc.f_91073_.m_8055_(blockPos);
            if (blockState.m_60795_()) {
                // block is empty
                return;
            }
            pickedStack = blockState.getCloneItemStack(mc.f_91077_, mc.f_91073_, blockPos, player);
            if (isCreative && Screen.m_96637_() && blockState.m_155947_()) {
                // If the block has a block entity and we're pressing control, then we apply
                // the block entity tag to the item.
                blockEntity = mc.f_91073_.m_7702_(blockPos);
            }
        } else if (hitType == HitResult.Type.ENTITY) {
            // entity picking only works in creative
            if (!isCreative) {
                return;
            }
            var entity = ((EntityHitResult) mc.f_91077_).m_82443_();
            pickedStack = entity.getPickedResult(mc.f_91077_);
            if (pickedStack == null) {
                return;
            }
        } else {
            return;
        }

        if (pickedStack.m_41619_()) {
            // I think this can never happen, but if it does, we want to know
            String id = "";
            if (hitType == HitResult.Type.BLOCK) {
                id = ForgeRegistries.BLOCKS
                        .getKey(mc.f_91073_.m_8055_(((BlockHitResult) mc.f_91077_).m_82425_()).m_60734_())
                        .toString();
            } else if (hitType == HitResult.Type.ENTITY) {
                id = ForgeRegistries.ENTITY_TYPES.getKey(((EntityHitResult) mc.f_91077_).m_82443_().m_6095_())
                        .toString();
            }
            Logger logger = LogManager.getLogger("give_me_more");
            logger.warn("Picking on: [{}] {} gave null item", hitType, id);
            return;
        }

        Inventory inventory = player.m_150109_();

        if (blockEntity != null) {
            addCustomNbtData(pickedStack, blockEntity);
        }

        // A result of -1 falls through to selectTargetSlot below; any other value is used as the
        // slot to switch to.
        int slot = inventory.m_36030_(pickedStack);

        if (isCreative) {
            // in creative you dont have to select the slot because it doesn't destroy the
            // item in hand
            inventory.m_36012_(pickedStack);
            mc.f_91072_.m_105241_(player.m_21120_(InteractionHand.MAIN_HAND), 36 + inventory.f_35977_);
        } else {
            // A picked stack not found directly goes through the same fallback searches as a
            // refill, so an item of a different tier or tag can be chosen; nextSlot is cleared
            // afterwards so clientTick does not switch again.
            if (slot == -1) {
                slot = selectTargetSlot(pickedStack);
                // The pick takes the slot now, so no refill or wait is left for the tick.
                nextSlot = -1;
                tickDuration = 0;
            } else {
                // When the stack was found directly, only the count is refreshed; it covers the
                // other slots holding the same Item, since searchSameItem skips the selected slot.
                itemLeftCount = ItemSearch.searchSameItem(player, pickedStack.m_41720_())[1];
            }
            if (slot != -1) {
                if (Config.GENERAL.showLeftCount.get()) {
                    player.m_5661_(Component.m_237115_("give_me_more.itemsLeft").m_7220_(
                            Component.m_237113_(String.valueOf(itemLeftCount))), true);
                }
                if (Inventory.m_36045_(slot)) {
                    inventory.f_35977_ = slot;
                } else {
                    mc.f_91072_.m_105206_(slot);
                }
            }
        }
    }

    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // A pending slot is acted on only after a search found one and recorded the used item.
            if ((nextSlot != -1) && (mainhandItem != null)) {
                if (tickDuration > 0) {
                    tickDuration -= 1;
                } else {
                    // Switches only if the hand no longer holds the used Item; if the use did not
                    // consume it, the pending slot is dropped without moving.
                    if (!player.m_21205_().m_41720_().equals(mainhandItem)) {
                        if (Inventory.m_36045_(nextSlot)) {
                            player.m_150109_().f_35977_ = nextSlot;
                        } else {
                            mc.f_91072_.m_105206_(nextSlot);
                        }
                        if (Config.GENERAL.showLeftCount.get()) {
                            player.m_5661_(Component.m_237115_("give_me_more.itemsLeft").m_7220_(
                                    Component.m_237113_(String.valueOf(itemLeftCount))), true);
                        }
                    }
                    // Cleared whether or not a switch happened, so each search causes at most one
                    // switch.
                    nextSlot = -1;
                }

            }
        }
    }

    /**
     * Writes the block entity's data onto the picked stack; it is only called in the creative
     * control-pick case, where blockEntity was set.
     */
    private void addCustomNbtData(ItemStack itemStack, BlockEntity blockEntity) {
        // adds the NBT data of the block entity to the item stack
        var compoundTag = blockEntity.m_187480_();
        BlockItem.m_186338_(itemStack, blockEntity.m_58903_(), compoundTag);

        // PlayerHead items need the SkullOwner on the Item. If it is a player head, we
        // will remove it from the block entity.
        if (itemStack.m_41720_() instanceof PlayerHeadItem && compoundTag.m_128441_("SkullOwner")) {
            var skullOwner = compoundTag.m_128469_("SkullOwner");
            var itemTag = itemStack.m_41784_();
            itemTag.m_128365_("SkullOwner", skullOwner);
            var blockEntityTag = itemTag.m_128469_("BlockEntityTag");
            blockEntityTag.m_128473_("SkullOwner");
            // 'x', 'y', 'z' may not be needed but we will exclude them anyway to prevent
            // errors.
            blockEntityTag.m_128473_("x");
            blockEntityTag.m_128473_("y");
            blockEntityTag.m_128473_("z");
        } else {
            // If it isn't a player head, we'll add a text to the lore that it has the
            // block-entity NBT data applied.
            CompoundTag displayTag = new CompoundTag();
            ListTag loreList = new ListTag();
            // The lore line is stored as a JSON text string, hence the escaped quotes around
            // (+NBT).
            loreList.add(StringTag.m_129297_("\"(+NBT)\""));
            displayTag.m_128365_("Lore", loreList);
            itemStack.m_41700_("display", displayTag);
        }
    }

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onEvent(InputEvent.Key event) {
        MutableComponent off = Component.m_237115_("give_me_more.false");
        off.m_6270_(Style.f_131099_.m_131157_(ChatFormatting.DARK_RED));
        MutableComponent on = Component.m_237115_("give_me_more.true");
        on.m_6270_(Style.f_131099_.m_131157_(ChatFormatting.DARK_GREEN));
        player = mc.f_91074_;

        // 256 = escape key
        if ((event.getKey() != 256) && (ClientSetup.openMenu.m_90857_())) {
            // Reached for any key event other than escape when openMenu.m_90857_ returns true;
            // receiveCanceled lets this handler run even for key events that other listeners
            // cancelled.
            mc.m_91152_(new SettingScreen(ClientSetup.miningOptions));
        }
    }
}
