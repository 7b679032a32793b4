// Minecraft stand-in: ScreenHandler, holding its slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only slots; method_7609 does nothing, whereas Minecraft sends content updates.
 */
public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    public void method_7609(class_1263 inventory) {
    }

    public void method_7623() {
    }
}
