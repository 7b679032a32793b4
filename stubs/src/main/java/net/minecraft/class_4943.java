// Minecraft stand-in: Models, each named by its model id.
package net.minecraft;

public class class_4943 {
    public static final class_2960 field_22938 = class_2960.method_60656("item/generated");
}
