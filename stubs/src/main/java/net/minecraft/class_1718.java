// Minecraft stand-in: EnchantmentScreenHandler; vanilla's enchanting is not rebuilt.
package net.minecraft;

import java.util.List;

/**
 * Any inventory change clears all three offers, method_7604 only reports whether both slots hold
 * items, and method_7637 always returns no enchantments.
 */
public class class_1718 extends class_1703 {
    public final int[] field_7808 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};
    public final int[] field_7810 = {-1, -1, -1};
    private final class_3914 field_7813;
    private final class_1263 field_7809 = new class_1263(2);

    public class_1718(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId);
        field_7813 = context;
        field_7809.handler = this;
        method_7621(new class_1735(field_7809, 0, 15, 47));
        method_7621(new class_1735(field_7809, 1, 35, 47));
    }

    @Override
    public void method_7609(class_1263 inventory) {
        for (int i = 0; i < 3; i++) {
            field_7808[i] = 0;
            field_7812[i] = -1;
            field_7810[i] = -1;
        }
    }

    public boolean method_7604(class_1657 player, int id) {
        class_1799 stack = field_7809.method_5438(0);
        class_1799 lapis = field_7809.method_5438(1);
        return !stack.method_7960() && !lapis.method_7960();
    }

    private List<class_1889> method_7637(class_5455 registryManager, class_1799 stack, int slot, int level) {
        return List.of();
    }
}
