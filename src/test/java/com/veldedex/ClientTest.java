/*
 * Starts one client for the class after deleting any config file, then checks two client features
 * on it. The config test fires the client-stopping event so the defaults get written, then checks
 * that a file already present is loaded and kept as it is. The HUD test sets STConfig.properties
 * and the world's time, renders frames through the HUD callback and compares the recorded draw
 * strings.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldedex.conf.STConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_9779;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static final Path CONFIG = Path.of(STConfig.BASE_PATH);
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        // The first test expects startHub 1 with no file present.
        Files.deleteIfExists(CONFIG);
        Launcher.init();
        client = Launcher.startClient();
    }

    @Test
    void configDefaultsAreWrittenOnClientStopAndAnExistingFileIsReadNotOverwritten() throws Exception {
        assertEquals("1", STConfig.properties.getProperty("startHub"));
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
        List<String> lines = Files.readAllLines(CONFIG);
        // Five comment lines come first, then the four settings, sorted so that their order in the
        // file does not matter.
        assertTrue(lines.subList(0, 5).stream().allMatch(line -> line.startsWith("#")));
        assertEquals(List.of("egg=0.01", "experienceBook.exp=1300", "startHub=1", "villagers=1"), lines.subList(5, 9).stream().sorted().toList());

        Files.writeString(CONFIG, "startHub=0\n");
        // Reloading must take the file's value, and the next stop must leave the one-line file
        // exactly as written.
        STConfig.load();
        assertEquals("0", STConfig.properties.getProperty("startHub"));
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
        assertEquals("startHub=0\n", Files.readString(CONFIG));
        Files.delete(CONFIG);
    }

    @Test
    void hudShowsGameInfoAndArmourWhenOnAndWarnsOfZombiesWithOneSound() {
        class_1799 helmet = new class_1799(class_1802.field_8743);
        helmet.method_7974(5);
        client.field_1724.method_31548().field_7548.set(3, helmet);
        STConfig.properties.setProperty("startHub", "1");
        // The expected 06:36 fits 30600 mod 24000 = 6600 ticks read as 6.6 hours, and Days 01 fits
        // 30600 / 24000 = 1.
        client.field_1687.timeOfDay = 30600;
        assertEquals(List.of("§5FPS§f: 60 @1,1 #ffffff", "§5Time§f: 06:36 @1,11 #ffffff", "§5Days§f: 01 @1,21 #ffffff",
                "minecraft:textures/item/iron_helmet.png @1,180", "5 @50,180 #ffffff"), frame());

        STConfig.properties.setProperty("startHub", "0");
        assertEquals(List.of(), frame());
        client.field_1687.timeOfDay = 24000 + 12550;
        assertTrue(frame().getFirst().startsWith("Zombies.are.coming @"));
        client.field_1687.timeOfDay = 24000 + 12560;
        assertTrue(frame().getFirst().startsWith("Zombies.are.coming @"));
        // Two frames inside the warning both draw it, but the sound may be played only once across
        // them.
        assertEquals(1, Collections.frequency(client.field_1687.sounds, class_3417.field_15174));
    }

    /**
     * Hands a fresh class_332 to every registered HUD listener and returns the strings it
     * collected in drawn.
     */
    private static List<String> frame() {
        class_332 context = new class_332(client);
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.drawn;
    }
}
