// Stand-in for com.nicolasgoutaland.colorUtils.ColorUtils (a private library that no repository serves):
// colour strings ("#RGB", "#RRGGBB", "#AARRGGBB") to colour ints, with only the members the app calls.
package com.nicolasgoutaland.colorUtils;

import android.graphics.Color;

public class ColorUtils {

    private ColorUtils() {}

    /**
     * @return the colour that the string represents
     * @throws IllegalArgumentException when the string is null or not a colour
     */
    public static int representedColor(String colorString) {
        if (colorString == null) {
            throw new IllegalArgumentException("No colour");
        }
        String hex = colorString.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        long value;
        try {
            value = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unknown colour <" + colorString + ">");
        }
        switch (hex.length()) {
            case 3: // #RGB: each digit doubled, opaque
                int r = (int) (value >> 8) & 0xF, g = (int) (value >> 4) & 0xF, b = (int) value & 0xF;
                return Color.rgb(r * 17, g * 17, b * 17);
            case 6:
                return (int) (0xFF000000L | value);
            case 8:
                return (int) value;
            default:
                throw new IllegalArgumentException("Unknown colour <" + colorString + ">");
        }
    }

    /**
     * @return the colour, or the given default when the string is null or not a colour
     */
    public static int representedColorWithDefault(String colorString, int defaultColor) {
        try {
            return representedColor(colorString);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * @return the colour, or transparent when the string is null or not a colour
     */
    public static int representedColorProtected(String colorString) {
        return representedColorWithDefault(colorString, Color.TRANSPARENT);
    }
}
