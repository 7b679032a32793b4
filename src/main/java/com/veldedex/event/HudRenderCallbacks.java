/*
 * Draws an overlay each HUD frame. A centred red warning appears during a short window at
 * nightfall. When the "startHub" config is "1", it also shows FPS, the in-game clock and day count
 * at the top left, plus worn armour icons with their damage values. display is the single entry
 * point registered in init, and it passes the client, taken from the draw context through a mixin
 * accessor, to the helpers. The sound flag is static and only ever set to true, so the warning
 * sound plays once per session.
 */
package com.veldedex.event;

import com.veldedex.GuTaiBaiMod;
import com.veldedex.conf.STConfig;
import com.veldedex.mixin.DrawContextAccess;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

public class HudRenderCallbacks {

    private static final long TICKS_PER_DAY = 24000;
    private static final long TICKS_PER_HOUR = 1000;
    /**
     * Becomes true after the first warning sound and is never reset here.
     */
    private static boolean HAS_PLAYED_SOUND = false;

    public static void init() {
        HudRenderCallback.EVENT.register(HudRenderCallbacks::display);
        GuTaiBaiMod.LOGGER.info("init hub display...");
    }

    public static void display(class_332 context, class_9779 renderTickCounter) {
        class_310 client = ((DrawContextAccess) context).getClient();
        class_638 world = client.field_1687;
        // Nothing is drawn until a world is loaded.
        if (world != null) {
            long gameTickTotal = world.method_8532();
            // The nightfall warning does not depend on the "startHub" setting.
            displayZombies(context, gameTickTotal, client);
            if (STConfig.properties.getProperty("startHub", "1").equals("1")) {
                displayGameInfo(gameTickTotal, client, context);
                displayItemsAndDurability(context, client);
            }
        }
    }

    private static void displayItemsAndDurability(class_332 context, class_310 client) {
        class_746 player = client.field_1724;
        class_327 renderer = client.field_1772;
        // The armour list is reversed, so the last slot is drawn first at y 180. Each later
        // non-empty slot sits 10 pixels higher, and empty slots leave no gap.
        List<class_1799> armor = player.method_31548().field_7548.reversed();
        int y = 180;
        for (class_1799 stack : armor) {
            if (!stack.method_7960()) {
                drawTexture(y, context, stack, renderer);
                y -= 10;
            }
        }
    }

    private static void drawTexture(int y, class_332 context, class_1799 stack, class_327 renderer) {
        // Builds the texture path from the item's registry id: an id ns:name becomes
        // ns:textures/item/name.png.
        class_2960 identifier = class_7923.field_41178.method_10221(stack.method_7909()).method_45138("textures/item/").method_48331(".png");
        context.method_25291(identifier, 1, y, 0, 0, 0, 12, 12, 12, 12);
        // Draws the stack's damage value at x 50 in white with a shadow.
        context.method_51433(renderer, "" + stack.method_7919(), 50, y, 0xffffff, true);
    }

    private static void displayZombies(class_332 context, long gameTickTotal, class_310 client) {
        if (canDisplayMonster(gameTickTotal)) {
            displayMonster(client, context);
        }
    }

    private static void displayGameInfo(long gameTickTotal, class_310 client, class_332 context) {
        // Example: 50500 ticks gives day 2 and 2500 ticks into the day, which is hour 2. The
        // minute is 500 (the remainder of 1000) × 60 / 1000 = 30, so the clock reads 02:30.
        long dayOfWorld = gameTickTotal / TICKS_PER_DAY;
        long dayTimeTick = gameTickTotal % TICKS_PER_DAY;
        long hourOfDay = dayTimeTick / TICKS_PER_HOUR;
        // an in-game hour of 1000 ticks is split into 60 minutes
        long minuteOfDay = gameTickTotal % TICKS_PER_HOUR * 60 / TICKS_PER_HOUR;
        class_327 renderer = client.field_1772;
        // 第一个值是FPS
        class_2561 fps = class_2561.method_30163(String.format("§5FPS§f: %d", client.method_47599()));
        context.method_51439(renderer, fps, 1, 1, 16777215, false);
        // 第二个值是当前游戏内小时
        class_2561 gameTimeText = class_2561.method_30163(String.format("§5Time§f: %02d:%02d", hourOfDay, minuteOfDay));
        context.method_51439(renderer, gameTimeText, 1, 11, 16777215, false);
        // 第三个值是游戏总过天数
        class_2561 days = class_2561.method_30163(String.format("§5Days§f: %02d", dayOfWorld));
        context.method_51439(renderer, days, 1, 21, 16777215, false);
    }

    private static boolean canDisplayMonster(long gameTickTotal) {
        long timeOfDay = gameTickTotal % TICKS_PER_DAY;
        // The window is 58 ticks long (12543 through 12600 inclusive) in each day, and the warning
        // is drawn on every frame inside it.
        return timeOfDay >= 12543 && timeOfDay <= 12600;
    }

    private static void displayMonster(class_310 client, class_332 context) {
        class_2561 zombieMessage = class_2561.method_43471("Zombies.are.coming");
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int textWidth = client.field_1772.method_27525(zombieMessage);
        int textHeight = client.field_1772.field_2000;
        int x = (screenWidth - textWidth) / 2;
        // Dividing by 1.3 places the text below the vertical centre, at about 77% of the free
        // height.
        int y = (int) ((screenHeight - textHeight) / 1.3);
        context.method_51439(client.field_1772, zombieMessage, x, y, 0xFFFF0000, true);
        // 播放音效
        if (!HAS_PLAYED_SOUND && client.field_1724 != null) {
            client.field_1724.method_5783(class_3417.field_15174, 2.0F, 1.0F);
            HAS_PLAYED_SOUND = true;
        }
    }
}
