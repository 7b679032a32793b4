// Minecraft stand-in: PlayerEntity, with its experience, levels, hand and inventory.
package net.minecraft;

public class class_1657 extends class_1297 {
    public int field_7495;
    public int field_7520;
    public boolean creative;
    private final class_1661 inventory = new class_1661(this);
    private class_1799 mainHand = class_1799.field_8037;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    /**
     * Ignores the hand, unlike the game's off-hand case.
     */
    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        mainHand = stack;
    }

    public void method_7255(int experience) {
        field_7495 += experience;
    }

    public void method_7316(int levels) {
        field_7520 += levels;
    }

    public void method_7286(class_1799 enchantedItem, int experienceLevels) {
        // Unlike the game, levels are not floored at zero.
        field_7520 -= experienceLevels;
    }

    public boolean method_7337() {
        return creative;
    }

    public void method_7281(class_2960 stat) {
    }
}
