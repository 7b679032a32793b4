/*
 * Saves the mod config when the client starts shutting down by hooking the client-stopping event.
 * init must be called, or the save never happens.
 */
package com.veldedex.event;

import com.veldedex.GuTaiBaiMod;
import com.veldedex.conf.STConfig;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.minecraft.class_310;

public class ExitGameEvent {
    public static void init() {
        GuTaiBaiMod.LOGGER.debug("exit game save config");
        ClientLifecycleEvents.CLIENT_STOPPING.register(ExitGameEvent::exit);
    }

    private static void exit(class_310 client) {
        STConfig.exitAndSave();
    }
}
