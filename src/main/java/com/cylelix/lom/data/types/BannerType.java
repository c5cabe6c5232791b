package com.cylelix.lom.data.types;

/**
 * Layout of title banners in cards, from the "sequence.cards.title.style" style value. Unknown
 * and null values give AlignmentLeft.
 */
public enum BannerType
{
    AlignmentLeft("left"),
    AlignmentCenter("center"),
    AlignmentRight("right"),
    AlignmentFullSpan("fullSpan");

    private String value;

    private BannerType(String value)
    {
        this.value = value;
    }

    public static BannerType bannerTypeFromString(String value)
    {
        for (BannerType type : values())
        {
            if (type.value.equals(value))
                return type;
        }
        return AlignmentLeft;
    }
}
