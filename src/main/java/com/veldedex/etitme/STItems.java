/*
 * Registers the mod's three items in the item registry under the mod's namespace while the static
 * fields initialise. Calling registerLog only logs, but that first static call is what runs those
 * registrations.
 */
package com.veldedex.etitme;

import com.veldedex.GuTaiBaiMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class STItems {

    public static void registerLog() {
        GuTaiBaiMod.LOGGER.info("Registering STItems...");
    }

    public static final class_1792 VILLAGER = registerItem("villager", new VillagerItem(new class_1792.class_1793()));
    public static final class_1792 EXPERIENCE_BOOK = registerItem("experience_book", new ExperienceBookItem(new class_1792.class_1793()));

    public static final class_1792 UPGRADE_REEL = registerItem("upgrade_reel", new UpgradeReel(new class_1792.class_1793()));

    private static class_1792 registerItem(String id, class_1792 item) {
        // Returns the registered item, so each field holds the same instance the registry does.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(GuTaiBaiMod.MOD_ID, id), item);
    }
}
