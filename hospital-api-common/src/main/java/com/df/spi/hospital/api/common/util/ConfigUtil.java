/*
 * Loads /application.properties from the classpath once, as UTF-8, when the class is first
 * initialized, and answers each lookup from that in-memory copy or a caller-supplied default.
 */
package com.df.spi.hospital.api.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取classpath根目录下application.properties中的配置
 */
public class ConfigUtil {

    private static final Logger logger = LoggerFactory.getLogger(ConfigUtil.class);

    /**
     * Must stay below logger, because static initializers run top to bottom and load() logs
     * through it. A missing or unreadable file leaves an empty Properties, so every get returns
     * its default.
     */
    private static final Properties PROPERTIES = load();

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = ConfigUtil.class.getResourceAsStream("/application.properties")) {
            if (in != null) {
                // A UTF-8 Reader is used because Properties.load(InputStream) assumes ISO-8859-1,
                // which would garble Chinese values.
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    properties.load(reader);
                }
            }
        } catch (IOException e) {
            logger.error("Failed to read application.properties", e);
        }
        return properties;
    }

    /**
     * 获取配置，文件或配置项不存在时返回默认值
     */
    public static String get(String key, String defaultValue) {
        return PROPERTIES.getProperty(key, defaultValue);
    }
}
