/*
 * Checks small helpers by example: StringUtils substring extraction, splitting and entity
 * unescaping, GenderUtil code lookups, FieldTypeUtil classification of reflected fields by
 * declared type, and the config file path PropertiesUtiles builds. Sample exists only to supply
 * one field of each kind for the reflection checks.
 */
package com.df.spi.hospital.api.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

class HelpersTest {

    @Test
    void stringHelpers() {
        // The boolean chooses whether the markers stay around each match, giving "[a]", or are
        // dropped, giving "a". A null input gives an empty list, not null or an exception.
        assertEquals(List.of("[a]", "[b]"), StringUtils.substringsBetween("[a][b]", "[", "]", true));
        assertEquals(List.of("a", "b"), StringUtils.substringsBetween("[a][b]", "[", "]", false));
        assertTrue(StringUtils.substringsBetween(null, "[", "]", true).isEmpty());

        // The start marker stays with the text before it and the end marker with the text after
        // it, so "x<a>1</a>y" gives three pieces. Without an end marker the result is empty.
        assertEquals(List.of("x<a>", "1", "</a>y"), StringUtils.split("x<a>1</a>y", "<a>", "</a>"));
        assertTrue(StringUtils.split("x<a>1", "<a>", "</a>").isEmpty());

        assertEquals("<a>", StringUtils.replaceAngleBrackets("&lt;a&gt;"));
    }

    @Test
    void genderCodes() {
        assertEquals("male", GenderUtil.getGenderByCode("1"));
        // An unknown code gives "other" from getGenderByCode but null from getGenderAttrByCode, so
        // callers of the second must handle null.
        assertEquals("other", GenderUtil.getGenderByCode("x"));
        assertEquals("F", GenderUtil.getGenderAttrByCode("2"));
        assertNull(GenderUtil.getGenderAttrByCode("x"));
    }

    static class Sample {
        int[] numbers;
        List<List<String>> nested;
        String text;
        HashMap<String, Object> map;
        Object other;
    }

    @Test
    void fieldTypes() throws Exception {
        assertEquals(FieldTypeUtil.FieldTypeEnum.ArrayType, FieldTypeUtil.fieldType(Sample.class.getDeclaredField("numbers")));
        assertEquals(FieldTypeUtil.FieldTypeEnum.CollectionType, FieldTypeUtil.fieldType(Sample.class.getDeclaredField("nested")));
        assertEquals(FieldTypeUtil.FieldTypeEnum.SimpleType, FieldTypeUtil.fieldType(Sample.class.getDeclaredField("text")));
        assertEquals(FieldTypeUtil.FieldTypeEnum.MapType, FieldTypeUtil.fieldType(Sample.class.getDeclaredField("map")));
        assertEquals(FieldTypeUtil.FieldTypeEnum.ReferenceType, FieldTypeUtil.fieldType(Sample.class.getDeclaredField("other")));

        // fieldRowType reports the element type: an int[] field gives the boxed java.lang.Integer,
        // and List<List<String>> is unwrapped through both levels to java.lang.String.
        assertEquals("java.lang.Integer", FieldTypeUtil.fieldRowType(Sample.class.getDeclaredField("numbers")));
        assertEquals("java.lang.String", FieldTypeUtil.fieldRowType(Sample.class.getDeclaredField("nested")));
    }

    @Test
    void configFilePath() {
        // The expected value is the text of the classpath root URL followed by config/ and the
        // file name.
        assertEquals(PropertiesUtiles.class.getResource("/") + "config/a.xml", PropertiesUtiles.getRealFile("a.xml"));
    }
}
