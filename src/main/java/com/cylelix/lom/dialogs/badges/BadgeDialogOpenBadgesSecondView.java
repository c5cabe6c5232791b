/*
 * Shows a fixed information page about open badges with a localized title, an explanation and a
 * single OK button that dismisses the owning BadgeDialogFragment. All text is set during
 * construction. configureWithBadge only stores the badge and the fragment, and it must run before
 * OK is tapped because the click handler uses fragment. The DialogView methods always report a
 * Lottie icon from R.raw.animation_open_badges and no vector, static path or drawable.
 */
package com.cylelix.lom.dialogs.badges;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.dialogs.DialogView;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class BadgeDialogOpenBadgesSecondView extends LinearLayout implements DialogView {

    /**
     * Null until configureWithBadge is called.
     */
    protected BadgeDialogFragment fragment;
    protected Badge badge;

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView descriptionTextView;
    @BindView(R.id.no_button)
    Button noButton;
    @BindView(R.id.spacer)
    View spacer;
    @BindView(R.id.yes_button)
    Button yesButton;

    public BadgeDialogOpenBadgesSecondView(Context context)
    {
        super(context);
        init(context);
    }

    public BadgeDialogOpenBadgesSecondView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public BadgeDialogOpenBadgesSecondView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        // Uses the same layout as BadgeDialogOpenBadgesView; only the text and the visible buttons
        // differ.
        inflate(context, R.layout.view_badge_dialog_open_badges, this);
        ButterKnife.bind(this);
        configureStyle();
    }

    private void configureStyle()
    {
        StyleManager styleManager = StyleManager.sharedInstance();

        styleManager.configureTextView(titleTextView, "popup.title.text");
        styleManager.configureTextView(descriptionTextView, "popup.description.text");

        titleTextView.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("BadgePopupViewController.openBadges.title")));
        descriptionTextView.setText(LocalizationManager.sharedInstance().localizedString("BadgePopupViewController.openBadges.explication.message"));
        styleManager.configureButton(yesButton, StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.ok")), "popup.button", true);
        // The spacer and the no button are both removed, so the OK button is the only action
        // shown.
        spacer.setVisibility(GONE);
        noButton.setVisibility(GONE);
    }

    public void configureWithBadge(Badge badge, BadgeDialogFragment fragment)
    {
        this.badge = badge;
        this.fragment = fragment;
    }

    @OnClick(R.id.yes_button)
    public void onYesButtonClick()
    {
        // Throws NullPointerException if configureWithBadge was never called.
        fragment.dismiss();
    }

    public void notifyIsShown()
    {
    }

    @Override
    public int getIconLottieResourceID()
    {
        return R.raw.animation_open_badges;
    }

    @Override
    public int getIconVectorResourceID()
    {
        // -1 is the same "no resource" marker that AlertDialogView uses.
        return -1;
    }

    @Override
    public String getIconStaticPath()
    {
        return null;
    }

    @Override
    public Drawable getIconDrawable()
    {
        return null;
    }

    @Override
    public boolean isLottie()
    {
        // Always true, which matches the fixed Lottie resource returned above.
        return true;
    }
}
