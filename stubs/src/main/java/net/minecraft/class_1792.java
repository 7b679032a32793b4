// Minecraft stand-in: Item and its Settings.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public final int maxDamage, maxCount;

    public class_1792(class_1793 settings) {
        maxDamage = settings.maxDamage;
        maxCount = settings.maxCount;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /**
     * Always false here; the game shows the bar whenever the stack is damaged.
     */
    public boolean method_31567(class_1799 stack) {
        return false;
    }

    /**
     * Fixed 0, where the game scales with remaining durability.
     */
    public int method_31569(class_1799 stack) {
        return 0;
    }

    public int method_31571(class_1799 stack) {
        return 0;
    }

    // the block the player looks at: here, the block under the player's feet
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        return new class_3965(new class_2338((int) Math.floor(player.x), (int) Math.floor(player.y) - 1, (int) Math.floor(player.z)));
    }

    public static class class_1793 {
        public int maxCount = 64;
        public int maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * Rarity is ignored, unlike the game.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }
    }

    public interface class_9635 {
    }
}
