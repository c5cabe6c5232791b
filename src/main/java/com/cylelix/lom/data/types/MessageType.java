package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a message (RealmMessage.type), with the int codes of CommunicationType (whose string keys the server sends). Unknown codes give Push.
 */
public enum MessageType
{
    Training(0),
    Link(1),
    LongMessage(2),
    Push(3),
    QuizDuel(4);

    private static Map<Integer, MessageType> valueMap = new HashMap<>();

    private int value;

    static
    {
        for (MessageType type : values())
        {
            valueMap.put(type.getIntValue(), type);
        }
    }

    private MessageType(int value)
    {
        this.value = value;
    }

    public static MessageType messageTypeFromInteger(Integer value)
    {
        MessageType type = value == null ? null : valueMap.get(value);
        return type != null ? type : Push;
    }

    public int getIntValue()
    {
        return this.value;
    }
}
