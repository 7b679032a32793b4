/*
 * Mixin accessor that exposes class_332's private field named client through getClient().
 */
package com.veldedex.mixin;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_332.class)
public interface DrawContextAccess {
    @Accessor("client")
    class_310 getClient();
}
