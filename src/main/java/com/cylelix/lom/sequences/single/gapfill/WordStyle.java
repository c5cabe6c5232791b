package com.cylelix.lom.sequences.single.gapfill;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cylelix.lom.sequences.single.gdx.RectangleDrawable;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

/**
 * The style of an answer: the configured text colour on a bordered rectangle of the configured
 * colours. Each answer has its own, its colours being animated.
 */
public class WordStyle extends Label.LabelStyle {

    public WordStyle(BitmapFont font, String textKey, String backgroundKey, String borderKey) {
        super(font, color(textKey));
        background = new RectangleDrawable(color(backgroundKey), color(borderKey));
    }

    private static Color color(String key) {
        Color color = new Color();
        Color.argb8888ToColor(color, ConfigurationManager.sharedInstance().colorForKey(key));
        return color;
    }
}
