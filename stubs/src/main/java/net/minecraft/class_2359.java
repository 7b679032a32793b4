// Minecraft stand-in: IndexedIterable.
package net.minecraft;

public interface class_2359<T> {
    int method_10206(T value);
}
