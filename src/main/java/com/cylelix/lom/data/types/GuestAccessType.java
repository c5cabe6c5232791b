package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * What a guest may do with a training (RealmTraining.guestAccess, the server's guestAccess key): see it in the catalog, or download it too. Null and unknown give None.
 */
public enum GuestAccessType
{
    None(0, "none"),
    Visible(1, "visible"),
    Downloadable(2, "downloadable");

    private static Map<String, GuestAccessType> keyMap = new HashMap<>();
    private static Map<Integer, GuestAccessType> valueMap = new HashMap<>();

    private int value;
    private String key;

    static
    {
        for (GuestAccessType type : values())
        {
            keyMap.put(type.key, type);
            valueMap.put(type.getIntValue(), type);
        }
    }

    private GuestAccessType(int value, String key)
    {
        this.value = value;
        this.key = key;
    }

    /**
     * Exact, case-sensitive match on the server's key.
     */
    public static GuestAccessType fromString(String key)
    {
        GuestAccessType type = key == null ? null : keyMap.get(key);
        return type != null ? type : None;
    }

    public static GuestAccessType fromValue(Integer value)
    {
        GuestAccessType type = value == null ? null : valueMap.get(value);
        return type != null ? type : None;
    }

    public int getIntValue()
    {
        return this.value;
    }

}
