// Fabric API replacement: FabricModelProvider, writing assets/<namespace>/models/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void method_10319() throws IOException {
        // This block-state generator has no output, so no block states or block models get
        // written, unlike Fabric's provider.
        generateBlockStateModels(new class_4910());
        Map<class_2960, JsonObject> models = new LinkedHashMap<>();
        // Item models go into an insertion-ordered map by put, so a second model for one id
        // silently replaces the first in its old place, where Minecraft's model generation fails
        // on such a duplicate.
        generateItemModels(new class_4915(models::put));
        for (Map.Entry<class_2960, JsonObject> model : models.entrySet()) {
            output.write("assets/" + model.getKey().namespace() + "/models/" + model.getKey().path() + ".json", model.getValue());
        }
    }
}
