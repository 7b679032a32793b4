// Minecraft stand-in: Screen; the alt key's state is the host keyboard's (or a test's).
package net.minecraft;

public class class_437 {
    public static boolean altDown;
    protected class_310 field_22787;

    protected class_437(class_2561 title) {
    }

    public static boolean method_25443() {
        return altDown;
    }
}
