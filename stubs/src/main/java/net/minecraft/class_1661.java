// Minecraft stand-in: PlayerInventory, with the armour slots (feet first).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 extends class_1263 {
    public final class_1657 field_7546;
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));

    public class_1661(class_1657 player) {
        super(0);
        field_7546 = player;
    }
}
