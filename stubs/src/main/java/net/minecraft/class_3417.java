// Minecraft stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14627 = new class_3414(class_2960.method_60656("entity.experience_orb.pickup"));
    public static final class_3414 field_15119 = new class_3414(class_2960.method_60656("block.enchantment_table.use"));
    public static final class_3414 field_15174 = new class_3414(class_2960.method_60656("entity.zombie.ambient"));
}
