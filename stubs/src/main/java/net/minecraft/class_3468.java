// Minecraft stand-in: Stats.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15420 = class_2960.method_60656("enchant_item");
}
