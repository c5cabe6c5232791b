/*
 * Shows one of two flows in the picto dialog's flipper, chosen by the arguments. A review loads
 * the badge by its id in onCreate, before the view exists, so its large image can serve as the
 * picto; it shows one screen whose OK closes the dialog. The open-badges flow has no badge and
 * uses the open-badges picto. It adds two screens: the activation question, displayed first, and
 * the explanation, reached by no. Both answers record that the learner was told, unless the dialog
 * was opened from the settings, and yes opens the server's activation page in a browser.
 */
package com.cylelix.lom.dialogs.badges;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cylelix.framework.platform.IntentUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.OpenBadgesStatus;
import com.cylelix.lom.dialogs.AbstractPictoDialogFragment;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Badge dialog: either the review of an unlocked badge (its image, name and description), or the
 * open badges screens (activate open badges? then, on no, what they are). The screens are the
 * pages of the picto dialog's flipper.
 */
public class BadgeDialogFragment extends AbstractPictoDialogFragment {

    /**
     * Argument keys. A review carries only the badge id; the open-badges flow carries only the two
     * flags.
     */
    protected static final String ARG_BADGE_ID = "arg_badge_id";
    protected static final String ARG_OPEN_BADGE = "arg_open_badge";
    protected static final String ARG_FROM_SETTINGS = "arg_from_settings";

    /**
     * Null in the open-badges flow, which getPictoDrawable uses to pick the open-badges picto.
     */
    protected Badge badge;
    protected boolean openBadge;
    /**
     * Open badges asked from the settings: the notified flag is not written and no closes the dialog.
     */
    protected boolean fromSettings;

    /**
     * Set from outside and kept outside the arguments, so a recreated fragment has none.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public static BadgeDialogFragment newInstanceForReview(Badge badge) {
        BadgeDialogFragment fragment = new BadgeDialogFragment();
        Bundle args = new Bundle();
        // Only the uid travels in the bundle; onCreate loads the badge again from it.
        args.putString(ARG_BADGE_ID, badge.getUid());
        fragment.setArguments(args);
        return fragment;
    }

    public static BadgeDialogFragment newInstanceForOpenBadge(boolean fromSettings) {
        BadgeDialogFragment fragment = new BadgeDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_BADGE, true);
        args.putBoolean(ARG_FROM_SETTINGS, fromSettings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent booleans read as false, so a review instance has openBadge and fromSettings both
        // false.
        openBadge = getArguments().getBoolean(ARG_OPEN_BADGE);
        fromSettings = getArguments().getBoolean(ARG_FROM_SETTINGS);
        String badgeID = getArguments().getString(ARG_BADGE_ID);
        // Only a non-empty id loads a badge; otherwise badge stays null.
        if (!TextUtils.isEmpty(badgeID)) {
            badge = EntitiesFactory.entityForUID("Badge", badgeID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewFlipper.setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.popup.background"));
        if (openBadge) {
            // The flipper shows its first child, so the activation screen is the one that opens;
            // the explanation waits behind it.
            addNewScreen(openBadgesActivationScreen());
            addNewScreen(openBadgesExplanationScreen());
        } else {
            addNewScreen(reviewScreen());
        }
    }

    @Override
    protected Drawable getPictoDrawable() {
        if (badge == null) {
            return AssetsManager.sharedInstance().imageForFile("ui/dialog/open_badges.png");
        }
        // The badge's image file is resolved in the assets of its own training.
        return AssetsManager.forTraining(badge.getTraining()).imageForFile(badge.getBigImage());
    }

    public ViewFlipper getViewFlipper() {
        return viewFlipper;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the fragment's own dismiss handling, on every close of the dialog,
        // whichever screen closed it.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    //region Screens

    private View reviewScreen() {
        View screen = inflateScreen(badge.getName(), badge.getBadgeDescription());
        hideNoButton(screen);
        configureButton(screen, R.id.yes_button, "globals.ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return screen;
    }

    /**
     * Disabled: asks to activate open badges; else says they expired. Yes opens the activation page,
     * no closes (from the settings) or explains open badges.
     */
    private View openBadgesActivationScreen() {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        // Example: a learner whose status maps to disabled gets the activation message; any other
        // status gets the expiration message.
        boolean disabled = OpenBadgesStatus.openBadgesStatusFromInteger(Learner.currentLearner().getOpenBadgesStatus()) == OpenBadgesStatus.disabled;
        View screen = inflateScreen(localization.localizedString("BadgePopupViewController.openBadges.title"),
                localization.localizedString(disabled ? "BadgePopupViewController.openBadges.activation.message"
                        : "BadgePopupViewController.openBadges.expiration.message"));
        configureButton(screen, R.id.yes_button, "globals.yes", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both answers record the notice before doing anything else.
                updateShownStatus();
                dismiss();
                // The context is taken from the tapped view, because the browser starts after the
                // dialog was asked to close.
                showOpenBadgesActivationUrl(v.getContext());
            }
        });
        configureButton(screen, R.id.no_button, "globals.no", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateShownStatus();
                if (fromSettings) {
                    // From the settings, no ends the flow without the explanation.
                    dismiss();
                } else {
                    // Moves to the explanation screen, the second child added in onViewCreated.
                    viewFlipper.showNext();
                }
            }
        });
        return screen;
    }

    private View openBadgesExplanationScreen() {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        View screen = inflateScreen(localization.localizedString("BadgePopupViewController.openBadges.title"),
                localization.localizedString("BadgePopupViewController.openBadges.explication.message"));
        hideNoButton(screen);
        configureButton(screen, R.id.yes_button, "globals.ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return screen;
    }

    private View inflateScreen(String title, String description) {
        // Inflated without a parent; addNewScreen attaches the returned screen to the flipper.
        View screen = View.inflate(getContext(), R.layout.view_badge_dialog_open_badges, null);
        TextView titleTextView = screen.findViewById(R.id.title);
        TextView descriptionTextView = screen.findViewById(R.id.description);
        StyleManager.sharedInstance().configureTextView(titleTextView, "popup.title.text");
        StyleManager.sharedInstance().configureTextView(descriptionTextView, "popup.description.text");
        titleTextView.setText(StringUtils.toUpperCase(title));
        descriptionTextView.setText(description);
        return screen;
    }

    private void configureButton(View screen, int buttonID, String captionKey, View.OnClickListener listener) {
        Button button = screen.findViewById(buttonID);
        // The caption is localized and upper-cased before the style manager applies it with the
        // popup button style.
        StyleManager.sharedInstance().configureButton(button,
                StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString(captionKey)), "popup.button", true);
        button.setOnClickListener(listener);
    }

    private void hideNoButton(View screen) {
        // The spacer goes with the no button, so the yes button stands alone.
        screen.findViewById(R.id.spacer).setVisibility(View.GONE);
        screen.findViewById(R.id.no_button).setVisibility(View.GONE);
    }

    //endregion

    //region Open badges

    /**
     * Records that the learner has been told of the open badges sync error (not when asked from
     * the settings).
     */
    private void updateShownStatus() {
        if (!fromSettings) {
            // The learner object is changed inside a write transaction of the default Realm, since
            // Realm requires writes to happen there.
            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
            Learner.currentLearner().setUserNotifiedOfOpenBadgesSyncError(true);
            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        }
    }

    /**
     * The activation page of the server, as OpenBadgesManager.showOpenBadgesActivationUrl opens it
     * (that manager is not in the build yet).
     */
    private static void showOpenBadgesActivationUrl(Context context) {
        // The callback value is sent Base64-encoded as the query. With a learner uid of 42, the
        // path is obadges/connect/42.
        String getParam = "callback=" + Utils.encodeStringToBase64String("com.example.portal");
        String endOfUrl = "obadges/connect/" + Learner.currentLearner().getUid();
        // The full server URL is built from that path and query and handed to a browser intent.
        IntentUtils.executeIntentIfAvailable(context, IntentUtils.newShowInBrowserIntent(ServerURLBuilder.serverURL(endOfUrl, getParam).toString()));
    }

    //endregion
}
