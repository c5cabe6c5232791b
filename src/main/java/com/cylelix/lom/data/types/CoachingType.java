/*
 * Keeps two lookups, one by server key and one by stored int code, both filled once from values()
 * when the enum is initialised; getIntValue gives the code to store.
 */
package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a coaching (RealmCoaching.type; the training content's key). Unknown codes and keys give
 * Standard.
 */
public enum CoachingType
{
    Standard(0, "standard"),
    Toolbox(1, "toolbox");

    private static Map<String, CoachingType> keyMap = new HashMap<>();
    private static Map<Integer, CoachingType> valueMap = new HashMap<>();

    private int intValue;
    private String key;

    static
    {
        for (CoachingType type : values())
        {
            keyMap.put(type.key, type);
            valueMap.put(type.intValue, type);
        }
    }

    private CoachingType(int intValue, String key)
    {
        this.intValue = intValue;
        this.key = key;
    }

    public static CoachingType coachingTypeFromString(String key)
    {
        // The key must match exactly, case included: "toolbox" gives Toolbox, while "Toolbox" or
        // null give Standard.
        CoachingType type = key == null ? null : keyMap.get(key);
        return type != null ? type : Standard;
    }

    public static CoachingType coachingTypeFromInteger(Integer value)
    {
        CoachingType type = value == null ? null : valueMap.get(value);
        // 1 gives Toolbox; a null code or an unused code such as 5 gives Standard.
        return type != null ? type : Standard;
    }

    public int getIntValue()
    {
        return this.intValue;
    }
}
