/*
 * Client-only entry point that registers the HUD render callbacks and then the exit-game hook.
 */
package com.veldedex;

import com.veldedex.event.ExitGameEvent;
import com.veldedex.event.HudRenderCallbacks;

import net.fabricmc.api.ClientModInitializer;

//其他客户端侧操作游戏
public class GuTaiBaiModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		HudRenderCallbacks.init();
		ExitGameEvent.init();
	}
}
