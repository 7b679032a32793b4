/*
 * Common entry point: at mod load it reads STConfig first, then registers the items, then hooks
 * the loot-table and entity-use events, and it exposes the mod id and the logger shared by the
 * rest of the mod.
 */
package com.veldedex;

import com.veldedex.conf.STConfig;
import com.veldedex.etitme.STItems;
import com.veldedex.event.LootTableEvent;
import com.veldedex.event.UseEntityCallbacks;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuTaiBaiMod implements ModInitializer {
	public static final String MOD_ID = "gtb";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		STConfig.initLog();
		STItems.registerLog();
		LootTableEvent.init();
		UseEntityCallbacks.init();
	}
}
