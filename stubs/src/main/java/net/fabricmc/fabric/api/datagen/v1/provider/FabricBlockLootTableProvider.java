// Fabric API replacement: FabricBlockLootTableProvider; it writes no tables here.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public abstract class FabricBlockLootTableProvider implements class_2405 {
    /**
     * Both arguments are ignored.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
    }

    public abstract void method_10379();

    @Override
    public void method_10319() {
        method_10379();
    }
}
