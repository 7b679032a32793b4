// Minecraft stand-in: VillagerEntity, writing its profession and experience to NBT and reading them back.
package net.minecraft;

public class class_1646 extends class_1297 {
    public String profession = "none";
    public int experience;

    public class_1646(class_1299 type, class_1937 world) {
        super(world);
    }

    @Override
    public void method_5651(class_2487 nbt) {
        profession = (String) nbt.get("profession");
        experience = (Integer) nbt.get("Xp");
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.put("profession", profession);
        nbt.put("Xp", experience);
    }
}
