package com.cylelix.lom.data.types;

/**
 * Format of a metadata value on the profile, named by the "format" of a configured profile item.
 * Unknown and null names give UNKNOWN, shown as "-".
 */
public enum ProfileIndicatorFormatType
{
    UNKNOWN(null),
    INT("int"),
    STRING("string");

    private String value;

    private ProfileIndicatorFormatType(String value)
    {
        this.value = value;
    }

    public static ProfileIndicatorFormatType fromString(String value)
    {
        for (ProfileIndicatorFormatType type : values())
        {
            if (type.value != null && type.value.equals(value))
                return type;
        }
        return UNKNOWN;
    }
}
