// Minecraft stand-in: EnchantmentScreen; vanilla's rendering is not rebuilt.
package net.minecraft;

public class class_486 extends class_465<class_1718> {
    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
