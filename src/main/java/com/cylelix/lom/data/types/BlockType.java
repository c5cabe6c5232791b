/*
 * Maps stored int codes to block kinds through a map filled once when the enum is initialised;
 * getIntValue gives the code to store.
 */
package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a content block (RealmBlock.type). Unknown codes give Text.
 */
public enum BlockType
{
    Text(0),
    Image(1),
    Video(2),
    Audio(3),
    Banner(4),
    Gap(5),
    Button(6);

    private static Map<Integer, BlockType> valueMap = new HashMap<>();

    private int value;

    static
    {
        for (BlockType type : values())
        {
            valueMap.put(type.getIntValue(), type);
        }
    }

    private BlockType(int value)
    {
        this.value = value;
    }

    public static BlockType fromValue(Integer value)
    {
        BlockType type = value == null ? null : valueMap.get(value);
        // A null code, or a code outside 0 to 6 such as 9, gives Text.
        return type != null ? type : Text;
    }

    public int getIntValue()
    {
        return this.value;
    }
}
