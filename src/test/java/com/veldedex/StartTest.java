package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.veldedex.conf.STConfig;
import com.veldedex.mixin.DrawContextAccess;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class StartTest {
    @Test
    void theLauncherStartsTheModWithItsItemsAndEveryMixinWoven() throws Exception {
        Path config = Path.of(STConfig.BASE_PATH);
        Files.createDirectories(config.getParent());
        Files.writeString(config, "startHub=1\n");   // no egg chance: the loot hook falls back to its default
        // Init reads the file, and the test deletes it before starting the client.
        Launcher.init();
        Files.delete(config);
        Launcher.startClient();
        for (String id : new String[] {"villager", "experience_book", "upgrade_reel"}) {
            // Each mod item must be registered under the gtb namespace.
            assertNotSame(class_1802.field_8162, class_7923.field_41178.method_10223(class_2960.method_60655("gtb", id)), id);
        }
        // loads every mixin target, client ones included; a mixin that fails to apply stops the JVM
        MixinEnvironment.getCurrentEnvironment().audit();
        // The check passes only if a mixin made class_332 implement DrawContextAccess.
        assertInstanceOf(DrawContextAccess.class, new class_332(null));
    }
}
