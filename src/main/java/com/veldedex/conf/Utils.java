package com.veldedex.conf;

import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1937;

public class Utils {
    public static void spawnEntity(class_1937 world, class_1297... stacks) {
        for (class_1297 stack : stacks) world.method_8649(stack);
    }

    public static void spawnExperience(class_1937 world, double x, double y, double z, int maxDefaultExp) {
        int experience;
        if (maxDefaultExp < 39) experience = 1;
        else if (maxDefaultExp > 130 && maxDefaultExp < 260) experience = 2;
        else if (maxDefaultExp > 260 && maxDefaultExp < 650) experience = 13;
        else experience = 26;
        int size = Math.round((float) maxDefaultExp / experience);
        class_1303[] EXP = new class_1303[size];
        for (int i = 0; i < size; i++) {
            EXP[i] = new class_1303(world, x, y, z, experience);
        }
        spawnEntity(world, EXP);
    }
}
