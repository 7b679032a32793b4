// Minecraft stand-in: AdvancementCriterion (recipe unlock criteria are not written here).
package net.minecraft;

public class class_175 {
}
