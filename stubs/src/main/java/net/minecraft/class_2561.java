// Minecraft stand-in: Text, a literal string or a translation key with its arguments.
package net.minecraft;

public record class_2561(String string, Object... args) {
    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }
}
