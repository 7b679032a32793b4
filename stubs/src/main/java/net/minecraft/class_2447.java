// Minecraft stand-in: ShapedRecipeJsonBuilder, writing the 1.21 shaped recipe JSON.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Criteria are ignored, so no advancement is written and none is required, unlike Minecraft, which
 * throws without one; pattern symbols and keys are not checked against each other either.
 */
public class class_2447 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, class_1792> inputs = new TreeMap<>();

    private class_2447(class_7800 category, class_1792 output, int count) {
        this.category = category;
        this.output = output;
        this.count = count;
    }

    public static class_2447 method_10436(class_7800 category, class_1792 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(Character key, class_1792 item) {
        inputs.put(key, item);
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        return this;
    }

    public void method_36443(class_8790 exporter, String recipePath) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.id);
        JsonObject key = new JsonObject();
        inputs.forEach((c, item) -> {
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("item", class_7923.field_41178.method_10221(item).toString());
            key.add(c.toString(), ingredient);
        });
        json.add("key", key);
        json.add("pattern", pattern);
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", class_7923.field_41178.method_10221(output).toString());
        json.add("result", result);
        exporter.method_53819(class_2960.method_60654(recipePath), json);
    }
}
