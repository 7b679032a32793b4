/*
 * Turns a captured villager into an item and back. The saved villager data lives in the stack's
 * custom data component or, failing that, in a field on the item instance. Using the item respawns
 * a villager from that data on top of the targeted block and consumes one item. UseEntityCallbacks
 * creates the stack and calls setNBT.
 */
package com.veldedex.etitme;

import com.veldedex.conf.STConfig;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class VillagerItem extends class_1792 {
    /**
     * Shared by every stack of this item, because STItems registers a single instance. It holds
     * whatever was last passed to setNBT.
     */
    private class_2487 nbt;

    public VillagerItem(class_1792.class_1793 settings) {
        // Max stack size comes from the "villagers" config key, default 1.
        super(settings.method_7889(Integer.parseInt(STConfig.properties.getProperty("villagers", "1"))));
    }

    public void setNBT(class_1799 stack, class_2487 nbt) {
        this.nbt = nbt;
        // Only stacks with a max size of 1 get the data component. With a larger max size, only
        // the shared field keeps the data, so any stack spawns the most recently captured
        // villager.
        if (stack.method_7914() == 1) stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1345);
        class_2338 blockPos = hitResult.method_17777();
        class_9279 data = user.method_5998(hand).method_57824(class_9334.field_49628);
        // Data on the stack takes precedence, and the shared field is the fallback.
        class_2487 nbt = data != null ? data.method_57461() : this.nbt;
        if(nbt == null) {
            // With no data at all, a fresh villager's default data is written into a new compound,
            // so the spawned villager still loads valid data.
            new class_1646(class_1299.field_6077, world).method_5652(nbt = new class_2487());
        }
        class_1646 villager = new class_1646(class_1299.field_6077, world);
        villager.method_5651(nbt);
        class_2338 up = blockPos.method_10084();
        // Places the villager at the centre of the block above the hit position, with zero yaw and
        // pitch.
        villager.method_5808(up.method_10263() + 0.5, up.method_10264(), up.method_10260() + 0.5, 0, 0);
        world.method_8649(villager);
        // One item is consumed after the spawn, and the returned stack may now be empty.
        user.method_5998(hand).method_7934(1);
        return class_1271.method_22427(user.method_5998(hand));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        if (Integer.parseInt(STConfig.properties.getProperty("villagers", "1")) != 1) {
            tooltip.add(class_2561.method_43471("item.villager.description"));
        }
    }
}
