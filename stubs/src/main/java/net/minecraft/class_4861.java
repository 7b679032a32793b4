// Minecraft stand-in: ForgingScreenHandler, updating the result when the input changes.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    public final class_1263 field_22479 = new class_1263(1);
    public final class_1263 field_22480 = new class_1263(2);
    protected final class_1657 field_22482;

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId);
        field_22482 = playerInventory.field_7546;
        field_22480.handler = this;
    }

    @Override
    public void method_7609(class_1263 inventory) {
        if (inventory == field_22480) method_24928();
    }

    public abstract void method_24928();

    public abstract void method_24923(class_1657 player, class_1799 stack);
}
