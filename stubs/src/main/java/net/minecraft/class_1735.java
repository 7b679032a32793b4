// Minecraft stand-in: Slot.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        field_7871 = inventory;
        this.index = index;
        field_7873 = x;
        field_7872 = y;
    }

    public int method_34266() {
        return index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public Pair<class_2960, class_2960> method_7679() {
        return null;
    }
}
