package com.cylelix.lom.data.archive;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List that a model stores as JSON text in a String field (a learner's debug entries, a gap fill
 * sentence's other answers...). unarchive gives nested objects back as ArchivableMap and arrays as
 * ArchivableList.
 */
public class ArchivableList<T> extends ArrayList<T>
{
    public ArchivableList()
    {
        super();
    }

    public ArchivableList(Collection<? extends T> collection)
    {
        super(collection);
    }

    /**
     * The JSON array text of this list.
     */
    public String archive()
    {
        return new JSONArray(this).toString();
    }

    /**
     * The list of a JSON array text; an empty list for null or text that is no JSON array.
     */
    public static ArchivableList<Object> unarchive(String json)
    {
        if (json == null)
            return new ArchivableList<>();
        try
        {
            return fromJSONArray(new JSONArray(json));
        }
        catch (JSONException e)
        {
            return new ArchivableList<>();
        }
    }

    static ArchivableList<Object> fromJSONArray(JSONArray array)
    {
        ArchivableList<Object> list = new ArchivableList<>();
        for (int i = 0; i < array.length(); i++)
        {
            list.add(unarchivedValue(array.opt(i)));
        }
        return list;
    }

    static Object unarchivedValue(Object value)
    {
        if (value instanceof JSONObject)
            return ArchivableMap.fromJSONObject((JSONObject) value);
        if (value instanceof JSONArray)
            return fromJSONArray((JSONArray) value);
        if (value == JSONObject.NULL)
            return null;
        return value;
    }
}
