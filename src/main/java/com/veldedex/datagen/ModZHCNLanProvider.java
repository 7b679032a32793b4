/*
 * Writes the zh_cn language file at datagen time with the same keys as ModENUSLanProvider, so each
 * item name, tooltip and message resolves in both languages.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class ModZHCNLanProvider extends FabricLanguageProvider {
    public ModZHCNLanProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, "zh_cn", registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
        // Keyed by the item object like the English entries, so the Chinese name follows the same
        // item translation key.
        translationBuilder.add(STItems.VILLAGER, "村民");
        translationBuilder.add(STItems.EXPERIENCE_BOOK, "经验书");
        translationBuilder.add(STItems.UPGRADE_REEL, "魔咒提升");
        translationBuilder.add("item.villager.description", "§5叠加机制§r最后一次转换村民的的属性为物品村民的属性");
        translationBuilder.add("Zombies.are.coming", "§4僵尸出没!§r");
        translationBuilder.add("item.upgradeReel.description", "§等级§r：§4%s§r");
        // Has two %s placeholders, the same count as the English text for this key, so the same
        // arguments fill both languages; item.experience_book.description likewise takes two
        // values in both.
        translationBuilder.add("item.upgradeReel.description2", "卷轴可将§3%s§r级魔咒到§4%s§r级");
        translationBuilder.add("item.experience_book.description", "§经验§r：%s/%s");
        translationBuilder.add("item.experience_book.description2", "按住[alt]可提前释放经验");
    }
}
