/*
 * Base of the settings rows. Every constructor runs init, which inflates the subclass's
 * getLayout(), looks up the optional icon and separator and the title, binds the subclass's own
 * views with ButterKnife, and finally calls configureStyle. All of this runs inside the
 * constructor, before the subclass's field initialisers, so overrides of getLayout and
 * configureStyle must not rely on those fields. Subclasses extend configureStyle and call super
 * for the title and separator.
 */
package com.cylelix.lom.trainingDetail.settings.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * A settings row of the layout given by getLayout(): an icon, a title and a separator below
 * (R.id.icon, R.id.title, R.id.separator; the icon and the separator are optional). The
 * subclass's own views are bound after the layout is inflated.
 */
public abstract class AbstractSettingsView extends LinearLayout {

    protected ImageView iconImageView;
    protected TextView titleTextView;
    protected View separatorView;

    public AbstractSettingsView(Context context) {
        super(context);
        init(context);
    }

    public AbstractSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from the constructor, before the subclass is initialised.
     */
    protected abstract int getLayout();

    private void init(Context context) {
        inflate(context, getLayout(), this);
        // Plain findViewById returns null for an absent id, which lets the icon and separator be
        // optional. The title is dereferenced without a check, so every layout needs R.id.title.
        iconImageView = (ImageView) findViewById(R.id.icon);
        titleTextView = (TextView) findViewById(R.id.title);
        separatorView = findViewById(R.id.separator);
        // The bind follows the inflate, so the subclass's views exist when ButterKnife looks them
        // up.
        ButterKnife.bind(this);
        // Styling runs last, once every view is found and bound.
        configureStyle(StyleManager.sharedInstance());
    }

    protected void configureStyle(StyleManager styleManager) {
        styleManager.configureTextView(titleTextView, "settings.items.title.text");
        if (separatorView != null) {
            separatorView.setBackgroundColor(styleManager.colorForKey("settings.separator"));
        }
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * The icon's image file, tinted with the settings' picto colour.
     */
    public void setIcon(String iconFile) {
        // A layout without an icon makes this a no-op.
        if (iconImageView == null) {
            return;
        }
        iconImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile(iconFile));
        // The tint must follow setImageDrawable, because tintImageDrawable works on the drawable
        // the view currently shows and does nothing when it is null.
        DrawableUtils.tintImageDrawable(iconImageView, StyleManager.sharedInstance().colorForKey("settings.picto"));
    }

    public void setDrawBottomSeparator(boolean drawBottomSeparator) {
        if (separatorView != null) {
            // GONE also removes the separator's space from the row, not only its colour.
            separatorView.setVisibility(drawBottomSeparator ? VISIBLE : GONE);
        }
    }
}
