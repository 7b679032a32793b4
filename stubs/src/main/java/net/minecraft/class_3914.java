// Minecraft stand-in: ScreenHandlerContext, the world and position a screen was opened at.
package net.minecraft;

import java.util.function.BiConsumer;

public record class_3914(class_1937 world, class_2338 pos) {
    public void method_17393(BiConsumer<class_1937, class_2338> function) {
        function.accept(world, pos);
    }
}
