package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of an unlock condition (RealmUnlockCondition.type). Unknown codes give DEFAULT.
 */
public enum UnlockConditionType
{
    /**
     * Unlocks once every linked coaching and sequence is done.
     */
    DEFAULT(0),
    /**
     * Unlocks near a beacon.
     */
    Nearable(1);

    private static Map<Integer, UnlockConditionType> valueMap = new HashMap<>();

    private int value;

    static
    {
        for (UnlockConditionType type : values())
        {
            valueMap.put(type.getIntValue(), type);
        }
    }

    private UnlockConditionType(int value)
    {
        this.value = value;
    }

    public static UnlockConditionType unlockConditionTypeFromInteger(Integer value)
    {
        UnlockConditionType type = value == null ? null : valueMap.get(value);
        return type != null ? type : DEFAULT;
    }

    public int getIntValue()
    {
        return this.value;
    }
}
