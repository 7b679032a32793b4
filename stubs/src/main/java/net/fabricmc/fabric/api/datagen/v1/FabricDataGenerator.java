// Fabric API replacement: FabricDataGenerator, running the providers that the packs were given.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(FabricDataOutput output) {
        this.output = output;
    }

    public Pack createPack() {
        return new Pack();
    }

    /**
     * Providers run one after another in the order added, and method_10319 takes no writer and
     * returns nothing, whereas Minecraft's DataProvider.run takes a DataWriter and returns a
     * CompletableFuture.
     */
    public void run() throws IOException {
        for (class_2405 provider : providers) provider.method_10319();
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // The future is already complete and holds an empty anonymous class_7874 rather than
            // the game's registries that Fabric supplies.
            return addProvider(output -> factory.create(output, CompletableFuture.completedFuture(new class_7225.class_7874() {
            })));
        }

        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
