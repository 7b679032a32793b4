/*
 * An upgrade item whose level is kept in the stack's damage value, capped by a max damage of 5 and
 * shown in the tooltip counting from 1.
 */
package com.veldedex.etitme;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class UpgradeReel extends class_1792 {
    public UpgradeReel(class_1792.class_1793 settings) {
        super(settings.method_7889(1).method_7894(class_1814.field_8906).method_7895(5));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        int level = stack.method_7919();
        // Damage 0 reads as level 1. The second line shows the step from level+1 to level+2; for
        // example, damage 2 shows 3 and 4.
        tooltip.add(class_2561.method_43469("item.upgradeReel.description", level + 1));
        tooltip.add(class_2561.method_43469("item.upgradeReel.description2", level + 1, level + 2));
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // Hiding the bar keeps the damage value, which holds the level, from showing as wear.
        return false;
    }
}
