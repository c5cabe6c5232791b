package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a wall communication (RealmCommunication.type, the server's key). A type the app does not know gives Unknown; such communications are deleted once stored.
 */
public enum WallItemType
{
    Unknown(-1, "unknown"),
    Text(0, "text"),
    Image(1, "image"),
    Video(2, "video"),
    Push(3, "push"),
    QuizDuel(4, "quizduel");

    private static Map<String, WallItemType> keyMap = new HashMap<>();
    private static Map<Integer, WallItemType> valueMap = new HashMap<>();

    private int value;
    private String key;

    static
    {
        for (WallItemType type : values())
        {
            keyMap.put(type.key, type);
            valueMap.put(type.getIntValue(), type);
        }
    }

    private WallItemType(int value, String key)
    {
        this.value = value;
        this.key = key;
    }

    /**
     * Exact, case-sensitive match on the server's key.
     */
    public static WallItemType wallItemTypeFromString(String key)
    {
        WallItemType type = key == null ? null : keyMap.get(key);
        return type != null ? type : Unknown;
    }

    public static WallItemType wallItemTypeFromInteger(Integer value)
    {
        WallItemType type = value == null ? null : valueMap.get(value);
        return type != null ? type : Unknown;
    }

    public int getIntValue()
    {
        return this.value;
    }

}
