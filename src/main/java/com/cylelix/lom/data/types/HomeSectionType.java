package com.cylelix.lom.data.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of a home section (RealmHomeSection.type; the server's key) and the view that shows it.
 * Views are named, not linked, so that the data layer does not depend on the screens. Unknown has
 * no view, so such a section is left off the home screen.
 */
public enum HomeSectionType
{
    Unknown(-1, "unknown", null),
    Trainings(0, "trainings", "com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingSectionView"),
    Categories(1, "categories", "com.cylelix.lom.multiTrainings.home.categories.HomeCategorySectionView"),
    Utils(2, "utils", "com.cylelix.lom.multiTrainings.home.utils.HomeUtilSectionView");

    private static Map<String, HomeSectionType> keyMap = new HashMap<>();
    private static Map<Integer, HomeSectionType> valueMap = new HashMap<>();

    private int intValue;
    private String key;
    private String viewClassName;

    static
    {
        for (HomeSectionType type : values())
        {
            keyMap.put(type.key, type);
            valueMap.put(type.intValue, type);
        }
    }

    private HomeSectionType(int intValue, String key, String viewClassName)
    {
        this.intValue = intValue;
        this.key = key;
        this.viewClassName = viewClassName;
    }

    public static HomeSectionType homeSectionsTypeFromString(String key)
    {
        HomeSectionType type = key == null ? null : keyMap.get(key);
        return type != null ? type : Unknown;
    }

    public static HomeSectionType homeSectionsTypeFromInteger(Integer value)
    {
        HomeSectionType type = value == null ? null : valueMap.get(value);
        return type != null ? type : Unknown;
    }

    public int getIntValue()
    {
        return this.intValue;
    }

    /**
     * The HomeSectionView subclass showing such sections, or null (Unknown).
     */
    public Class getViewClass()
    {
        if (this.viewClassName == null)
            return null;
        try
        {
            return Class.forName(this.viewClassName);
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }
}
