// Minecraft stand-in: RecipeCategory, with the crafting category it writes.
package net.minecraft;

public enum class_7800 {
    field_40642("misc");

    public final String id;

    class_7800(String id) {
        this.id = id;
    }
}
