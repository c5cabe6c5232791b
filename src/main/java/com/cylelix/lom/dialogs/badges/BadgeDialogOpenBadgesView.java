/*
 * Asks the learner whether to activate open badges, using yes and no buttons inside a
 * BadgeDialogFragment. configureWithBadge picks the description from the current learner's
 * open-badges status: the activation text when the status is DISABLED and the expiration text
 * otherwise. Yes records that the learner was notified (unless the dialog was opened from
 * settings), dismisses the fragment and opens the activation URL. No records the same flag and
 * then either dismisses, when opened from settings, or flips the fragment's ViewFlipper to its
 * next page. Both handlers use fragment, so configure the view before any click.
 */
package com.cylelix.lom.dialogs.badges;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.OpenBadgesStatus;
import com.cylelix.lom.dialogs.DialogView;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.openBadges.OpenBadgesManager;

public class BadgeDialogOpenBadgesView extends LinearLayout implements DialogView {

    protected BadgeDialogFragment fragment;
    protected Badge badge;
    /**
     * True when opened from settings. It skips writing the notification flag and makes No close
     * the dialog.
     */
    protected boolean fromSettings;

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView descriptionTextView;
    @BindView(R.id.no_button)
    Button noButton;
    @BindView(R.id.yes_button)
    Button yesButton;

    public BadgeDialogOpenBadgesView(Context context)
    {
        super(context);
        init(context);
    }

    public BadgeDialogOpenBadgesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public BadgeDialogOpenBadgesView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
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
        // Placeholder text; configureWithBadge replaces it based on the learner's status.
        descriptionTextView.setText(LocalizationManager.sharedInstance().localizedString("BadgePopupViewController.openBadges.activation.message"));
        styleManager.configureButton(yesButton, StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.yes")), "popup.button", true);
        styleManager.configureButton(noButton, StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.no")), "popup.button", true);
    }

    public void configureWithBadge(Badge badge, boolean fromSettings, BadgeDialogFragment fragment)
    {
        this.badge = badge;
        this.fragment = fragment;
        this.fromSettings = fromSettings;
        titleTextView.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("BadgePopupViewController.openBadges.title")));
        // Any status other than DISABLED takes the expiration message.
        if(OpenBadgesStatus.fromInteger(Learner.currentLearner().getOpenBadgesStatus()) == OpenBadgesStatus.DISABLED)
        {
            descriptionTextView.setText(LocalizationManager.sharedInstance().localizedString("BadgePopupViewController.openBadges.activation.message"));
        }
        else
        {
            descriptionTextView.setText(LocalizationManager.sharedInstance().localizedString("BadgePopupViewController.openBadges.expiration.message"));
        }
    }

    private void updateShownStatus()
    {
        if(!this.fromSettings)
        {
            // Realm only allows writes inside a transaction, so begin and commit bracket the
            // setter on the same default realm.
            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
            Learner.currentLearner().setUserNotifiedOfOpenBadgesSyncError(true);
            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        }
    }

    @OnClick(R.id.yes_button)
    public void onYesButtonClick()
    {
        updateShownStatus();
        // getContext() still works after dismiss because it is this view's own context.
        fragment.dismiss();
        OpenBadgesManager.sharedInstance().showOpenBadgesActivationUrl(this.getContext());
    }

    @OnClick(R.id.no_button)
    public void onNoButtonClick()
    {
        updateShownStatus();
        if(this.fromSettings)
        {
            fragment.dismiss();
        }
        else
        {
            // Shows the next child of the fragment's flipper, so the No path continues to another
            // page instead of closing.
            fragment.getViewFlipper().showNext();
        }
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
        // -1 is the "no resource" marker that AlertDialogView also uses.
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
        return true;
    }
}
