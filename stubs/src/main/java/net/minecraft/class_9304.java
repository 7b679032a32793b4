// Minecraft stand-in: ItemEnchantmentsComponent and its Builder (level 0 removes an enchantment).
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());
    final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

    private class_9304(Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels) {
        this.levels = levels;
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return levels.object2IntEntrySet();
    }

    public int method_57541() {
        return levels.size();
    }

    public static class class_9305 {
        private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

        public class_9305(class_9304 enchantments) {
            levels = new Object2IntLinkedOpenHashMap<>(enchantments.levels);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) levels.removeInt(enchantment);
            else levels.put(enchantment, Math.min(level, 255));
        }

        public class_9304 build() {
            return new class_9304(levels);
        }
    }
}
