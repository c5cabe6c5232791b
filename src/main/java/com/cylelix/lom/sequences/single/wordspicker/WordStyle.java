package com.cylelix.lom.sequences.single.wordspicker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cylelix.lom.sequences.single.gdx.RoundedRectangleDrawable;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

/**
 * The style of a falling word: the configured text colour on a rounded, bordered rectangle of the
 * configured colours. Each word has its own, its colours being animated.
 */
public class WordStyle extends Label.LabelStyle {

    public WordStyle(BitmapFont font, String textKey, String backgroundKey, String borderKey, float cornerRadius) {
        super(font, color(textKey));
        background = new RoundedRectangleDrawable(color(backgroundKey), color(borderKey), cornerRadius);
    }

    private static Color color(String key) {
        Color color = new Color();
        Color.argb8888ToColor(color, ConfigurationManager.sharedInstance().colorForKey(key));
        return color;
    }
}
