// Minecraft stand-in: EntityType, with its loot table key; each type's spawn egg is in the item registry.
package net.minecraft;

/**
 * Loading this class registers these 29 types in declaration order; unlike Minecraft's, a type
 * here knows only its loot table key and cannot create entities.
 */
public class class_1299 {
    public static final class_1299 field_6051 = register("zombie");
    public static final class_1299 field_6079 = register("spider");
    public static final class_1299 field_6084 = register("cave_spider");
    public static final class_1299 field_6091 = register("enderman");
    public static final class_1299 field_6046 = register("creeper");
    public static final class_1299 field_6099 = register("blaze");
    public static final class_1299 field_6123 = register("drowned");
    public static final class_1299 field_6071 = register("husk");
    public static final class_1299 field_6078 = register("phantom");
    public static final class_1299 field_6137 = register("skeleton");
    public static final class_1299 field_6075 = register("skeleton_horse");
    public static final class_1299 field_6145 = register("witch");
    public static final class_1299 field_6050 = register("zombified_piglin");
    public static final class_1299 field_6054 = register("zombie_villager");
    public static final class_1299 field_6125 = register("silverfish");
    public static final class_1299 field_6098 = register("stray");
    public static final class_1299 field_6059 = register("vex");
    public static final class_1299 field_6117 = register("vindicator");
    public static final class_1299 field_6119 = register("wither");
    public static final class_1299 field_6076 = register("wither_skeleton");
    public static final class_1299 field_6086 = register("elder_guardian");
    public static final class_1299 field_6128 = register("endermite");
    public static final class_1299 field_6090 = register("evoker");
    public static final class_1299 field_6118 = register("guardian");
    public static final class_1299 field_6074 = register("llama");
    public static final class_1299 field_25751 = register("piglin_brute");
    public static final class_1299 field_22281 = register("piglin");
    public static final class_1299 field_6105 = register("pillager");
    public static final class_1299 field_6077 = register("villager");

    private final class_5321<class_52> lootTable;

    private class_1299(class_5321<class_52> lootTable) {
        this.lootTable = lootTable;
    }

    private static class_1299 register(String id) {
        class_1802.register(id + "_spawn_egg");
        class_5321<class_52> lootTable = class_5321.method_29179(class_2960.method_60656("loot_table"), class_2960.method_60656("entities/" + id));
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299(lootTable));
    }

    public class_5321<class_52> method_16351() {
        return lootTable;
    }
}
