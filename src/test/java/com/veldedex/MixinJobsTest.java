/*
 * Checks the mod's changes to the anvil, the enchanting table, item settings and enchantment
 * building on stub screen handlers. Each instance registers its own sharpness (max 5) and
 * unbreaking (max 3) into its world's enchantment registry. The helpers build elytras carrying
 * those levels and upgrade reels whose level is set through damage. Outputs and costs are read
 * straight after the input slots are set, with no separate update call.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldedex.etitme.STItems;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1706;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinJobsTest {
    private final class_1937 world = new class_1937();
    private final class_1657 player = new class_1657(world);
    private final class_3914 context = new class_3914(world, new class_2338(0, 64, 0));
    private final class_6880<class_1887> sharpness = enchantment("sharpness", 5);
    private final class_6880<class_1887> unbreaking = enchantment("unbreaking", 3);

    @BeforeAll
    static void start() throws Exception {
        Launcher.init();
    }

    private class_6880<class_1887> enchantment(String id, int maxLevel) {
        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
        class_2378.method_10230(registry, class_2960.method_60656(id), new class_1887(maxLevel));
        // The new enchantment is taken as the registry's last entry, so this relies on
        // registration appending to entries.
        return registry.entries.getLast();
    }

    private class_1799 elytra(int sharpnessLevel, int unbreakingLevel) {
        class_1799 stack = new class_1799(class_1802.field_8833);
        class_1890.method_57531(stack, builder -> {
            builder.method_57547(sharpness, sharpnessLevel);
            builder.method_57547(unbreaking, unbreakingLevel);
        });
        return stack;
    }

    private static class_1799 reel(int damage) {
        class_1799 reel = new class_1799(STItems.UPGRADE_REEL);
        reel.method_7974(damage);
        return reel;
    }

    private class_1706 anvil(class_1799 left, class_1799 right) {
        class_1706 anvil = new class_1706(0, player.method_31548(), context);
        anvil.field_22480.method_5447(0, left);
        anvil.field_22480.method_5447(1, right);
        return anvil;
    }

    private List<Object> reelResult(class_1706 anvil) {
        class_1799 out = anvil.field_22479.method_5438(0);
        // Returns the damage, the field_50073 component (field_8906 when unset) and the anvil's
        // level cost.
        return List.of(out.method_7919(), out.method_57825(class_9334.field_50073, class_1814.field_8906), anvil.field_7770.value);
    }

    @Test
    void twoReelsMakeTheNextReelUnlessBothAreAtTheTop() {
        // Damage 1 and 1 make damage 2 at cost 2; 0 and 3 make damage 3 at cost 3; two reels at
        // damage 3 make nothing. The field_50073 component changes with the result.
        assertEquals(List.of(2, class_1814.field_8907, 2), reelResult(anvil(reel(1), reel(1))));
        assertEquals(List.of(3, class_1814.field_8903, 3), reelResult(anvil(reel(0), reel(3))));
        assertTrue(anvil(reel(3), reel(3)).field_22479.method_5438(0).method_7960());
    }

    @Test
    void aReelChangesTheLevelOfAnItemsOnlyEnchantmentBelowItsMax() {
        class_1706 anvil = anvil(elytra(2, 0), reel(1));
        // Sharpness 2 with a damage-1 reel becomes 3 at cost 3; at sharpness 5, its registered
        // max, the anvil gives no output.
        assertEquals(List.of(3, 3), List.of(class_1890.method_8225(sharpness, anvil.field_22479.method_5438(0)), anvil.field_7770.value));
        assertTrue(anvil(elytra(5, 0), reel(1)).field_22479.method_5438(0).method_7960());
    }

    @Test
    void aBookInTheAnvilTakesTheEnchantmentsOffAndTakingTheItemDropsThemOnABook() {
        class_1799 books = new class_1799(class_1802.field_8529, 2);
        class_1706 anvil = anvil(elytra(2, 3), books);
        class_1799 out = anvil.field_22479.method_5438(0);
        // The output is the same item stripped of enchantments, with field_49639 at 0 and a cost
        // of 2; -1 is the fallback, so an absent component is not taken for 0.
        assertEquals(List.of(true, false, 0, 2), List.of(out.method_31574(class_1802.field_8833), class_1890.method_58117(out), out.method_57825(class_9334.field_49639, -1), anvil.field_7770.value));

        // Taking the output drops a book carrying both levels, then a 16-experience orb, and uses
        // one of the two books.
        anvil.method_24923(player, out);
        class_1799 book = ((class_1542) world.entities.get(0)).stack;
        assertEquals(List.of(true, 2, 3), List.of(book.method_31574(class_1802.field_8598), class_1890.method_8225(sharpness, book), class_1890.method_8225(unbreaking, book)));
        assertEquals(List.of(16, 1), List.of(((class_1303) world.entities.get(1)).amount, books.method_7947()));
    }

    @Test
    void theTableOffersTheItemsEnchantmentsAndMovesTheClickedOneOntoABookOrUpgradesItWithAReel() {
        class_1718 table = new class_1718(0, player.method_31548(), context);
        class_1735 lapisSlot = table.method_7611(1);
        // Slot 1 takes field_8759, field_8529 and the reel but refuses field_8477.
        assertEquals(List.of(true, true, true, false), Stream.of(class_1802.field_8759, class_1802.field_8529, STItems.UPGRADE_REEL, class_1802.field_8477)
                .map(item -> lapisSlot.method_7680(new class_1799(item))).toList());

        class_1799 books = new class_1799(class_1802.field_8529, 2);
        lapisSlot.field_7871.method_5447(0, elytra(2, 3));
        lapisSlot.field_7871.method_5447(1, books);
        // Offers list the enchantments by index, 0 and 1 in registration order, with levels 2 and
        // 3 from elytra(2, 3); -1 marks the unused third offer.
        assertArrayEquals(new int[] {0, 1, -1}, table.field_7812);
        assertArrayEquals(new int[] {2, 3, -1}, table.field_7810);
        player.field_7520 = 10;
        // Clicking offer 0 with 10 levels drops the item without sharpness and a book with
        // sharpness 2, costs 2 levels and uses one book.
        table.method_7604(player, 0);
        class_1799 item = ((class_1542) world.entities.get(0)).stack;
        class_1799 book = ((class_1542) world.entities.get(1)).stack;
        assertEquals(List.of(0, 3, 2, 8, 1), List.of(class_1890.method_8225(sharpness, item), class_1890.method_8225(unbreaking, item),
                class_1890.method_8225(sharpness, book), player.field_7520, books.method_7947()));

        world.entities.clear();
        lapisSlot.field_7871.method_5447(0, elytra(2, 0));
        lapisSlot.field_7871.method_5447(1, reel(1));
        // With a reel in slot 1, the same click instead raises sharpness 2 to 3 and the reel is
        // used up.
        table.method_7604(player, 0);
        assertEquals(3, class_1890.method_8225(sharpness, ((class_1542) world.entities.getFirst()).stack));
        assertTrue(lapisSlot.method_7677().method_7960());

        world.entities.clear();
        player.field_7520 = 1;
        lapisSlot.field_7871.method_5447(0, elytra(5, 1));
        lapisSlot.field_7871.method_5447(1, reel(0));
        assertFalse(table.method_7604(player, 0));   // the one offer shown, unbreaking 1 to 2, costs 2 levels
        assertTrue(world.entities.isEmpty());
        // Two levels are enough: unbreaking becomes 2, sharpness stays at 5 and the player is left
        // with 0.
        player.field_7520 = 2;
        assertTrue(table.method_7604(player, 0));
        class_1799 upgraded = ((class_1542) world.entities.getFirst()).stack;
        assertEquals(List.of(5, 2, 0), List.of(class_1890.method_8225(sharpness, upgraded), class_1890.method_8225(unbreaking, upgraded), player.field_7520));
    }

    @Test
    void settingsMadeToStackToSixteenStackToSixtyFour() {
        // method_7889 with 16 is expected to give 64, while 8 stays 8.
        assertEquals(List.of(64, 8), List.of(new class_1792.class_1793().method_7889(16).maxCount, new class_1792.class_1793().method_7889(8).maxCount));
    }

    @Test
    void enchantmentsGetNoExclusiveSet() {
        // A holder set of sharpness passed to method_60061 still leaves the built exclusive set
        // empty.
        assertEquals(List.of(), new class_1887.class_9700().method_60061(class_6885.method_40246(sharpness)).exclusiveSet.entries());
    }
}
