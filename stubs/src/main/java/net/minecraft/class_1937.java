// Minecraft stand-in: World, keeping its entities, the sounds played, its time of day and its registries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * method_8396 only records the sound, ignoring player, position, category, volume and pitch,
 * unlike Minecraft.
 */
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final class_5819 field_9229 = new class_5819();
    private final class_5455 registryManager = new class_5455();
    public long timeOfDay;

    public long method_8532() {
        return timeOfDay;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public class_5455 method_30349() {
        return registryManager;
    }
}
