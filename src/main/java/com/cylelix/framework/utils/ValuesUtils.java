/*
 * Converts loosely typed values, such as parsed JSON, to strings, numbers, booleans or maps. Each
 * scalar converter first checks isNull. longFromObject falls back to doubleFromObject for decimal
 * text, integerFromObject narrows longFromObject, and booleanFromObject reuses doubleFromObject
 * for numeric text.
 */
package com.cylelix.framework.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Safe conversions of loosely typed values (server JSON, configuration) to the wanted type.
 * Null, JSONObject.NULL and unparsable values give null / 0 / false.
 */
public class ValuesUtils {

    /**
     * org.json stands for a JSON null with the JSONObject.NULL sentinel, so it counts as missing
     * just like a Java null.
     */
    private static boolean isNull(Object object) {
        return object == null || object == JSONObject.NULL;
    }

    public static String stringFromObject(Object object) {
        if (isNull(object)) {
            return null;
        }
        return object.toString();
    }

    public static double doubleFromObject(Object object) {
        if (isNull(object)) {
            return 0;
        }
        if (object instanceof Number) {
            return ((Number) object).doubleValue();
        }
        if (object instanceof Boolean) {
            return ((Boolean) object) ? 1 : 0;
        }
        try {
            return Double.parseDouble(object.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long longFromObject(Object object) {
        if (isNull(object)) {
            return 0;
        }
        if (object instanceof Number) {
            return ((Number) object).longValue();
        }
        if (object instanceof Boolean) {
            return ((Boolean) object) ? 1 : 0;
        }
        // Trimming first lets " 42 " parse, since Long.parseLong rejects surrounding spaces.
        String string = object.toString().trim();
        try {
            return Long.parseLong(string);
        } catch (NumberFormatException e) {
            // "12.7" gives 12
            return (long) doubleFromObject(string);
        }
    }

    public static int integerFromObject(Object object) {
        // The cast keeps the low 32 bits, so a long beyond int range wraps rather than clamps:
        // 4294967297 gives 1.
        return (int) longFromObject(object);
    }

    public static boolean booleanFromObject(Object object) {
        if (isNull(object)) {
            return false;
        }
        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        if (object instanceof Number) {
            return ((Number) object).doubleValue() != 0;
        }
        String string = object.toString().trim();
        // For example, "YES" and "2" give true, while "no" and "0.0" give false because
        // doubleFromObject returns 0 for both.
        return string.equalsIgnoreCase("true") || string.equalsIgnoreCase("yes") || doubleFromObject(string) != 0;
    }

    /**
     * @return the given map, the converted JSONObject, or an empty map for anything else
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> mapFromObject(Object object) {
        if (object instanceof Map) {
            return (Map<String, Object>) object;
        }
        if (object instanceof JSONObject) {
            return JSONUtils.jsonObjectToMap((JSONObject) object);
        }
        // A fresh HashMap comes back, so callers can read the result without a null check.
        return new HashMap<>();
    }
}
