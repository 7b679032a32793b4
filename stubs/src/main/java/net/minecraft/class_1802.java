// Minecraft stand-in: Items, registered under their vanilla ids (with their durability where they have one).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8175 = register("saddle");
    public static final class_1792 field_8267 = register("leather_helmet", 55);
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8370 = register("leather_boots", 65);
    public static final class_1792 field_8396 = register("iron_leggings", 225);
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8529 = register("book");
    public static final class_1792 field_8570 = register("leather_leggings", 75);
    public static final class_1792 field_8578 = register("iron_horse_armor");
    public static final class_1792 field_8598 = register("enchanted_book");
    public static final class_1792 field_8614 = register("phantom_membrane");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_8660 = register("iron_boots", 195);
    public static final class_1792 field_8743 = register("iron_helmet", 165);
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8773 = register("iron_block");
    public static final class_1792 field_8833 = register("elytra", 432);
    public static final class_1792 field_8849 = register("spawner");
    public static final class_1792 field_18138 = register("leather_horse_armor");
    public static final class_1792 field_19044 = register("white_wool");

    static class_1792 register(String id) {
        return register(id, 0);
    }

    /**
     * Every item here keeps the default stack size of 64, unlike the game, where ender pearls
     * stack to 16 and saddles, armour, elytra and enchanted books to 1.
     */
    private static class_1792 register(String id, int maxDamage) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(new class_1792.class_1793().method_7895(maxDamage)));
    }
}
