package com.cylelix.lom.profile.account;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * One entry of a settings spinner's drop-down list, in the settings text style.
 */
public class SpinnerItemView extends AppCompatTextView {

    public SpinnerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyleManager.sharedInstance().configureTextView(this, "profile.metrics.title.text", "body");
    }
}
