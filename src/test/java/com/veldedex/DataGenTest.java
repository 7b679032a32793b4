/*
 * Runs the data generator through the launcher into a JUnit temporary folder and checks what it
 * wrote: language entries in both files, one item model, one shaped recipe and the number of
 * recipe files. Expected JSON is parsed leniently by Gson, so single quotes and bare keys are
 * accepted, and JsonObject equality ignores key order.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @Test
    void dataGeneratorWritesBothLanguagesTheItemModelsAndTheRecipes(@TempDir Path out) throws Exception {
        Launcher.main(new String[] {"fabric-datagen", out.toString()});
        JsonObject enUs = read(out.resolve("assets/gtb/lang/en_us.json"));
        JsonObject zhCn = read(out.resolve("assets/gtb/lang/zh_cn.json"));
        assertEquals(List.of("villager", "experienceBook", "spellUpgradeBook", "Press and hold [alt] to release experience early"),
                Stream.of("item.gtb.villager", "item.gtb.experience_book", "item.gtb.upgrade_reel", "item.experience_book.description2").map(key -> enUs.get(key).getAsString()).toList());
        assertEquals(List.of("村民", "经验书", "魔咒提升"),
                Stream.of("item.gtb.villager", "item.gtb.experience_book", "item.gtb.upgrade_reel").map(key -> zhCn.get(key).getAsString()).toList());
        assertEquals(JsonParser.parseString("{parent: 'minecraft:item/generated', textures: {layer0: 'gtb:item/upgrade_reel'}}"),
                read(out.resolve("assets/gtb/models/item/upgrade_reel.json")));
        // Four ender pearls around a book craft one experience book, and the file is named after
        // the recipe id's path.
        assertEquals(JsonParser.parseString("{type: 'minecraft:crafting_shaped', category: 'misc', pattern: [' P ', 'P#P', ' P '],"
                + "key: {P: {item: 'minecraft:ender_pearl'}, '#': {item: 'minecraft:book'}}, result: {count: 1, id: 'gtb:experience_book'}}"),
                read(out.resolve("data/gtb/recipe/experience_book_from.json")));
        try (var recipes = Files.list(out.resolve("data/gtb/recipe"))) {
            // A recipe sharing another's path overwrites it in the provider's map, which would
            // show here as fewer than seven files.
            assertEquals(7, recipes.count());
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
