// Minecraft stand-in: DataProvider, run by the data generator.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    /**
     * Takes no writer and returns nothing, unlike the game's provider.
     */
    void method_10319() throws IOException;
}
