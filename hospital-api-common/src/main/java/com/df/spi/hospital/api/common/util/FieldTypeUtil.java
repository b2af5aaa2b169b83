/*
 * Classifies reflected fields by the text of their declared type name and derives the element type
 * behind arrays and lists. fieldType checks, in order, an array suffix, a java.util.List prefix,
 * membership in the simple type list and a map pattern, falling back to ReferenceType.
 * fieldRowType strips list and array wrappers and boxes primitive names through the reference map.
 * Both read static tables filled once in the static initializer.
 */
package com.df.spi.hospital.api.common.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字段类型鉴别
 * 
 *
 */
public class FieldTypeUtil {
    
    /**
     * Exact type names, primitive and boxed, plus String and java.util.Date, that fieldType
     * reports as SimpleType.
     */
    private static final List<String> simpleTypeList = new ArrayList<String>();
    /**
     * Matches java.util type names such as java.util.Map<java.lang.String, java.lang.Object> or
     * java.util.HashMap; it is tried after the List test, so java.util.List<java.util.Map<...>>
     * stays a collection.
     */
    private static final Pattern pattern = Pattern.compile("java.util.*Map*.*");
    public static final List<String> IGNORE_TYPE_LIST = new ArrayList<>();
    /**
     * Primitive name to boxed class name, used only by fieldRowType.
     */
    private static final Map<String, String> basicDataTypeReferenceMap = new HashMap<>(8);
    
    enum FieldTypeEnum {
        SimpleType(1, "simple", "简单类型"),
        ArrayType(2, "array", "数组类型"),
        CollectionType(3, "collection", "集合类型"),
        ReferenceType(4, "reference", "对象引用类型"),
        MapType(5, "map", "映射类型"),
        ;

        private int code;
        private String type;
        private String desc;

        FieldTypeEnum(int code, String type, String desc) {
            this.code = code;
            this.type = type;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    static {
        simpleTypeList.add("int");
        simpleTypeList.add("java.lang.Integer");
        simpleTypeList.add("boolean");
        simpleTypeList.add("java.lang.Boolean");
        simpleTypeList.add("byte");
        simpleTypeList.add("java.lang.Byte");
        simpleTypeList.add("char");
        simpleTypeList.add("java.lang.Character");
        simpleTypeList.add("java.lang.String");
        simpleTypeList.add("short");
        simpleTypeList.add("java.lang.Short");
        simpleTypeList.add("long");
        simpleTypeList.add("java.lang.Long");
        simpleTypeList.add("float");
        simpleTypeList.add("java.lang.Float");
        simpleTypeList.add("double");
        simpleTypeList.add("java.lang.Double");
        simpleTypeList.add("java.util.Date");

        basicDataTypeReferenceMap.put("boolean", "java.lang.Boolean");
        basicDataTypeReferenceMap.put("byte", "java.lang.Byte");
        basicDataTypeReferenceMap.put("char", "java.lang.Character");
        basicDataTypeReferenceMap.put("short", "java.lang.Short");
        basicDataTypeReferenceMap.put("int", "java.lang.Integer");
        basicDataTypeReferenceMap.put("long", "java.lang.Long");
        basicDataTypeReferenceMap.put("float", "java.lang.Float");
        basicDataTypeReferenceMap.put("double", "java.lang.Double");
    }

    /**
     * A null field and any type no earlier test matches, such as java.util.Set<java.lang.String>
     * or a custom class, give ReferenceType.
     */
    public static FieldTypeEnum fieldType(Field field) {
        if (null != field) {
            // Generic parameters stay in the name, e.g. java.util.List<java.lang.String>, which is
            // why prefix tests are used rather than equality.
            String fieldName = field.getAnnotatedType().getType().getTypeName();
            // Array test comes first, so java.lang.String[] is an array rather than a simple type.
            if (fieldName.endsWith("[]")) {
                return FieldTypeEnum.ArrayType;
            } else if (fieldName.startsWith("java.util.List")) {
                return FieldTypeEnum.CollectionType;
            } else if (simpleTypeList.contains(fieldName)) {
                return FieldTypeEnum.SimpleType;
            } else if (pattern.matcher(fieldName).matches()) {
                return FieldTypeEnum.MapType;
            }
        }

        return FieldTypeEnum.ReferenceType;
    }

    /**
     * 内部数据获取
     * @param field Field
     * @return String
     */
    public static String fieldRowType(Field field) {
        if (null != field) {
            String fieldName = field.getAnnotatedType().getType().getTypeName();
            // Every occurrence is removed, so int[] becomes int and then java.lang.Integer, and
            // java.util.List<java.util.List<java.lang.Long>> becomes java.lang.Long.
            fieldName = fieldName.replace("java.util.List<", "")
                    .replace(">", "")
                    .replace("[]", "");
            // Non-primitive names are returned as stripped; a null field gives null.
            if (basicDataTypeReferenceMap.containsKey(fieldName)) {
                return basicDataTypeReferenceMap.get(fieldName);
            } else {
                return fieldName;
            }
        }

        return null;
    }
}
