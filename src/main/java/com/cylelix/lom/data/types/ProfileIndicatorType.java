package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Indicator shown on the profile, named by the "type" of a configured profile item. Unknown and
 * null names give UNKNOWN, which shows nothing.
 */
public enum ProfileIndicatorType
{
    UNKNOWN(null),
    METADATA("metadata"),
    TIME("time"),
    TOTAL_POINTS("totalPoints"),
    TOTAL_PROGRESS("totalProgress"),
    COMPLETED_TRAININGS("completedTrainings"),
    STUDIOUSNESS("studiousness");

    private static Map<String, ProfileIndicatorType> valueMap = new HashMap<>();

    private String value;

    static
    {
        for (ProfileIndicatorType type : values())
        {
            if (type.value != null) valueMap.put(type.value, type);
        }
    }

    private ProfileIndicatorType(String value)
    {
        this.value = value;
    }

    public static ProfileIndicatorType fromString(String value)
    {
        ProfileIndicatorType type = value == null ? null : valueMap.get(value);
        return type != null ? type : UNKNOWN;
    }
}
