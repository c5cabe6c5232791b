package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * What a logged learner may do with a training (RealmTraining.learnerAccess, the server's learnerAccess key): see it in the catalog, or download it too. Null and unknown give None.
 */
public enum LearnerAccessType
{
    None(0, "none"),
    Visible(1, "visible"),
    Downloadable(2, "downloadable");

    private static Map<String, LearnerAccessType> keyMap = new HashMap<>();
    private static Map<Integer, LearnerAccessType> valueMap = new HashMap<>();

    private int value;
    private String key;

    static
    {
        for (LearnerAccessType type : values())
        {
            keyMap.put(type.key, type);
            valueMap.put(type.getIntValue(), type);
        }
    }

    private LearnerAccessType(int value, String key)
    {
        this.value = value;
        this.key = key;
    }

    /**
     * Exact, case-sensitive match on the server's key.
     */
    public static LearnerAccessType fromString(String key)
    {
        LearnerAccessType type = key == null ? null : keyMap.get(key);
        return type != null ? type : None;
    }

    public static LearnerAccessType fromValue(Integer value)
    {
        LearnerAccessType type = value == null ? null : valueMap.get(value);
        return type != null ? type : None;
    }

    public int getIntValue()
    {
        return this.value;
    }

}
