// Fabric API replacement: FabricRecipeProvider (with RecipeProvider's helpers), writing data/<mod>/recipe/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_175;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;

    /**
     * The registries future is ignored.
     */
    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
    }

    public abstract void method_10419(class_8790 exporter);

    public static String method_32807(class_1792 item) {
        return "has_" + class_7923.field_41178.method_10221(item).path();
    }

    public static class_175 method_10426(class_1792 item) {
        // Ignores the item and returns a bare criterion, whereas Minecraft's helper builds an
        // inventory-changed criterion for that item.
        return new class_175();
    }

    @Override
    public void method_10319() throws IOException {
        Map<String, JsonObject> recipes = new LinkedHashMap<>();
        // Only the id's path keys the map, so a later recipe with the same path replaces an
        // earlier one, where Minecraft rejects duplicate ids. The namespace is dropped, every file
        // goes under the output's mod id, and no advancement files are written.
        method_10419((id, recipe) -> recipes.put(id.path(), recipe));
        for (Map.Entry<String, JsonObject> recipe : recipes.entrySet()) {
            output.write("data/" + output.getModId() + "/recipe/" + recipe.getKey() + ".json", recipe.getValue());
        }
    }
}
