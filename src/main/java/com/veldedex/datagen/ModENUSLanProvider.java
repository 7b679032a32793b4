/*
 * Writes the en_us language file at datagen time: display names for the three STItems entries,
 * plus tooltip and message strings under plain keys.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class ModENUSLanProvider extends FabricLanguageProvider {
    public ModENUSLanProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "en_us", registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
        // Item entries are keyed by the item object, so the name follows that item's own
        // translation key rather than a literal key string.
        translationBuilder.add(STItems.VILLAGER, "villager");
        translationBuilder.add(STItems.EXPERIENCE_BOOK, "experienceBook");
        translationBuilder.add(STItems.UPGRADE_REEL, "spellUpgradeBook");
        // A § followed by a character is a Minecraft formatting code, and §r resets it; the keys
        // here must match those in ModZHCNLanProvider so both languages cover the same text.
        translationBuilder.add("item.villager.description", "§5Superposition mechanism§rFor the last time, convert villager's attributes to Item Villager's attributes");
        translationBuilder.add("Zombies.are.coming", "§4Hostile creatures are coming!§r");
        translationBuilder.add("item.upgradeReel.description", "§Level§r：§4%s§r");
        translationBuilder.add("item.upgradeReel.description2", "Scrolls enchant §3%s§r to §4%s§r");
        // Each %s is filled in order by the arguments of the translatable text, so this key
        // expects two values and item.upgradeReel.description expects one.
        translationBuilder.add("item.experience_book.description", "§EXP§r：%s/%s");
        translationBuilder.add("item.experience_book.description2", "Press and hold [alt] to release experience early");
    }
}
