/*
 * Maps communication kinds to and from their string and integer codes, falling back to Push for
 * null or unknown codes.
 */
package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

public enum CommunicationType
{
    Training(0, "training"),
    Link(1, "weblink"),
    LongMessage(2, "longtext"),
    Push(3, "push"),
    QuizDuel(4, "quizduel");

    private static Map<String, CommunicationType> communicationTypeMap = new HashMap<>();
    private static Map<Integer, CommunicationType> communicationTypeIntMap = new HashMap<>();

    private int intValue;

    private String value;

    /**
     * Runs after all constants exist and fills both lookup maps, one entry per constant.
     */
    static
    {
        for (CommunicationType messageType : values())
        {
            communicationTypeMap.put(messageType.getValue(), messageType);
            communicationTypeIntMap.put(messageType.getIntValue(), messageType);
        }
    }

    private CommunicationType(int intValue, String value)
    {
        this.intValue = intValue;
        this.value = value;
    }

    /**
     * For example "longtext" gives LongMessage, while "video" or null give Push; matching is
     * case-sensitive.
     */
    public static CommunicationType communicationTypeFromString(String value)
    {
        if (value == null)
            return Push;

        CommunicationType messageType = communicationTypeMap.get(value);

        if (messageType != null)
            return messageType;
        else
            return Push;
    }

    /**
     * For example 4 gives QuizDuel and 9 gives Push; the Integer is matched by value through the
     * map.
     */
    public static CommunicationType communicationTypeFromInteger(Integer value)
    {
        if (value == null)
            return Push;

        CommunicationType messageType = communicationTypeIntMap.get(value);

        if (messageType != null)
            return messageType;
        else
            return Push;
    }

    public int getIntValue()
    {
        return this.intValue;
    }
    public String getValue()
    {
        return this.value;
    }

}
