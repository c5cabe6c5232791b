package com.cylelix.framework.utils;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections helpers
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * @param keysAndValues key1, value1, key2, value2...
     * @return a map keeping the order of the pairs
     */
    public static Map<String, String> orderedMapFromPairs(String... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("orderedMapFromPairs expects key/value pairs");
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Indexes the maps of the list by their value for the given key (as a string), keeping the
     * list order. Maps without this key are skipped.
     */
    public static <M extends Map<String, ?>> Map<String, M> listToMapUsingKey(String key, List<M> list) {
        Map<String, M> result = new LinkedHashMap<>();
        if (list == null) {
            return result;
        }
        for (M map : list) {
            String value = ValuesUtils.stringFromObject(map.get(key));
            if (value != null) {
                result.put(value, map);
            }
        }
        return result;
    }

    /**
     * @return the values for the given key of each map of the list (maps without it skipped)
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> extractValuesFromMapList(String key, List<? extends Map<String, ?>> list) {
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Map<String, ?> map : list) {
            Object value = map.get(key);
            if (value != null) {
                result.add((T) value);
            }
        }
        return result;
    }

    /**
     * Flattens nested maps into one level with dotted keys: {"a":{"b":1}} gives {"a.b":1}.
     * Other values (lists included, null included) are kept as they are.
     */
    public static Map<String, Object> flattenMap(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        flattenMapInto(null, map, result);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static void flattenMapInto(String prefix, Map<String, Object> map, Map<String, Object> result) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = prefix == null ? entry.getKey() : prefix + "." + entry.getKey();
            if (entry.getValue() instanceof Map) {
                flattenMapInto(key, (Map<String, Object>) entry.getValue(), result);
            } else {
                result.put(key, entry.getValue());
            }
        }
    }

    /**
     * @return the first (at most) max elements of the list
     */
    public static <T> List<T> limit(List<T> list, int max) {
        if (list == null || list.size() <= max) {
            return list;
        }
        return new ArrayList<>(list.subList(0, Math.max(0, max)));
    }

    /**
     * @return a bundle holding the map values (strings, numbers, booleans; others as strings),
     * or null for a null map
     */
    public static Bundle bundleFromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
