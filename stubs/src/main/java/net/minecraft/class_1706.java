// Minecraft stand-in: AnvilScreenHandler; vanilla's anvil logic is not rebuilt.
package net.minecraft;

public class class_1706 extends class_4861 {
    public final class_3915 field_7770 = new class_3915();

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId, playerInventory, context);
    }

    /**
     * No result is computed here, unlike the game's anvil.
     */
    @Override
    public void method_24928() {
    }

    @Override
    public void method_24923(class_1657 player, class_1799 stack) {
    }
}
