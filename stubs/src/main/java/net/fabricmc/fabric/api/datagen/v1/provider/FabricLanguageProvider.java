// Fabric API replacement: FabricLanguageProvider, writing assets/<mod>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/**
 * Collects translations in a sorted map and writes one lang JSON; a repeated key silently
 * overwrites the earlier value here, whereas Fabric API throws.
 */
public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    @Override
    public void method_10319() throws IOException {
        TreeMap<String, String> translations = new TreeMap<>();
        generateTranslations(registryLookup.join(), translations::put);
        JsonObject json = new JsonObject();
        translations.forEach(json::addProperty);
        dataOutput.write("assets/" + dataOutput.getModId() + "/lang/" + languageCode + ".json", json);
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            class_2960 id = class_7923.field_41178.method_10221(item);
            // Fabric API uses the item's own translation key here instead.
            add("item." + id.namespace() + "." + id.path(), value);
        }
    }
}
