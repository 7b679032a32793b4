/*
 * Rewrites the argument of every exclusiveSet call on the class_1887.class_9700 builder at HEAD.
 * The call receives the result of class_6885.method_40246() in its place, and the set passed in is
 * discarded.
 */
package com.veldedex.mixin;

import net.minecraft.class_1887;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1887.class_9700.class)
public abstract class EnchantmentBuilderMixin {

    @ModifyVariable(method = "exclusiveSet", at = @At("HEAD"), argsOnly = true)
    private class_6885<class_1887> exclusiveSet(class_6885<class_1887> exclusiveSet) {
        return class_6885.method_40246();
    }
}
