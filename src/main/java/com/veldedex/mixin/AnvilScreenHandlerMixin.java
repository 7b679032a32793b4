/*
 * Rebuilds anvil output for two input patterns and cancels the vanilla method whenever it handles
 * them. In updateResult, an STItems.UPGRADE_REEL in slot 1 either merges with a second reel in
 * slot 0, or raises the single enchantment on the slot 0 item. In both cases the result goes to
 * output slot 0 and a number goes to field_7770. A class_1802.field_8529 in slot 1 shows a preview
 * copy of slot 0 instead. onTakeOutput then empties the inputs, and for the book pattern drops a
 * class_1802.field_8598 stack carrying slot 0's enchantments, plus a class_1303 made with 16, at
 * the player's position.
 */
package com.veldedex.mixin;

import com.veldedex.conf.Utils;
import com.veldedex.etitme.STItems;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {
    /**
     * Shadowed handler property: each handled branch stores its computed number in it through
     * method_17404.
     */
    @Shadow @Final private class_3915 field_7770;

    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    /**
     * Swaps the third int constant 40 (ordinal 2) in updateResult for 1000, so the vanilla check
     * against that constant uses 1000.
     */
    @ModifyConstant(method = "updateResult", constant = @Constant(intValue = 40, ordinal = 2))
    public int raiseCostLimit(int value) {
        return 1000;
    }

    /**
     * Runs before vanilla updateResult. A handled branch writes output slot 0 and cancels;
     * otherwise the vanilla body runs unchanged.
     */
    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void updateResult(CallbackInfo ci) {
        class_1799 itemStack = this.field_22480.method_5438(0);
        class_1799 itemStack2 = this.field_22480.method_5438(1);
        // Stays empty when no reel rule matches, and that empty stack is still written to output
        // slot 0.
        class_1799 output = class_1799.field_8037;

        if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {

            if (itemStack.method_31574(STItems.UPGRADE_REEL)) {
                // A reel's level is method_7919() plus one, so a value of 0 counts as level 1.
                int level = itemStack.method_7919() + 1;
                int level2 = itemStack2.method_7919() + 1;
                // Pairs whose levels add up to 8 give no output, e.g. 4 with 4 or 3 with 5.
                if (level + level2 != 8) {
                    if (level != level2) {
                        // Equal levels keep their value, and unequal ones become one below the
                        // higher: 3 with 3 gives 3, while 2 with 3 gives max(2,3)-1 = 2.
                        level = Math.max(level, level2) - 1;
                    }

                    // The computed level reaches both method_7974 and rarer unchanged.
                    output = new class_1799(STItems.UPGRADE_REEL);
                    output.method_7974(level);
                    rarer(level, output);
                }

            } else if (class_1890.method_58117(itemStack)) {
                // Entries of slot 0's enchantments; only an item with exactly one entry is
                // upgraded, and any other count leaves output empty.
                Set<Object2IntMap.Entry<class_6880<class_1887>>> entries = class_1890.method_57532(itemStack).method_57539();

                if (entries.size() == 1) {
                    for (Object2IntMap.Entry<class_6880<class_1887>> entry : entries) {
                        class_6880<class_1887> key = entry.getKey();
                        int level = entry.getIntValue();
                        // Skips the entry when its comp_2509 bound is below level + 1, so the
                        // output stays empty.
                        if (key.comp_349().comp_2687().comp_2509() < level + 1) continue;

                        int level2 = itemStack2.method_7919() + 1;

                        // Equal levels rise by one, and others become one below the higher:
                        // enchantment 2 with reel 2 gives 3, and enchantment 2 with reel 4 gives
                        // max(2,4)-1 = 3.
                        if (level == level2) {
                            level += 1;
                        } else {
                            level = Math.max(level, level2) - 1;
                        }

                        // Held in an effectively final local so the builder lambda can capture it.
                        int finalLevel = level;
                        // Works on a method_7972 copy, so slot 0 keeps its own stack until the
                        // output is taken.
                        output = itemStack.method_7972();
                        class_1890.method_57531(output, builder -> builder.method_57547(key, finalLevel));

                        this.field_7770.method_17404(finalLevel);
                    }
                }

            }

            // Writes the result, which may be empty, before syncAndCancel skips the vanilla body.
            this.field_22479.method_5447(0, output);
            syncAndCancel(ci);
        }

        if (class_1890.method_58117(itemStack) && itemStack2.method_31574(class_1802.field_8529) && itemStack2.method_7947() >= 1) {
            // preview of the item with its enchantments moved onto a book
            var preview = new class_1799(itemStack.method_7909());
            // The preview is a fresh stack of slot 0's item that copies only method_7919, so slot
            // 0's enchantments are not carried over, and field_49639 is set to 0.
            preview.method_7974(itemStack.method_7919());
            preview.method_57379(class_9334.field_49639, 0);

            this.field_22479.method_5447(0, preview);
            // The stored number is method_57541 of slot 0's enchantments.
            this.field_7770.method_17404(class_1890.method_57532(itemStack).method_57541());
            syncAndCancel(ci);
        }
    }

    /**
     * Stores a class_1814 value under field_50073 chosen by level: 2, 3 and 4 each get their own,
     * and any other level, 1 included, gets field_8906. Then level goes into field_7770.
     */
    @Unique
    private void rarer(int level, class_1799 stack) {
        switch (level) {
            case 2 -> stack.method_57379(class_9334.field_50073, class_1814.field_8907);
            case 3 -> stack.method_57379(class_9334.field_50073, class_1814.field_8903);
            case 4 -> stack.method_57379(class_9334.field_50073, class_1814.field_8904);
            default -> stack.method_57379(class_9334.field_50073, class_1814.field_8906);
        }
        this.field_7770.method_17404(level);
    }

    /**
     * Marks the player inventory with method_5431 and calls method_7623 before cancelling, so the
     * output written just before is kept and the vanilla body after HEAD never runs.
     */
    @Unique
    private void syncAndCancel(CallbackInfo ci) {
        this.field_22482.method_31548().method_5431();
        this.method_7623();

        ci.cancel();
    }

    /**
     * Empties input slot 0 and output slot 0, marks the player's inventory and cancels
     * onTakeOutput; slot 1 is left for the caller to handle.
     */
    @Unique
    private void clearAndCancel(class_1657 player, CallbackInfo ci) {
        this.field_22480.method_5447(0, class_1799.field_8037);
        this.field_22479.method_5447(0, class_1799.field_8037);
        player.method_31548().method_5431();
        ci.cancel();
    }

    /**
     * Runs before vanilla onTakeOutput; stack is the output being taken.
     */
    @Inject(method = "onTakeOutput", at = @At("HEAD"), cancellable = true)
    private void onTakeOutput(class_1657 player, class_1799 stack, CallbackInfo ci) {
        class_1799 itemStack2 = this.field_22480.method_5438(1);
        class_1799 itemStack = this.field_22480.method_5438(0);

        if (stack.method_31574(STItems.UPGRADE_REEL)) {
            // A reel merge uses up both inputs: slot 1 is emptied here, and slot 0 and the output
            // are emptied in clearAndCancel.
            if(itemStack.method_31574(STItems.UPGRADE_REEL)) {
                this.field_22480.method_5447(1, class_1799.field_8037);
                clearAndCancel(player, ci);
            }

        }

        // move the enchantments onto a book and drop it with some experience
        if (!itemStack.method_7960() && itemStack2.method_31574(class_1802.field_8529)) {

            // The new book receives slot 0's method_58657 enchantments through method_57530.
            var itemBook = new class_1799(class_1802.field_8598);
            class_9304 enchantments = itemStack.method_58657();
            class_1890.method_57530(itemBook, enchantments);

            // Uses up one item of slot 1; from a count of 1 this leaves 0.
            itemStack2.method_7939(itemStack2.method_7947() - 1);

            var world = player.method_37908();

            double x = player.method_23317();
            double y = player.method_23318();
            double z = player.method_23321();

            // The book entity and the class_1303 built with 16 both start at the player's x, y and
            // z.
            var out = new class_1542(world, x, y, z, itemBook);

            Utils.spawnEntity(world, out,new class_1303(world, x, y, z, 16));
            clearAndCancel(player, ci);
        }
    }
}
