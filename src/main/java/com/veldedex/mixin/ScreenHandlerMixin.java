/*
 * Intercepts every addSlot call on class_1703 and may replace the slot being added. A slot with
 * index 1, field_7872 47 and field_7873 35 is swapped for an anonymous class_1735 on the same
 * inventory and index. That slot accepts only field_8759, field_8529 or STItems.UPGRADE_REEL. Its
 * method_7679 pair is class_1723.field_21668 with the id item/empty_slot_lapis_lazuli. All other
 * slots are returned as given.
 */
package com.veldedex.mixin;

import com.veldedex.etitme.STItems;
import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1703.class)
public class ScreenHandlerMixin {
    @ModifyVariable(
            method = "addSlot",
            at = @At("HEAD"),
            argsOnly = true
    )

    private class_1735 modifySlot(class_1735 slot) { // handler 내 직수정
        if(slot.method_34266() == 1 && slot.field_7872 == 47 && slot.field_7873 == 35) {
            return new class_1735(slot.field_7871, slot.method_34266(), slot.field_7873, slot.field_7872) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    // method_7680 refuses every other stack, so the matched slot takes only these
                    // three items.
                    return stack.method_31574(class_1802.field_8759) || stack.method_31574(class_1802.field_8529) || stack.method_31574(STItems.UPGRADE_REEL);
                }

                @Override
                public Pair<class_2960, class_2960> method_7679() {
                    return Pair.of(class_1723.field_21668, class_2960.method_60656("item/empty_slot_lapis_lazuli"));
                }
            };
        }

        return slot;
    }
}
