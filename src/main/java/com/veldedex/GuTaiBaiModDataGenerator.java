/*
 * Data generation entry point: it creates one pack and attaches the datagen providers to it. A
 * single generator run then emits block loot tables, enchantment and item tags, English and
 * Chinese translations, item models and recipes together.
 */
package com.veldedex;

import com.veldedex.datagen.ModBlockLootTableProvider;
import com.veldedex.datagen.ModENUSLanProvider;
import com.veldedex.datagen.ModEnchantmentTagsProvider;
import com.veldedex.datagen.ModItemTagsProvider;
import com.veldedex.datagen.ModModelsProvider;
import com.veldedex.datagen.ModRecipesProvider;
import com.veldedex.datagen.ModZHCNLanProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class GuTaiBaiModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// All seven providers below share this one pack, so adding a provider means adding another
		// addProvider call here.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModBlockLootTableProvider::new);
		pack.addProvider(ModEnchantmentTagsProvider::new);
		pack.addProvider(ModENUSLanProvider::new);
		pack.addProvider(ModModelsProvider::new);
		pack.addProvider(ModRecipesProvider::new);
		pack.addProvider(ModZHCNLanProvider::new);
		pack.addProvider(ModItemTagsProvider::new);
	}
}
