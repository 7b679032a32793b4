/*
 * Static helpers: a client-only Alt-key check, and spawning of entities and experience orbs into a
 * world. spawnExperience splits an experience total into orbs and hands them all to spawnEntity in
 * a single call.
 */
package com.veldedex.conf;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1937;
import net.minecraft.class_437;

public class Utils {
    /** Alt is read from the client's keyboard, so a dedicated server never sees it held. */
    public static boolean isAltDown() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT && class_437.method_25443();
    }

    public static void spawnEntity(class_1937 world, class_1297... entities) {
        for (class_1297 entity : entities) world.method_8649(entity);
    }

    public static void spawnExperience(class_1937 world, double x, double y, double z, int exp) {
        int experience;
        // Each orb's value is picked by range: below 39 gives 1 per orb, 131 to 259 gives 2, 261
        // to 649 gives 13, and anything else, including 39 to 130, exactly 260 and 650 or more,
        // gives 26.
        if (exp < 39) experience = 1;
        else if (exp > 130 && exp < 260) experience = 2;
        else if (exp > 260 && exp < 650) experience = 13;
        else experience = 26;
        // The orb count is exp divided by the orb value and rounded, so the total can differ from
        // exp: 1300 gives 50 orbs of 26, 100 gives 4 orbs of 26 (104), and 0 spawns nothing.
        int size = Math.round((float) exp / experience);
        class_1303[] orbs = new class_1303[size];
        for (int i = 0; i < size; i++) {
            orbs[i] = new class_1303(world, x, y, z, experience);
        }
        spawnEntity(world, orbs);
    }
}
