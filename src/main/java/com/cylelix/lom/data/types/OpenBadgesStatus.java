package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Learner's link to Open Badges (RealmLearner.openBadgesStatus). Unknown codes give disabled.
 */
public enum OpenBadgesStatus
{
    disabled(0, "SettingsViewController.openBadges.connect.caption"),
    enabled(1, "SettingsViewController.openBadges.disconnect.caption"),
    /**
     * Was linked, but the link no longer works: the learner is told once and may connect again.
     */
    expired(2, "SettingsViewController.openBadges.connect.caption");

    private static Map<Integer, OpenBadgesStatus> intValueMap = new HashMap<>();

    private int intValue;
    private String localizableKey;

    static
    {
        for (OpenBadgesStatus status : values())
        {
            intValueMap.put(status.getIntValue(), status);
        }
    }

    private OpenBadgesStatus(int intValue, String localizableKey)
    {
        this.intValue = intValue;
        this.localizableKey = localizableKey;
    }

    public static OpenBadgesStatus openBadgesStatusFromInteger(Integer value)
    {
        OpenBadgesStatus status = value == null ? null : intValueMap.get(value);
        return status != null ? status : disabled;
    }

    public int getIntValue()
    {
        return this.intValue;
    }

    /**
     * Caption of the settings button for this status.
     */
    public String getLocalizableKey()
    {
        return this.localizableKey;
    }
}
