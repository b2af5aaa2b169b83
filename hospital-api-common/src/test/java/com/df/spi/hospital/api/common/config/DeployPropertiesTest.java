/*
 * Checks that registering only DeployProperties in a fresh Spring context fills static fields of
 * both DeployProperties and H100055AccountConfig from the environment, and that a later context
 * without those keys resets the fields to their defaults.
 */
package com.df.spi.hospital.api.common.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class DeployPropertiesTest {

    /**
     * Each call builds, refreshes and closes its own context. The map source is added first so it
     * takes precedence, and the asserted values live in static fields, so they can still be read
     * after the context closes.
     */
    private static void load(Map<String, Object> properties) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", properties));
            context.register(DeployProperties.class);
            context.refresh();
        }
    }

    @Test
    void settingsFromEnvironmentOrDefaults() {
        load(Map.of("hospital.readTime", "1234", "dfinfo.timeLog.lis", "true",
                "dfinfo.H100055.loginUrl", "http://localhost:1/login", "dfinfo.H100055.loginParam", "a=b"));
        assertEquals(1234, DeployProperties.readTime);
        assertEquals(true, DeployProperties.lisTimeLog);
        assertEquals("http://localhost:1/login", H100055AccountConfig.loginUrl);
        assertEquals("a=b", H100055AccountConfig.loginParam);

        // An empty map shows that defaults replace the values left by the first load: readTime
        // 5000, lisTimeLog false, the localhost login URL and an empty loginParam.
        load(Map.of());
        assertEquals(5000, DeployProperties.readTime);
        assertEquals(false, DeployProperties.lisTimeLog);
        assertEquals("http://localhost:3131/agent/v1/sessions", H100055AccountConfig.loginUrl);
        assertEquals("", H100055AccountConfig.loginParam);
    }
}
