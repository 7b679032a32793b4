// Minecraft stand-in: EnchantmentHelper, reading and writing a stack's (or a book's) enchantments.
package net.minecraft;

import java.util.function.Consumer;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.enchantments.levels.getInt(enchantment);
    }

    /**
     * Same field for books; the game reads a book's stored enchantments instead.
     */
    public static class_9304 method_57532(class_1799 stack) {
        return stack.enchantments;
    }

    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        stack.enchantments = enchantments;
    }

    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
        class_9304.class_9305 builder = new class_9304.class_9305(stack.enchantments);
        applier.accept(builder);
        stack.enchantments = builder.build();
        return stack.enchantments;
    }

    public static boolean method_58117(class_1799 stack) {
        return stack.enchantments.method_57541() > 0;
    }
}
