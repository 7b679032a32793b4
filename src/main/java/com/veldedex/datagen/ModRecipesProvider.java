/*
 * Generates seven shaped crafting recipes at datagen time: five whose results come from class_1802
 * and two whose results are STItems.UPGRADE_REEL and STItems.EXPERIENCE_BOOK. Each recipe is one
 * fluent chain: the result and count, three pattern rows, a method_10434 entry mapping each symbol
 * to an item, a criterion from method_32807 and method_10426, then export through method_36443.
 * The string passed last is the recipe's export name, so each must stay unique among the names
 * here.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipesProvider extends FabricRecipeProvider {
    public ModRecipesProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public void method_10419(class_8790 exporter) {
        // Rows "###", "#S#" and "# #" take seven '#' and one 'S' and leave the bottom middle
        // empty; a space is an empty slot, and every other symbol is mapped to an item by a
        // method_10434 call.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_8833, 1)
                .method_10439("###")
                .method_10439("#S#")
                .method_10439("# #")
                .method_10434('#', class_1802.field_8614)
                .method_10434('S', class_1802.field_8276)
                .method_10429(method_32807(class_1802.field_8614), method_10426(class_1802.field_8276))
                .method_36443(exporter, "elytra_from");
        // Eight '#' around one 'D' fill all nine slots.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_8849, 1)
                .method_10439("###")
                .method_10439("#D#")
                .method_10439("###")
                .method_10434('#', class_1802.field_8620)
                .method_10434('D', class_1802.field_8477)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8773))
                .method_36443(exporter, "spawner_from");
        // Rows "###", "#S#" and " D " leave both bottom corners empty, so this recipe takes five
        // '#', one 'S' and one 'D'.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_8175, 1)
                .method_10439("###")
                .method_10439("#S#")
                .method_10439(" D ")
                .method_10434('#', class_1802.field_8745)
                .method_10434('S', class_1802.field_8276)
                .method_10434('D', class_1802.field_8620)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8773))
                .method_36443(exporter, "saddle_from");
        // 'A' sits alone in the top-left, "#S#" fills the middle row and '@' takes both bottom
        // corners: one A, two #, one S and two @, seven items in all.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_18138, 1)
                .method_10439("A  ")
                .method_10439("#S#")
                .method_10439("@ @")
                .method_10434('A', class_1802.field_8267)
                .method_10434('#', class_1802.field_8570)
                .method_10434('S', class_1802.field_19044)
                .method_10434('@', class_1802.field_8370)
                .method_10429(method_32807(class_1802.field_8570), method_10426(class_1802.field_8570))
                .method_36443(exporter, "leather_horse_armor_from");
        // Same layout as leather_horse_armor_from with different items for A, # and @; the 'S'
        // item, class_1802.field_19044, is the same in both.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_8578, 1)
                .method_10439("A  ")
                .method_10439("#S#")
                .method_10439("@ @")
                .method_10434('A', class_1802.field_8743)
                .method_10434('#', class_1802.field_8396)
                .method_10434('S', class_1802.field_19044)
                .method_10434('@', class_1802.field_8660)
                .method_10429(method_32807(class_1802.field_8396), method_10426(class_1802.field_8396))
                .method_36443(exporter, "iron_horse_armor_from");
        // Plus shape: four 'A' around a central 'D' with all four corners empty, giving one
        // STItems.UPGRADE_REEL.
        class_2447.method_10436(class_7800.field_40642, STItems.UPGRADE_REEL, 1)
                .method_10439(" A ")
                .method_10439("ADA")
                .method_10439(" A ")
                .method_10434('A', class_1802.field_8407)
                .method_10434('D', class_1802.field_8598)
                .method_10429(method_32807(class_1802.field_8598), method_10426(class_1802.field_8407))
                .method_36443(exporter, "upgrade_reel_from");
        // The same plus shape with four 'P' around a central '#', giving one
        // STItems.EXPERIENCE_BOOK.
        class_2447.method_10436(class_7800.field_40642, STItems.EXPERIENCE_BOOK, 1)
                .method_10439(" P ")
                .method_10439("P#P")
                .method_10439(" P ")
                .method_10434('P', class_1802.field_8634)
                .method_10434('#', class_1802.field_8529)
                .method_10429(method_32807(class_1802.field_8634), method_10426(class_1802.field_8529))
                .method_36443(exporter, "experience_book_from");
    }
}
