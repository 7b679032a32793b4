// Minecraft stand-in: Enchantment, its Definition (max level) and its Builder.
package net.minecraft;

public final class class_1887 {
    private final class_9427 definition;

    public class_1887(int maxLevel) {
        definition = new class_9427(maxLevel);
    }

    public class_9427 comp_2687() {
        return definition;
    }

    /**
     * Only the max level; the game's also has costs and slots.
     */
    public record class_9427(int comp_2509) {
    }

    public static class class_9700 {
        public class_6885<class_1887> exclusiveSet;

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }
    }
}
