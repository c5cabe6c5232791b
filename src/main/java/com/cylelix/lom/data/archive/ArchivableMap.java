package com.cylelix.lom.data.archive;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that a model stores as JSON text in a String field (a session's data, a communication's
 * data...). Values may be strings, numbers, booleans, maps and lists; unarchive gives nested
 * objects back as ArchivableMap and arrays as ArchivableList.
 */
public class ArchivableMap<K, V> extends LinkedHashMap<K, V>
{
    public ArchivableMap()
    {
        super();
    }

    public ArchivableMap(Map<? extends K, ? extends V> map)
    {
        super(map);
    }

    /**
     * The JSON object text of this map.
     */
    public String archive()
    {
        return new JSONObject(this).toString();
    }

    /**
     * The map of a JSON object text; an empty map for null or text that is no JSON object.
     */
    public static ArchivableMap<String, Object> unarchive(String json)
    {
        if (json == null)
            return new ArchivableMap<>();
        try
        {
            return fromJSONObject(new JSONObject(json));
        }
        catch (JSONException e)
        {
            return new ArchivableMap<>();
        }
    }

    static ArchivableMap<String, Object> fromJSONObject(JSONObject object)
    {
        ArchivableMap<String, Object> map = new ArchivableMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext())
        {
            String key = keys.next();
            map.put(key, ArchivableList.unarchivedValue(object.opt(key)));
        }
        return map;
    }
}
