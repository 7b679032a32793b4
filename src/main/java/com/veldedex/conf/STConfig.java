/*
 * Keeps the mod's settings in one static Properties object. load reads config/STConfig.properties
 * when it exists and otherwise fills in built-in defaults; exitAndSave writes the settings out
 * with a commented header. The file is written only while it does not yet exist, so values already
 * on disk are never rewritten by this class. Read failures are swallowed, which can leave
 * properties empty or partly filled.
 */
package com.veldedex.conf;

import com.veldedex.GuTaiBaiMod;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 配置文件
 */
public class STConfig {

    /**
     * Replaced with a new object on each load and null until load runs, so it must not be read
     * before initLog.
     */
    public static Properties properties;
    public static final String BASE_PATH = "config/STConfig.properties";

    public static void initLog() {
        load();
    }

    public static void load() {
        GuTaiBaiMod.LOGGER.info("localing STConfig...");
        properties = new Properties();
        File basePath = new File(BASE_PATH);
        // Defaults apply only when the file is absent: an existing file that lacks a key leaves
        // that key unset, and a read error keeps whatever was parsed before it.
        if (basePath.exists()) try (InputStream is = new FileInputStream(basePath)) {
            properties.load(is);
        } catch (IOException ignored) {
        } else addProperties();
    }

    private static void addProperties() {
        // Values are stored as strings, so readers must parse them, for example "1300" for
        // experienceBook.exp.
        properties.put("startHub", "1");
        properties.put("egg", "0.01");
        properties.put("villagers", "1");
        properties.put("experienceBook.exp", "1300");
    }

    public static void exitAndSave() {
        File saveFile = new File(BASE_PATH);
        // Only a missing file is written, so the first save persists the values in memory, and
        // once the file exists later in-memory changes are not written back.
        if (!saveFile.exists()) {
            File parentFile = saveFile.getParentFile();
            // The parent folder is created first so the FileOutputStream below does not fail on a
            // missing config directory.
            if (!parentFile.exists()) parentFile.mkdirs();
            try (FileOutputStream fos = new FileOutputStream(BASE_PATH)) {
                saveFile.createNewFile();
                writer(fos, properties);
            } catch (IOException ignored) {
                GuTaiBaiMod.LOGGER.error("创建配置文件失败！");
            }
        }
    }

    private static void writer(FileOutputStream fos, Properties properties) throws IOException {
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8));
        write0(writer, "#Enchanted Transformation Mod Config...");
        write0(writer, "#startHub 1 开启(start) 0 关闭(close)");
        write0(writer, "# villagers 村民的最大堆叠数(注：如果不为1 短时间以最后一次捕获的村民为模板)");
        write0(writer, "#村民最大堆叠数多改为1 可能会出现未知错误 (Unknown errors may occur if the maximum number of stacks of villagers is changed to 1.)");
        write0(writer, "#需要重启游戏的配置: villagers ");
        // The raw cast treats the Properties entries as String pairs, which holds here because
        // load and addProperties only store strings; entry order follows the hash table, not
        // insertion order.
        Set<Map.Entry<String, String>> entries = (Set<Map.Entry<String, String>>) (Set) properties.entrySet();
        for (Map.Entry<String, String> e : entries) write0(writer, e.getKey() + "=" + e.getValue());
        // Pushes the buffered text into fos before the try-with-resources in exitAndSave closes
        // that stream.
        writer.flush();
    }

    /**
     * A failed line write is swallowed, so the remaining lines are still attempted.
     */
    private static void write0(BufferedWriter writer, String content) {
        try {
            writer.write(content);
            writer.newLine();
        } catch (IOException ignored) {
        }
    }
}
