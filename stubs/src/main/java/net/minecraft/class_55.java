// Minecraft stand-in: LootPool, built in place: it records its entry, rolls, condition and function.
package net.minecraft;

/**
 * Each call replaces the earlier value, where Minecraft's builder accumulates entries, conditions
 * and functions.
 */
public class class_55 {
    public class_77 entry;
    public class_44 rolls;
    public class_219 condition;
    public class_141 function;

    public static class_55 method_347() {
        return new class_55();
    }

    public class_55 method_351(class_77 entry) {
        this.entry = entry;
        return this;
    }

    public class_55 method_352(class_44 rolls) {
        this.rolls = rolls;
        return this;
    }

    public class_55 method_356(class_219 condition) {
        this.condition = condition;
        return this;
    }

    public class_55 method_353(class_141 function) {
        this.function = function;
        return this;
    }

    public class_55 method_355() {
        return this;
    }

    @Override
    public String toString() {
        return "pool " + class_7923.field_41178.method_10221(entry.item()) + " rolls " + rolls.value() + " chance " + condition.chance() + " count " + function.count().value();
    }
}
