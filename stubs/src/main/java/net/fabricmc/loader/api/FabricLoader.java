// Fabric Loader stand-in: FabricLoader; the stand-in host runs only a client.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // Always CLIENT here, unlike Fabric Loader, which reports the side actually running.
        return () -> EnvType.CLIENT;
    }

    EnvType getEnvironmentType();
}
