package com.cylelix.framework.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversions between org.json objects and plain java maps / lists
 */
public class JSONUtils {

    /**
     * Recursively converts a JSON value: JSONObject gives a Map, JSONArray gives an ArrayList,
     * JSONObject.NULL gives null, other values are returned as is.
     */
    public static Object jsonObjectToJavaObject(Object object) {
        if (object == null || object == JSONObject.NULL) {
            return null;
        }
        if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, jsonObjectToJavaObject(jsonObject.opt(key)));
            }
            return map;
        }
        if (object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            List<Object> list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonObjectToJavaObject(jsonArray.opt(i)));
            }
            return list;
        }
        return object;
    }

    /**
     * @return the map of the given object (nested values converted), or null for a null object
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        return (Map<String, Object>) jsonObjectToJavaObject(jsonObject);
    }

    /**
     * @return the list of the given array (nested values converted), or null for a null array
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonArrayToList(JSONArray jsonArray) {
        return (List<T>) jsonObjectToJavaObject(jsonArray);
    }

    /**
     * Recursively converts a java map (nested maps, collections, arrays) to a JSONObject.
     * Null values become JSONObject.NULL.
     */
    public static JSONObject javaMapToJSONObject(Map<String, ?> map) {
        JSONObject jsonObject = new JSONObject();
        if (map == null) {
            return jsonObject;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), javaObjectToJSONObject(entry.getValue()));
            } catch (JSONException e) {
                LogUtils.e("JSONUtils", "Can not convert value for key <" + entry.getKey() + ">: " + e.getMessage());
            }
        }
        return jsonObject;
    }

    @SuppressWarnings("unchecked")
    private static Object javaObjectToJSONObject(Object object) {
        if (object == null) {
            return JSONObject.NULL;
        }
        if (object instanceof Map) {
            return javaMapToJSONObject((Map<String, ?>) object);
        }
        if (object instanceof Collection) {
            JSONArray jsonArray = new JSONArray();
            for (Object element : (Collection<?>) object) {
                jsonArray.put(javaObjectToJSONObject(element));
            }
            return jsonArray;
        }
        if (object instanceof Object[]) {
            JSONArray jsonArray = new JSONArray();
            for (Object element : (Object[]) object) {
                jsonArray.put(javaObjectToJSONObject(element));
            }
            return jsonArray;
        }
        return object;
    }
}
