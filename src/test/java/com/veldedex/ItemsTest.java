/*
 * Uses the mod's three items and its loot hook on stub world and player objects. The setup starts
 * the launcher with a config holding only egg=0.25, which the loot test expects. JUnit makes a new
 * instance per test, so each test gets its own world and player, while the static alt flag is
 * shared and reset after each test.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldedex.conf.STConfig;
import com.veldedex.etitme.STItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final class_1937 world = new class_1937();
    private final class_1657 player = new class_1657(world);

    @BeforeAll
    static void start() throws Exception {
        Path config = Path.of(STConfig.BASE_PATH);
        Files.createDirectories(config.getParent());
        Files.writeString(config, "egg=0.25\n");
        Launcher.init();
        // The file is gone before any test runs, so the 0.25 the loot test sees must have been
        // read during Launcher.init.
        Files.delete(config);
    }

    @AfterEach
    void releaseAlt() {
        class_437.altDown = false;
    }

    @Test
    void experienceBookStoresAHundredAtATimeAndReleasesOrbsWithAltOrWhenFull() {
        class_1799 book = new class_1799(STItems.EXPERIENCE_BOOK);
        player.method_6122(class_1268.field_5808, book);
        player.field_7495 = 250;
        // Stored experience is the book's damage: 250 goes in as 100, 100, then the last 50, and
        // the player is left with 0.
        for (int stored : new int[] {100, 200, 250}) {
            STItems.EXPERIENCE_BOOK.method_7836(world, player, class_1268.field_5808);
            assertEquals(stored, book.method_7919());
        }
        assertEquals(0, player.field_7495);

        // With alt held the book empties: 250 stored comes out as 125 orbs summing to 250, 2 each
        // on average.
        class_437.altDown = true;
        STItems.EXPERIENCE_BOOK.method_7836(world, player, class_1268.field_5808);
        assertEquals(List.of(0, 125, 250), List.of(book.method_7919(), world.entities.size(), orbExperience()));

        class_437.altDown = false;
        world.entities.clear();
        // 1300 is the experienceBook.exp default that ClientTest finds written; at that damage a
        // use without alt releases it all as 50 orbs.
        book.method_7974(1300);
        STItems.EXPERIENCE_BOOK.method_7836(world, player, class_1268.field_5808);
        assertEquals(List.of(0, 50, 1300), List.of(book.method_7919(), world.entities.size(), orbExperience()));
    }

    /**
     * Casts every entity to an orb, so it may only run while the world holds nothing else.
     */
    private int orbExperience() {
        return world.entities.stream().mapToInt(orb -> ((class_1303) orb).amount).sum();
    }

    @Test
    void villagerIsTakenWithAltAndAnEmptyHandThenPutOnTopOfABlock() {
        class_1646 villager = new class_1646(class_1299.field_6077, world);
        villager.profession = "farmer";
        villager.experience = 42;
        world.method_8649(villager);
        // Without alt the callback gives field_5811, the result that lets the next listener run,
        // and the villager stays.
        assertEquals(class_1269.field_5811, use(villager));
        class_437.altDown = true;
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8529));
        assertEquals(class_1269.field_5811, use(villager));
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Alt with an empty hand takes it: the result is field_5812 and the villager leaves the
        // world.
        assertEquals(class_1269.field_5812, use(villager));
        assertEquals(List.of(), world.entities);

        class_1799 item = player.method_6047();
        assertSame(STItems.VILLAGER, item.method_7909());
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        use(new class_1646(class_1299.field_6077, world));   // a second villager taken leaves the first item's villager as it was
        player.method_6122(class_1268.field_5808, item);
        player.method_5808(10.5, 64, -3.5, 0, 0);
        STItems.VILLAGER.method_7836(world, player, class_1268.field_5808);
        class_1646 placed = (class_1646) world.entities.getFirst();
        // The placed villager keeps the first item's profession and experience and stands at the
        // player's coordinates, and the stack is used up.
        assertEquals(List.of("farmer", 42, 10.5, 64.0, -3.5), List.of(placed.profession, placed.experience, placed.x, placed.y, placed.z));
        assertTrue(item.method_7960());
    }

    /**
     * Right-clicks the villager with the main hand through every UseEntityCallback listener until
     * one does not pass.
     */
    private class_1269 use(class_1646 villager) {
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, villager, new class_3966(villager));
    }

    @Test
    void upgradeReelTooltipShowsTheLevelsOfItsDamage() {
        class_1799 reel = new class_1799(STItems.UPGRADE_REEL);
        reel.method_7974(2);
        List<class_2561> tooltip = new ArrayList<>();
        STItems.UPGRADE_REEL.method_7851(reel, null, tooltip, null);
        // Lines are compared as translation key plus arguments: damage 2 shows 3, then 3 and 4,
        // and the tooltip has to cope with null as its second and fourth arguments.
        assertEquals(List.of("item.upgradeReel.description[3]", "item.upgradeReel.description2[3, 4]"),
                tooltip.stream().map(line -> line.string() + List.of(line.args())).toList());
    }

    @Test
    void listedMobsDropTheirSpawnEggAtTheConfiguredChanceAndOthersAreUntouched() {
        for (class_6880.class_6883<class_1299> entry : class_7923.field_41177.entries) {
            class_52.class_53 table = new class_52.class_53();
            // Each entity type gets an empty table builder and a MODIFY call as if its vanilla
            // table were loading; field_6077, the type the villager test spawns, must get no pool.
            LootTableEvents.MODIFY.invoker().modifyLootTable(entry.comp_349().method_16351(), table, LootTableSource.VANILLA, null);
            if (entry.comp_349() == class_1299.field_6077) {
                assertEquals(List.of(), table.pools);
                continue;
            }
            class_55 pool = table.pools.getFirst();
            // Every other type gets exactly one pool whose chance is the 0.25 written in start.
            assertEquals(List.of(1, 0.25f), List.of(table.pools.size(), pool.condition.chance()));
            // The entry must not be class_1802.field_8162, the value StartTest treats as no item,
            // and the message names the failing table.
            assertNotSame(class_1802.field_8162, pool.entry.item(), entry.comp_349().method_16351().value.path());
            if (entry.comp_349() == class_1299.field_6051) assertEquals("minecraft:zombie_spawn_egg", class_7923.field_41178.method_10221(pool.entry.item()).toString());
        }
    }
}
