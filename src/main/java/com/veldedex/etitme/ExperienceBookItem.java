/*
 * Stores player experience in one book's damage value. Each use draws up to 100 points from the
 * player. When the book is exactly full, or Alt is held, the use releases the whole store into the
 * world instead. The use handler reads and writes the amount only through getExp and setExp, and
 * the item bar and tooltip read the same value. The configured capacity (default 1300) is
 * therefore both the max damage and the full mark.
 */
package com.veldedex.etitme;

import com.veldedex.conf.STConfig;
import com.veldedex.conf.Utils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

public class ExperienceBookItem extends class_1792 {
    public ExperienceBookItem(class_1792.class_1793 settings) {
        // A stack size of 1 ties the stored amount to a single book. Setting max damage to the
        // capacity lets the damage value range from 0 to MAX_DEFAULT_EXP.
        super(settings.method_7889(1).method_7894(class_1814.field_8907).method_7895(MAX_DEFAULT_EXP));
    }

    /**
     * Parsed once, when the class loads. Because static fields are set before any instance is
     * built, the constructor above already sees the value.
     */
    private static final int MAX_DEFAULT_EXP = Integer.parseInt(STConfig.properties.getProperty("experienceBook.exp", "1300"));

    private void setExp(class_1799 itemStack, int exp) {
        itemStack.method_7974(exp);
    }

    private int getExp(class_1799 itemStack) {
        return itemStack.method_7919();
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (user instanceof class_1657 player) {
            class_1799 itemStack = user.method_5998(hand);
            // The full test is exact equality with the capacity. Holding Alt releases whatever is
            // stored, even 0.
            if (getExp(itemStack) == MAX_DEFAULT_EXP || Utils.isAltDown()) {
                Utils.spawnExperience(world, user.method_23317(), user.method_23318(), user.method_23321(), getExp(itemStack));
                // Emptying the store after spawning the experience lets the book start filling
                // again from 0.
                setExp(itemStack, 0);
                return class_1271.method_22427(itemStack);
            }
            // Example: a player with 250 total experience moves 100 into the book and is left with
            // 150. A player with 40 moves all 40.
            int totalExperience = player.field_7495;
            if (totalExperience >= 100) {
                setExp(itemStack, getExp(itemStack) + 100);
                player.method_7255(-100);
            } else {
                setExp(itemStack, getExp(itemStack) + totalExperience);
                player.method_7255(-totalExperience);
            }
            player.method_5783(class_3417.field_14627, 1.0f, 1.0f);
            return class_1271.method_22427(itemStack);
        }
        return class_1271.method_22431(user.method_5998(hand));
    }

    @Override
    public int method_31571(class_1799 stack) {
        // Hue 0.3 at full saturation and value gives a fixed colour that does not change with the
        // stored amount.
        return class_3532.method_15369(0.3f, 1.0F, 1.0F);
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        return getExp(stack) != 0;
    }

    @Override
    public int method_31569(class_1799 stack) {
        // One bar step per 100 points stored, clamped to 13 steps. For example, 1300 fills the bar
        // and 650 gives 6 steps.
        return class_3532.method_15340(getExp(stack) / 100, 0, 13);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43469("item.experience_book.description", getExp(stack), MAX_DEFAULT_EXP));
        tooltip.add(class_2561.method_43471("item.experience_book.description2"));
    }
}
