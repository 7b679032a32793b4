/*
 * Adjusts two int locals of class_486's render from the handler's slots and option arrays. modify
 * replaces the local with ordinal 6 when it is stored: 1 unless slot 1 holds
 * class_1802.field_8759, else field_2776. initialize replaces the local with ordinal 5 when it is
 * loaded. If that value is -1 while option 2 has an id, it looks the id up in registry field_41265
 * and returns class_1890.method_8225 for it and slot 0's stack.
 */
package com.veldedex.mixin;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_486;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_486.class)
public abstract class EnchantmentScreenMixin extends class_465<class_1718> {

    public EnchantmentScreenMixin(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Shadow protected abstract void method_2389(class_332 context, float tickDelta, int mouseX, int mouseY);

    @ModifyVariable(method = "render", at = @At("STORE"), ordinal = 6)
    public int modify(int value) {
        class_1799 stack = field_2797.method_7611(1).method_7677();
        if(!stack.method_31574(class_1802.field_8759)) return 1;
        return field_2776;
    }

    @ModifyVariable(method = "render", at = @At("LOAD"), ordinal = 5)
    public int initialize(int value) {
        class_1718 enchantmentScreenHandler = this.field_2797;
        int id = enchantmentScreenHandler.field_7812[2];
        // Only the third option's id is checked; every other value passes through unchanged.
        if (value == -1 && id != -1) {
            Optional<class_6880.class_6883<class_1887>> enchantmentReference = field_22787.field_1687.method_30349().method_30530(class_7924.field_41265).method_40265(id);
            class_1799 itemStack = enchantmentScreenHandler.method_7611(0).method_7677();
            return class_1890.method_8225(enchantmentReference.get(), itemStack);
        }
        return value;
    }
}
