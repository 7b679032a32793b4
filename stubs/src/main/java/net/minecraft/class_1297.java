// Minecraft stand-in: Entity, with its world and position.
package net.minecraft;

/**
 * Keeps only a world and coordinates; unlike Minecraft, method_5808 sets the position but ignores
 * yaw and pitch.
 */
public class class_1297 {
    private final class_1937 world;
    public double x, y, z;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5650(class_5529 reason) {
        world.entities.remove(this);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_8396(null, null, sound, null, volume, pitch);
    }

    public void method_5651(class_2487 nbt) {
    }

    public void method_5652(class_2487 nbt) {
    }

    public enum class_5529 {
        field_26999
    }
}
