// Minecraft stand-in: DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Integer> field_49639 = new class_9331<>();
    public static final class_9331<class_1814> field_50073 = new class_9331<>();
    public static final class_9331<class_9279> field_49628 = new class_9331<>();
}
