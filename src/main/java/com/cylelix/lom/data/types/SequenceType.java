package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a sequence (RealmSequence.type). Unknown codes give Default, the regular sequence of
 * cards.
 */
public enum SequenceType
{
    Default(0, false),
    Challenge(1, true),
    Survey(2, false),
    Profiling(3, false),
    Toolbox(4, false),
    TrainingGame(5, true),
    Memo(6, false),
    Quiz(7, true),
    GapFill(8, true),
    WordsPicker(9, true),
    WordsPool(10, true),
    SushiGame(11, true),
    SkillAssessment(12, true),
    TagCloud(13, false);

    private static Map<Integer, SequenceType> valueMap = new HashMap<>();

    private int value;
    /**
     * A scored activity gives points and must be succeeded, not only completed, to satisfy an
     * unlock condition.
     */
    private boolean scoredActivity;

    static
    {
        for (SequenceType type : values())
        {
            valueMap.put(type.getIntValue(), type);
        }
    }

    private SequenceType(int value, boolean scoredActivity)
    {
        this.value = value;
        this.scoredActivity = scoredActivity;
    }

    public static SequenceType fromValue(Integer value)
    {
        SequenceType type = value == null ? null : valueMap.get(value);
        return type != null ? type : Default;
    }

    public int getIntValue()
    {
        return this.value;
    }

    public boolean isScoredActivity()
    {
        return this.scoredActivity;
    }
}
