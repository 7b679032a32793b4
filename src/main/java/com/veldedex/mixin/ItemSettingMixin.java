/*
 * Rewrites the first int argument of maxCount on class_1792.class_1793 at HEAD: 16 becomes 64, and
 * any other value, such as 1 or 64, is kept.
 */
package com.veldedex.mixin;

import net.fabricmc.fabric.api.item.v1.FabricItem;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1792.class_1793.class)
public abstract class ItemSettingMixin implements FabricItem.Settings {
    @ModifyVariable(method = "maxCount", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private int raiseStacksOf16(int maxCount) {
        return maxCount == 16 ? 64 : maxCount;
    }

}
