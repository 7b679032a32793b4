/*
 * Generates item model files for the three STItems entries, all with the same model template, and
 * no block state models.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelsProvider extends FabricModelProvider {

    public ModModelsProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {

    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Each call writes a model for one item using class_4943.field_22938; a new item needs a
        // matching call here, or no model file is generated for it.
        itemModelGenerator.method_25733(STItems.VILLAGER, class_4943.field_22938);
        itemModelGenerator.method_25733(STItems.EXPERIENCE_BOOK, class_4943.field_22938);
        itemModelGenerator.method_25733(STItems.UPGRADE_REEL, class_4943.field_22938);
    }
}
