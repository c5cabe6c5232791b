/*
 * Returns a trimmed deep copy of a loosely typed map. cleanMapStrings guards against null and
 * hands the map to cleanValue, which recurses through nested maps and lists, trimming each string
 * and rebuilding each container.
 */
package com.cylelix.framework.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server data helpers
 */
public class DataUtils {

    /**
     * @return a copy of the map whose string values (in nested maps and lists too) are trimmed
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> cleanMapStrings(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        // cleanValue returns a new Map whenever it is given one, so this cast holds.
        return (Map<String, Object>) cleanValue(map);
    }

    @SuppressWarnings("unchecked")
    private static Object cleanValue(Object value) {
        if (value instanceof String) {
            return ((String) value).trim();
        }
        if (value instanceof Map) {
            // A new LinkedHashMap keeps the entry order and leaves the input map untouched.
            Map<String, Object> cleaned = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                cleaned.put(entry.getKey(), cleanValue(entry.getValue()));
            }
            return cleaned;
        }
        if (value instanceof List) {
            List<Object> cleaned = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                cleaned.add(cleanValue(element));
            }
            return cleaned;
        }
        // Numbers, booleans, null and any other type come back as the same object.
        return value;
    }
}
