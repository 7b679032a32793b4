// Minecraft stand-in: MinecraftClient, holding the world, the player, the text renderer, the window and the frame rate.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(427, 240);
    public int currentFps;

    public class_1041 method_22683() {
        return window;
    }

    public int method_47599() {
        return currentFps;
    }
}
