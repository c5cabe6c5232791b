package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * State of a training update (RealmTrainingUpdate.status): each update step names the state it runs in. Unknown codes give None.
 */
public enum TrainingUpdateStatus
{
    None(0),
    Available(1),
    Download(2),
    Installation(3),
    Completion(4),
    Completed(5);

    private static Map<Integer, TrainingUpdateStatus> valueMap = new HashMap<>();

    private int value;

    static
    {
        for (TrainingUpdateStatus type : values())
        {
            valueMap.put(type.getIntValue(), type);
        }
    }

    private TrainingUpdateStatus(int value)
    {
        this.value = value;
    }

    public static TrainingUpdateStatus trainingUpdateStatusFromInteger(Integer value)
    {
        TrainingUpdateStatus type = value == null ? null : valueMap.get(value);
        return type != null ? type : None;
    }

    public int getIntValue()
    {
        return this.value;
    }
}
