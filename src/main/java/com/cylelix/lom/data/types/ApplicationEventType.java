/*
 * Maps stored int codes to event kinds through a map that is filled once from values() when the
 * enum is initialised; getIntValue gives the code to store.
 */
package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of an application event (RealmApplicationEvent.type). Unknown codes give Unknown.
 */
public enum ApplicationEventType
{
    Unknown(0),
    DuelReceived(1),
    DuelWon(2),
    DuelLost(3),
    BadgeUnlocked(4);

    private static Map<Integer, ApplicationEventType> valueMap = new HashMap<>();

    private int value;

    static
    {
        for (ApplicationEventType type : values())
        {
            valueMap.put(type.getIntValue(), type);
        }
    }

    private ApplicationEventType(int value)
    {
        this.value = value;
    }

    public static ApplicationEventType fromInteger(Integer value)
    {
        // A null code is also mapped to Unknown; for example 3 gives DuelLost and 9 gives Unknown.
        ApplicationEventType type = value == null ? null : valueMap.get(value);
        return type != null ? type : Unknown;
    }

    public int getIntValue()
    {
        return this.value;
    }
}
