/*
 * Adds a spawn egg drop to the loot tables of a fixed set of mobs, with a probability read from
 * the "egg" config key. The static block loads that chance and maps each mob's loot table key to
 * its egg item name before any callback can run. init registers monsterEgg with the loot table
 * modify event. monsterEgg checks the map and hands matching keys to addSpawnEggLoot, which
 * appends a pool.
 */
package com.veldedex.event;

import com.veldedex.GuTaiBaiMod;
import com.veldedex.conf.STConfig;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1299;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public class LootTableEvent {
    /**
     * Read once, when the class loads, and each built pool uses the value it had at that moment.
     */
    private static Float CHANCE;
    /**
     * Keys are the entities' default loot table keys, and values are item paths in the minecraft
     * namespace.
     */
    private static final Map<class_5321<class_52>, String> spawnEggMap = new HashMap<>();

    static {
        // Loads the chance before the map fills, so it is set before init can register the
        // callback.
        chance();

        spawnEggMap.put(class_1299.field_6051.method_16351(), "zombie_spawn_egg");
        spawnEggMap.put(class_1299.field_6079.method_16351(), "spider_spawn_egg");
        spawnEggMap.put(class_1299.field_6084.method_16351(), "cave_spider_spawn_egg");
        spawnEggMap.put(class_1299.field_6091.method_16351(), "enderman_spawn_egg");
        spawnEggMap.put(class_1299.field_6046.method_16351(), "creeper_spawn_egg");
        spawnEggMap.put(class_1299.field_6099.method_16351(), "blaze_spawn_egg");
        spawnEggMap.put(class_1299.field_6123.method_16351(), "drowned_spawn_egg");
        spawnEggMap.put(class_1299.field_6071.method_16351(), "husk_spawn_egg");
        spawnEggMap.put(class_1299.field_6078.method_16351(), "phantom_spawn_egg");
        spawnEggMap.put(class_1299.field_6137.method_16351(), "skeleton_spawn_egg");
        spawnEggMap.put(class_1299.field_6075.method_16351(), "skeleton_horse_spawn_egg");
        spawnEggMap.put(class_1299.field_6145.method_16351(), "witch_spawn_egg");
        spawnEggMap.put(class_1299.field_6050.method_16351(), "zombified_piglin_spawn_egg");
        spawnEggMap.put(class_1299.field_6054.method_16351(), "villager_spawn_egg");
        spawnEggMap.put(class_1299.field_6125.method_16351(), "silverfish_spawn_egg");
        spawnEggMap.put(class_1299.field_6098.method_16351(), "stray_spawn_egg");
        spawnEggMap.put(class_1299.field_6059.method_16351(), "vex_spawn_egg");
        spawnEggMap.put(class_1299.field_6117.method_16351(), "vindicator_spawn_egg");
        spawnEggMap.put(class_1299.field_6119.method_16351(), "wither_spawn_egg");
        spawnEggMap.put(class_1299.field_6076.method_16351(), "wither_skeleton_spawn_egg");
        spawnEggMap.put(class_1299.field_6086.method_16351(), "elder_guardian_spawn_egg");
        spawnEggMap.put(class_1299.field_6128.method_16351(), "endermite_spawn_egg");
        spawnEggMap.put(class_1299.field_6090.method_16351(), "evoker_spawn_egg");
        spawnEggMap.put(class_1299.field_6118.method_16351(), "guardian_spawn_egg");
        spawnEggMap.put(class_1299.field_6074.method_16351(), "llama_spawn_egg");
        spawnEggMap.put(class_1299.field_25751.method_16351(), "piglin_brute_spawn_egg");
        spawnEggMap.put(class_1299.field_22281.method_16351(), "piglin_spawn_egg");
        spawnEggMap.put(class_1299.field_6105.method_16351(), "pillager_spawn_egg");
    }

    /**
     * Reads the spawn egg drop chance from the config.
     */
    private static void chance() {
        String egg = STConfig.properties.getProperty("egg", "0.01");
        try {
            CHANCE = Float.parseFloat(egg);
        } catch (NumberFormatException e) {
            // Any value that fails to parse falls back to 0.01, a 1% chance.
            CHANCE = 0.01f;
            GuTaiBaiMod.LOGGER.error("egg set failed Type is number");
        }
    }

    public static void init() {
        LootTableEvents.MODIFY.register(LootTableEvent::monsterEgg);
    }

    /**
     * Loot table modify callback; only mobs listed in the map get a spawn egg drop.
     */
    private static void monsterEgg(class_5321<class_52> key, class_52.class_53 builder, LootTableSource lootTableSource, class_7225.class_7874 wrapperLookup) {
        if (spawnEggMap.containsKey(key)) {
            addSpawnEggLoot(builder, key);
        }
    }

    /**
     * 设置掉落item addEntry
     */
    private static void addSpawnEggLoot(class_52.class_53 builder, class_5321<class_52> key) {
        // Compares keys with == rather than equals, so a pool is added only when the map's key is
        // the same object as the one passed in.
        spawnEggMap.forEach((res, eggName) -> {
            if (res == key) {
                // Builds one pool with a single roll of the named egg. The roll is kept only if a
                // random-chance condition of CHANCE passes, and its count is set to 1.
                builder.pool(class_55.method_347()
                        .method_351(class_77.method_411(class_7923.field_41178.method_10223(class_2960.method_60654("minecraft:" + eggName))))
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(CHANCE))
                        .method_353(class_141.method_621(class_44.method_32448(1.0f)))
                        .method_355()
                );
            }
        });
    }
}
