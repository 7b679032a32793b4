// Fabric API replacement: FabricDataOutput, the mod's id and the folder its generated files go to.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricDataOutput {
    private final String modId;
    private final Path path;

    public FabricDataOutput(String modId, Path path) {
        this.modId = modId;
        this.path = path;
    }

    public String getModId() {
        return modId;
    }

    /**
     * Writes the file at once as pretty-printed Gson with HTML escaping off and a trailing
     * newline; Fabric's FabricDataOutput has no such method, since Minecraft providers write
     * through a DataWriter that also caches file hashes.
     */
    public void write(String file, JsonElement json) throws IOException {
        Path target = path.resolve(file);
        Files.createDirectories(target.getParent());
        Files.writeString(target, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
    }
}
