// Fabric Loader stand-in: starts the game with the mods on the class path, calling the entrypoints their fabric.mod.json names.
package net.fabricmc.loader.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.function.BiConsumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

/**
 * Runs the main entrypoints, then either one fabric-datagen pass per mod or a single fake client
 * session that prints the entity loot pools and one HUD frame before firing CLIENT_STOPPING.
 */
public class Launcher {
    /** Arguments: [client [time of day]] or fabric-datagen OUTPUT_FOLDER. */
    public static void main(String[] args) throws Exception {
        init();
        if (args.length == 2 && args[0].equals("fabric-datagen")) {
            entrypoints("fabric-datagen", (mod, entrypoint) -> {
                FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(mod.get("id").getAsString(), Path.of(args[1])));
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                try {
                    generator.run();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return;
        }
        class_310 client = startClient();
        client.field_1687.timeOfDay = args.length > 1 ? Long.parseLong(args[1]) : 0;
        for (class_6880.class_6883<class_1299> type : class_7923.field_41177.entries) {
            class_5321<class_52> key = type.comp_349().method_16351();
            class_52.class_53 table = new class_52.class_53();
            // Unlike Fabric API, MODIFY fires only for entity loot tables, each with a fresh empty
            // builder.
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.VANILLA, new class_7225.class_7874() {
            });
            table.pools.forEach(pool -> System.out.println("loot table " + key.value + ": " + pool));
        }
        class_332 frame = new class_332(client);
        HudRenderCallback.EVENT.invoker().onHudRender(frame, new class_9779());
        frame.drawn.forEach(text -> System.out.println("HUD " + text));
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
    }

    /** Bootstraps the game's registries, then calls every main entrypoint. */
    public static void init() throws ReflectiveOperationException, IOException {
        Class.forName("net.minecraft.class_1802");
        Class.forName("net.minecraft.class_1299");
        entrypoints("main", (mod, entrypoint) -> ((ModInitializer) entrypoint).onInitialize());
    }

    /** Calls every client entrypoint; returns the client, in a world with its player, at 60 frames a second. */
    public static class_310 startClient() throws ReflectiveOperationException, IOException {
        entrypoints("client", (mod, entrypoint) -> ((ClientModInitializer) entrypoint).onInitializeClient());
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687);
        client.currentFps = 60;
        return client;
    }

    private static void entrypoints(String name, BiConsumer<JsonObject, Object> call) throws ReflectiveOperationException, IOException {
        for (JsonObject mod : MixinAgent.mods()) {
            JsonArray classes = mod.getAsJsonObject("entrypoints").getAsJsonArray(name);
            if (classes == null) continue;
            // Each entry must be a plain class name with a public no-argument constructor; Fabric
            // Loader also accepts adapter objects and member references.
            for (JsonElement entrypoint : classes) call.accept(mod, Class.forName(entrypoint.getAsString()).getConstructor().newInstance());
        }
    }
}
