// Minecraft stand-in: ItemModelGenerator, handing each item model's JSON to its writer.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonObject> writer;

    public class_4915(BiConsumer<class_2960, JsonObject> writer) {
        this.writer = writer;
    }

    public void method_25733(class_1792 item, class_2960 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        JsonObject json = new JsonObject();
        json.addProperty("parent", model.toString());
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", id.namespace() + ":item/" + id.path());
        json.add("textures", textures);
        writer.accept(class_2960.method_60655(id.namespace(), "item/" + id.path()), json);
    }
}
