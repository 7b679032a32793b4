// Minecraft stand-in: Registry, with ids, raw ids and entries; a defaulted registry answers unknown ids with its default.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Registering an id twice adds a second entry and repoints the id, where Minecraft rejects
 * duplicates; any registry with a default id falls back to it.
 */
public class class_2378<T> {
    public final List<class_6880.class_6883<T>> entries = new ArrayList<>();
    private final Map<class_2960, class_6880.class_6883<T>> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        class_6880.class_6883<V> entry = new class_6880.class_6883<>(value);
        registry.entries.add(entry);
        registry.byId.put(id, entry);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = byId.getOrDefault(id, byId.get(defaultId));
        return entry == null ? null : entry.comp_349();
    }

    public Optional<class_6880.class_6883<T>> method_40265(int rawId) {
        return rawId >= 0 && rawId < entries.size() ? Optional.of(entries.get(rawId)) : Optional.empty();
    }

    public class_2359<class_6880<T>> method_40295() {
        return entries::indexOf;
    }
}
