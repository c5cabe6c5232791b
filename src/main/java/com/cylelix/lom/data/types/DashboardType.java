package com.cylelix.lom.data.types;

/**
 * Entries of the legal section of the settings, named in the configured dashboard list. Unknown
 * names give ABOUT.
 */
public enum DashboardType
{
    ABOUT("about", "globals.menu.about"),
    HELP("help", "globals.menu.help"),
    TOS("tos", "OptionsListViewController.tos.caption");

    private String value;
    private String localizableKey;

    private DashboardType(String value, String localizableKey)
    {
        this.value = value;
        this.localizableKey = localizableKey;
    }

    public static DashboardType fromString(String value)
    {
        for (DashboardType type : values())
        {
            if (type.value.equals(value))
                return type;
        }
        return ABOUT;
    }

    public String getValue()
    {
        return this.value;
    }

    public String getLocalizableKey()
    {
        return this.localizableKey;
    }
}
