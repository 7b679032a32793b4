/*
 * Lets a player pick up a villager as an item. Right-clicking a villager with an empty main hand
 * while Alt is held saves the villager's data into a new villager item. The villager is then
 * removed and the item is placed in the main hand. Any other interaction passes through unchanged.
 */
package com.veldedex.event;

import com.veldedex.conf.Utils;
import com.veldedex.etitme.STItems;
import com.veldedex.etitme.VillagerItem;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3966;

public class UseEntityCallbacks {
    public static void init() {
        UseEntityCallback.EVENT.register(UseEntityCallbacks::onRightEntityEvent);
    }

    private static class_1269 onRightEntityEvent(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 entityHitResult) {
        // An empty main hand means the new stack replaces nothing when it is put there.
        if (player.method_6047().method_7960() && Utils.isAltDown() && entity instanceof class_1646 villager) {
            class_1799 itemStack = new class_1799(STItems.VILLAGER, 1);
            VillagerItem item = (VillagerItem) itemStack.method_7909();
            class_2487 nbtCompound = new class_2487();
            // The villager's full data is written before removal, so setNBT captures it.
            villager.method_5652(nbtCompound);
            item.setNBT(itemStack, nbtCompound);
            // Removes the villager from the world only after its data has been copied.
            villager.method_5650(class_1297.class_5529.field_26999);
            player.method_6122(class_1268.field_5808, itemStack);
            // SUCCESS ends handling of this click, while the PASS below lets normal interaction
            // run.
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
