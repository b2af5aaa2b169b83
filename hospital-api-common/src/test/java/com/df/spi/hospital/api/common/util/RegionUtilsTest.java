/*
 * Checks full region names looked up by six-digit code in the CSV on the classpath. A lower-level
 * code yields the names of its enclosing levels joined before its own with no separator, a blank
 * code yields an empty string and an unknown code yields null.
 */
package com.df.spi.hospital.api.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class RegionUtilsTest {

    @Test
    void fullNamesFromShippedCsv() {
        assertEquals("宁夏回族自治区银川市兴庆区", RegionUtils.getFullRegionName("640104"));
        assertEquals("重庆市渝中区", RegionUtils.getFullRegionName("500103"));
        assertEquals("重庆市城口县", RegionUtils.getFullRegionName("500229"));
        assertEquals("北京市", RegionUtils.getFullRegionName("110000"));
        assertEquals("", RegionUtils.getFullRegionName(" "));
        assertNull(RegionUtils.getFullRegionName("999999"));
    }
}
