/*
 * A LinearLayout row that inflates its own content and shows a pictogram, a styled caption and an
 * optional action button. Every constructor calls init, which inflates getLayoutResource() into
 * this view and binds the annotated fields. configure then sets the picto, caption and button, in
 * that order.
 */
package com.cylelix.lom.profile.account;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class ProfileAccountItemView extends LinearLayout {

    /**
     * Nullable so a layout returned by an override of getLayoutResource may leave the button out;
     * configureButton checks for that.
     */
    @Nullable
    @BindView(R.id.button)
    Button actionButton;

    @BindView(R.id.picto)
    ImageView pictoImageView;

    @BindView(R.id.title)
    TextView titleTextView;

    public ProfileAccountItemView(Context context) {
        super(context);
        init(context);
    }

    public ProfileAccountItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileAccountItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from the constructors, so an override of getLayoutResource executes before a subclass's
     * own field initializers.
     */
    protected void init(Context context) {
        inflate(context, getLayoutResource(), this);
        ButterKnife.bind(this);
    }

    protected int getLayoutResource() {
        return R.layout.view_profile_account_item;
    }

    protected void configurePicto(String path) {
        pictoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile(path));
    }

    protected void configureCaption(String title) {
        StyleManager.sharedInstance().configureTextView(titleTextView, "profile.metrics.title.text", "body");
        // Applied after the style so it replaces any line spacing the style set with no extra
        // spacing and a multiplier of 1.
        titleTextView.setLineSpacing(0, 1f);
        titleTextView.setText(title);
    }

    protected void configureButton(String title, View.OnClickListener onClickListener) {
        // With no button in the inflated layout, the text and listener are ignored.
        if (actionButton != null) {
            StyleManager.sharedInstance().configureButton(actionButton, title, "settings.button");
            actionButton.setOnClickListener(onClickListener);
        }
    }

    public void configure(String path, String title, String buttonText, View.OnClickListener onClickListener) {
        configurePicto(path);
        configureCaption(title);
        configureButton(buttonText, onClickListener);
    }
}
