/*
 * A TextView for the gap-fill question that reserves exactly four lines, centred vertically, with
 * its text styling taken from configuration.
 */
package com.cylelix.lom.sequences.single.gapfill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class GapFillSentenceView extends TextView {

    public GapFillSentenceView(Context context) {
        super(context);
        init(context);
    }

    public GapFillSentenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GapFillSentenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor funnels here; equal minimum and maximum line counts keep the view's height
     * fixed whatever the sentence length.
     */
    private void init(Context context) {
        final int lines = 4;
        setMinLines(lines);
        setMaxLines(lines);
        setGravity(Gravity.CENTER_VERTICAL);
        ConfigurationManager.sharedInstance().configureTextView(this, "game.gapfill.question.text", "body");
    }
}
