/*
 * Takes over the class_1718 handler when isBook holds: slot 0 passes method_58117 and slot 1 holds
 * field_8529 or STItems.UPGRADE_REEL. generate makes generateEnchantments return the item's
 * existing enchantments. onContentChanged fills the three option arrays from that list, filtered
 * by reel level when a reel is present. onButtonClick rebuilds the same list and picks entry id. A
 * reel raises that enchantment on the item, which is dropped; otherwise the enchantment moves onto
 * a new field_8598 book, and the item and the book are dropped. Both callbacks run inside
 * field_7813.method_17393.
 */
package com.veldedex.mixin;

import com.veldedex.conf.Utils;
import com.veldedex.etitme.STItems;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2359;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public abstract class EnchantmentScreenHandlerMixin extends class_1703 {
    /**
     * These three arrays are indexed by option 0 to 2 and written together. field_7808 gets 1 or
     * 0, field_7812 gets a registry id or -1, and field_7810 gets a level or -1.
     */
    @Final @Shadow public int[] field_7808;
    @Final @Shadow public int[] field_7812;
    @Final @Shadow public int[] field_7810;
    @Final @Shadow private class_3914 field_7813;
    @Final @Shadow private class_1263 field_7809;

    protected EnchantmentScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Shadow
    protected abstract List<class_1889> method_7637(class_5455 registryManager, class_1799 stack, int slot, int level);

    /**
     * Injected two instructions after the enchantmentLevel field access in onContentChanged. When
     * isBook is false, the vanilla code goes on unchanged.
     */
    @Inject(method = "onContentChanged", at = @At(value = "FIELD", target = "Lnet/minecraft/screen/EnchantmentScreenHandler;enchantmentLevel:[I", shift = At.Shift.AFTER, by = 2), cancellable = true)
    public void onContentChanged(class_1263 inventory, CallbackInfo ci) {
        if (isBook()) {
            class_1799 mainItem = inventory.method_5438(0);
            class_1799 mainItem2 = inventory.method_5438(1);


            if(!class_1890.method_58117(mainItem)) ci.cancel();
            this.field_7813.method_17393((world, blockPos) -> {
                class_2359<class_6880<class_1887>> indexedIterable = world.method_30349().method_30530(class_7924.field_41265).method_40295();
                List<class_1889> list = this.method_7637(world.method_30349(), mainItem, 0, 0);

                if (mainItem2.method_31574(STItems.UPGRADE_REEL)) {
                    // With a reel, keeps entries whose level is at most the reel level
                    // (method_7919() + 1) and whose comp_2509 bound is at least level + 1. For
                    // example, reel level 3 keeps levels 1 to 3 that sit below their bound.
                    list = list.stream().filter(e -> e.field_9094 <= mainItem2.method_7919() + 1 && e.field_9093.comp_349().comp_2687().comp_2509() >= e.field_9094 + 1).toList();
                }

                // An empty list leaves all three arrays as they already were.
                if (!list.isEmpty()) {

                    // Shows at most the first three entries; unused options get 0, -1 and -1.
                    for(int i = 0; i < 3; ++i) {
                        if (i < list.size()) {
                            this.field_7808[i] = 1;
                            class_1889 enchantmentLevelEntry = list.get(i);
                            // Stores the id that indexedIterable.method_10206 returns for the
                            // entry's enchantment.
                            this.field_7812[i] = indexedIterable.method_10206(enchantmentLevelEntry.field_9093);
                            this.field_7810[i] = enchantmentLevelEntry.field_9094;
                        } else {
                            this.field_7808[i] = 0;
                            this.field_7812[i] = -1;
                            this.field_7810[i] = -1;
                        }
                    }
                }

                this.method_7623();
            });
        }
    }

    @Inject(method = "onButtonClick", at = @At(value = "INVOKE", target = "Lnet/minecraft/inventory/Inventory;getStack(I)Lnet/minecraft/item/ItemStack;", ordinal = 1, shift = At.Shift.AFTER, by = 2), cancellable = true)
    public void onButtonClick(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        if (isBook()) {

            this.field_7813.method_17393((world, pos) -> {
                class_1799 itemStack = field_7809.method_5438(0);
                class_1799 itemStack2 = field_7809.method_5438(1);

                // Rebuilt with the same filter as onContentChanged, so id indexes the same list
                // the options were filled from.
                List<class_1889> list = this.method_7637(world.method_30349(), itemStack, 0, 0);
                if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {
                    list = list.stream().filter(e -> e.field_9094 <= itemStack2.method_7919() + 1 && e.field_9093.comp_349().comp_2687().comp_2509() >= e.field_9094 + 1).toList();
                }
                // Set to false first, so every early return below reports the click as not
                // handled.
                cir.setReturnValue(false);
                // An id outside the list does nothing.
                if(id < 0 || id >= list.size()) return;

                class_1889 enchantmentLevelEntry = list.get(id);
                int level2 = enchantmentLevelEntry.field_9094;
                if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {
                    // Same rule as the anvil: a reel level equal to the entry's level adds one,
                    // and otherwise the result is one below the higher. For example, reel 2 with
                    // entry 2 gives 3, and reel 1 with entry 3 gives 2.
                    int level = itemStack2.method_7919() + 1;
                    if (level == level2) {
                        level += 1;
                    } else {
                        level = Math.max(level, level2) - 1;
                    }

                    int finalLevel = level;
                    // Refused when field_7520 is below the new level unless method_7337 is true.
                    // In that case the later method_7316 charge is skipped.
                    if(player.field_7520 < finalLevel && !player.method_7337()) return;
                    class_1890.method_57531(itemStack, builder -> builder.method_57547(enchantmentLevelEntry.field_9093, finalLevel));
                    if(player.field_7520 >= finalLevel) player.method_7316(-finalLevel);
                    // Empties slot 1 completely, whatever the reel stack's count.
                    field_7809.method_5447(1, class_1799.field_8037);

                    // The upgraded item is dropped at the player; slot 0 is emptied further down.
                    Utils.spawnEntity(world, new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), itemStack));
                } else {
                    class_6880<class_1887> enchantment = enchantmentLevelEntry.field_9093;
                    if(player.field_7520 < level2 && !player.method_7337()) return;
                    // The chosen enchantment is set to level 0 on the item, while the book below
                    // gets it at level2.
                    class_1890.method_57531(itemStack, builder -> builder.method_57547(enchantment, 0));
                    int repairCost = itemStack.method_57825(class_9334.field_49639, 0);
                    // Only above 40, field_49639 is lowered by level2 times method_57541 of the
                    // item's remaining enchantments. For example, 50 with level2 2 and a sum of 3
                    // becomes 44.
                    if(repairCost > 40) {
                        itemStack.method_57379(class_9334.field_49639, repairCost - (level2 * itemStack.method_58657().method_57541()));
                    }

                    class_1799 book = new class_1799(class_1802.field_8598);
                    class_1890.method_57531(book, builder -> builder.method_57547(enchantmentLevelEntry.field_9093, level2));
                    Utils.spawnEntity(world, new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), itemStack), new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), book));

                    if(player.field_7520 >= level2) player.method_7316(-level2);
                    // Uses up one slot-1 item, and empties the slot when it was the last.
                    int count = itemStack2.method_7947();
                    if (count == 1) field_7809.method_5447(1, class_1799.field_8037);
                    else itemStack2.method_7939(count - 1);
                }
                player.method_7286(itemStack, -id);
                player.method_7281(class_3468.field_15420);
                // Slot 0 is emptied because its item was already dropped. The inventory is then
                // marked, passed to method_7609, and a sound plays at pos.
                field_7809.method_5447(0, class_1799.field_8037);
                field_7809.method_5431();
                method_7609(field_7809);
                world.method_8396(null, pos, class_3417.field_15119, class_3419.field_15245, 1.0F, world.field_9229.method_43057() * 0.1F + 0.9F);
                cir.setReturnValue(true);
            });
        }
    }

    /**
     * With isBook true, returns every enchantment already on stack at its current level. The list
     * follows method_57539's iteration order, and slot and level are ignored.
     */
    @Inject(method = "generateEnchantments", at = @At("HEAD"), cancellable = true)
    public void generate(class_5455 registryManager, class_1799 stack, int slot, int level, CallbackInfoReturnable<List<class_1889>> cir) {
        if (isBook()) {
            List<class_1889> list = new ArrayList<>();
            Set<Object2IntMap.Entry<class_6880<class_1887>>> entries = class_1890.method_57532(stack).method_57539();

            for(var e : entries) list.add(new class_1889(e.getKey(), e.getIntValue()));

            cir.setReturnValue(list);
        }
    }

    /**
     * Reads field_7809 afresh on each call, so the result follows the current slot contents.
     */
    @Unique
    public boolean isBook() {
        return class_1890.method_58117(field_7809.method_5438(0)) && (field_7809.method_5438(1).method_31574(class_1802.field_8529) || field_7809.method_5438(1).method_31574(STItems.UPGRADE_REEL));
    }
}
