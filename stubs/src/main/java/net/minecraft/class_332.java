// Minecraft stand-in: DrawContext, recording what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_310 field_44656;
    public final List<String> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        field_44656 = client;
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Records the texture and position only; nothing is drawn.
        drawn.add(texture + " @" + x + "," + y);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(text + " @" + x + "," + y + " #" + Integer.toHexString(color));
        return x + renderer.method_27525(class_2561.method_30163(text));
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.string(), x, y, color, shadow);
    }
}
