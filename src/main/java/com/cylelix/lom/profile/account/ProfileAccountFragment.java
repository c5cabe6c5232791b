/*
 * Builds the profile account settings screen: a reminder hour for notifications, the app language,
 * replaying the introduction, an analytics opt-out switch, an Open Badges connection and restoring
 * in-app purchases. onViewCreated fills each row in turn. Rows for optional features are hidden
 * when a ConfigurationManager flag is off or, for the introduction, when its localized file is
 * missing. Spinner and switch listeners are attached only in posted runnables, so the initial
 * programmatic selection is not taken as a user choice. Choices are written to the current Learner
 * inside Realm transactions and reported as tracking events. The fragment receives EventBus events
 * only between onResume and onPause.
 */
package com.cylelix.lom.profile.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.DateUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.OpenBadgesStatus;
import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyGoogleAnalytics;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.inAppBilling.InAppBillingManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.notifications.NotificationManager;
import com.cylelix.lom.utils.openBadges.OpenBadgesManager;
import com.cylelix.lom.views.SectionsHeaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileAccountFragment extends AbstractFragment
{
    ////////////////////////////////////////////////////
    /// region Properties
    ///////////////////////////////////////////////////

    private final static String HOUR_STRING_FORMAT = "HH:mm";
    /**
     * Pattern used for 12-hour devices, so the same hour shows as "02:00 PM" in an English locale.
     */
    private final static String HOUR_AM_PM_STRING_FORMAT = "hh:mm a";

    /**
     * Shown only while system notifications are off, in place of the hour spinner; a tap opens the
     * disabled-notifications dialog.
     */
    @BindView(R.id.notification_button)
    protected TextView notificationButton;
    @BindView(R.id.notification_picto)
    protected ImageView notificationPictoImageView;
    @BindView(R.id.notification_title)
    protected TextView notificationTitleTextView;
    /**
     * Holds 25 entries: "never" at position 0, then one entry per hour, so a position is always
     * the stored push hour plus one.
     */
    @BindView(R.id.notification_spinner)
    protected Spinner notificationSpinner;

    @BindView(R.id.purchase_button)
    protected TextView purchaseButton;
    @BindView(R.id.purchase_picto)
    protected ImageView purchasePictoImageView;
    @BindView(R.id.purchase_text_view)
    protected TextView purchaseTextView;
    /**
     * Whole restore-purchases row, hidden when in-app purchase is disabled in the configuration.
     */
    @BindView(R.id.purchase_view)
    protected LinearLayout purchaseView;

    @BindView(R.id.language_picto)
    protected ImageView languagePictoImageView;
    @BindView(R.id.language_title)
    protected TextView languageTitleTextView;
    @BindView(R.id.language_spinner)
    protected Spinner languageSpinner;

    @BindView(R.id.intro_button)
    protected TextView introButton;
    /**
     * Whole introduction row, hidden when the localized introduction configuration file does not
     * exist.
     */
    @BindView(R.id.intro_view)
    protected LinearLayout introductionView;
    @BindView(R.id.intro_picto)
    protected ImageView introPictoImageView;
    @BindView(R.id.intro_title)
    protected TextView introTitleTextView;


    /**
     * Whole analytics row, present only when analytics opt-out is enabled in the configuration.
     */
    @BindView(R.id.analytics_view)
    protected LinearLayout analyticsView;
    @BindView(R.id.analytics_picto)
    protected ImageView analyticsPictoImageView;
    @BindView(R.id.analytics_text_view)
    protected TextView analyticsTextView;
    @BindView(R.id.analytics_switch)
    protected SwitchCompat analyticsSwitch;

    /**
     * Whole Open Badges row, hidden when Open Badges is disabled; its button label reflects the
     * learner's stored status.
     */
    @BindView(R.id.open_badges_view)
    protected LinearLayout openBadgesView;
    @BindView(R.id.open_badges_button)
    protected TextView openBadgesButton;
    @BindView(R.id.open_badges_text_view)
    protected TextView openBadgesTextView;
    @BindView(R.id.open_badges_picto)
    protected ImageView openBadgesPictoImageView;

    @BindView(R.id.notification_section_header)
    SectionsHeaderView notificationSectionView;
    @BindView(R.id.language_section_header)
    SectionsHeaderView languageSectionView;
    @BindView(R.id.misc_section_header)
    protected SectionsHeaderView miscSectionView;

    /**
     * Assigned only in configureStyle and read by every configure method, so those methods need
     * configureStyle to have run first.
     */
    private LocalizationManager localization;
    private StyleManager style;
    //endregion

    ////////////////////////////////////////////////////
    /// region Initialization
    ///////////////////////////////////////////////////

    public static ProfileAccountFragment newInstance()
    {
        return new ProfileAccountFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The configure calls that follow read localization and style, so configureStyle must
        // already have assigned them by this point.
        super.onViewCreated(view, savedInstanceState);
        configureNotifications();
        configureLanguages();
        configureIntroduction();
        configureAnalytics();
        configureOpenBadges();
        configurePurchases();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Re-reads the system notification state each time the fragment starts, so a change made
        // outside the app swaps the button and spinner; on first start this repeats the work
        // already done in onViewCreated.
        configureNotifications();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registration is paired with the unregister in onPause, so badge and purchase events
        // posted while paused never reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause()
    {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_profile_account;
    }

    @Override
    protected void configureStyle()
    {
        localization = LocalizationManager.sharedInstance();
        style = StyleManager.sharedInstance();
        // Local handle used only to load the six row pictograms below.
        AssetsManager assountsManager = AssetsManager.sharedInstance();

        // All six row labels share one style key, so they look the same.
        style.configureTextView(this.notificationTitleTextView, "profile.metrics.title.text", "body");
        style.configureTextView(this.languageTitleTextView, "profile.metrics.title.text", "body");
        style.configureTextView(this.introTitleTextView, "profile.metrics.title.text", "body");
        style.configureTextView(this.analyticsTextView, "profile.metrics.title.text", "body");
        style.configureTextView(this.openBadgesTextView, "profile.metrics.title.text", "body");
        style.configureTextView(this.purchaseTextView, "profile.metrics.title.text", "body");

        // Sets no extra line spacing and a multiplier of 1 on each label after it has been styled.
        notificationTitleTextView.setLineSpacing(0f,1f);
        languageTitleTextView.setLineSpacing(0f,1f);
        introTitleTextView.setLineSpacing(0f,1f);
        analyticsTextView.setLineSpacing(0f,1f);
        openBadgesTextView.setLineSpacing(0f,1f);
        purchaseTextView.setLineSpacing(0f,1f);

        notificationPictoImageView.setImageDrawable(assountsManager.imageForFile("ui/profile/notifications.png"));
        languagePictoImageView.setImageDrawable(assountsManager.imageForFile("ui/profile/languages.png"));
        introPictoImageView.setImageDrawable(assountsManager.imageForFile("ui/profile/replay_intro.png"));
        analyticsPictoImageView.setImageDrawable(assountsManager.imageForFile("ui/profile/analytics_opt_out.png"));
        openBadgesPictoImageView.setImageDrawable(assountsManager.imageForFile("ui/profile/open_badges.png"));
        purchasePictoImageView.setImageDrawable(assountsManager.imageForFile("ui/profile/restore_inapp.png"));
        // A single colour read from the style is applied as a tint to every pictogram.
        int imageColor = style.colorForKey("settings.picto");

        DrawableUtils.tintImageDrawable(this.notificationPictoImageView, imageColor);
        DrawableUtils.tintImageDrawable(this.languagePictoImageView, imageColor);
        DrawableUtils.tintImageDrawable(this.introPictoImageView, imageColor);
        DrawableUtils.tintImageDrawable(this.analyticsPictoImageView, imageColor);
        DrawableUtils.tintImageDrawable(this.openBadgesPictoImageView, imageColor);
        DrawableUtils.tintImageDrawable(this.purchasePictoImageView, imageColor);

        this.miscSectionView.setTitle(localization.localizedString("UserAccountViewController.misc.title.caption"));
    }
    //endregion

    ////////////////////////////////////////////////////
    /// region Configuration
    ///////////////////////////////////////////////////

    private void configureNotifications()
    {
        this.notificationSectionView.setTitle(localization.localizedString("UserAccountViewController.notifications.title.caption"));
        notificationTitleTextView.setText(localization.localizedString("UserAccountViewController.reminderTime.caption"));
        // The button text is the localized "disabled" caption in upper case; it is visible only
        // when notifications are off.
        notificationButton.setText(StringUtils.toUpperCase(localization.localizedString("globals.disabled")));
        style.configureTextView(notificationButton, "training.settings.button.text", "body");
        boolean enabled = NotificationManager.sharedInstance().notificationsEnabled(getContext());
        // Exactly one of the button and the spinner is visible: the button when notifications are
        // disabled, the spinner when they are enabled.
        this.notificationButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
        this.notificationSpinner.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The spinner is rebuilt on every call, including each onStart, so the adapter always
        // reflects the current 12/24-hour setting.
        configureNotificationSpinner();
    }

    private void configureLanguages()
    {
        this.languageSectionView.setTitle(localization.localizedString("UserAccountViewController.languages.title.caption"));
        this.languageTitleTextView.setText(localization.localizedString("UserAccountViewController.defaultLanguages.caption"));
        this.configureLanguageSpinner();
    }

    private void configureIntroduction()
    {
        AssetsManager assetsManager = AssetsManager.sharedInstance();

        // The path holds a language placeholder and is passed through localizedFilePath before the
        // existence check; if no file is found, the row stays hidden and no captions are set.
        if(!assetsManager.fileExists(LocalizationManager.sharedInstance().localizedFilePath("data/$(LANGUAGE)/introduction_configuration.json")))
        {
            this.introductionView.setVisibility(View.GONE);
        }
        else
        {
            this.introTitleTextView.setText(this.localization.localizedString("SettingsViewController.intro.caption"));
            // This four-argument form also supplies the localization key of the button's caption.
            style.configureTextView(introButton, "training.settings.button.text", "body", "UserAccountViewController.replayIntroduction.button.caption");
        }
    }

    private void configurePurchases()
    {
        // When purchases are disabled, the row is hidden and none of its texts are set.
        if(!ConfigurationManager.sharedInstance().isInAppPurchaseEnabled())
        {
            this.purchaseView.setVisibility(View.GONE);
        }
        else
        {
            this.purchaseTextView.setText(this.localization.localizedString("SettingsViewController.restore.caption"));
            // The restore caption is upper-cased with the device default locale.
            this.purchaseButton.setText(this.localization.localizedString("SettingsViewController.restore.button.caption").toUpperCase(Locale.getDefault()));
            style.configureTextView(purchaseButton, "training.settings.button.text", "body");
        }
    }

    private void configureAnalytics()
    {
        if(!ConfigurationManager.sharedInstance().isAnalyticsOptOutEnabled())
        {
            this.analyticsView.setVisibility(View.GONE);
        }
        else
        {
            // The switch takes the tint colour of the settings button background.
            DrawableUtils.tintSwitchCompat(analyticsSwitch, StyleManager.sharedInstance().colorForKey("settings.button.background"));

            this.analyticsTextView.setText(localization.localizedString("SettingsViewController.analytics.caption"));

            // Checked means analytics is on, so the stored opt-out flag is inverted for display.
            this.analyticsSwitch.setChecked(!Learner.currentLearner().isGoogleAnalyticsOptOut());

            // Listener is attached after a delay so the initial setChecked does not trigger it
            analyticsSwitch.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Attached inside the delayed runnable, so the setChecked above has already
                    // been applied and does not write back.
                    analyticsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked)
                        {
                            // Changes to the Learner are made inside a Realm transaction on the
                            // default realm, committed before any tracking call.
                            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
                            Learner.currentLearner().setGoogleAnalyticsOptOut(!isChecked);
                            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

                            // When analytics is turned off, the disable event is tracked and
                            // pending hits are dispatched before updateOptOutStatus runs. When it
                            // is turned on, the enable event is tracked only after
                            // updateOptOutStatus.
                            if (!isChecked)
                            {
                                EventsTrackingManager.sharedInstance().trackEvent("SettingsAnalyticsDisabled", "Action");
                                GoogleAnalytics.getInstance(getContext()).dispatchLocalHits();
                            }
                            // The cast requires the strategy registered under the name "Google
                            // Analytics" to be an EventsTrackingManagerStrategyGoogleAnalytics.
                            EventsTrackingManager.Strategy gaStrategy = EventsTrackingManager.sharedInstance().getStrategy("Google Analytics");
                            ((EventsTrackingManagerStrategyGoogleAnalytics) gaStrategy).updateOptOutStatus();
                            if (isChecked)
                            {
                                EventsTrackingManager.sharedInstance().trackEvent("SettingsAnalyticsEnabled", "Action");
                            }
                        }
                    });
                }
            }, 100);
        }
    }

    private void configureOpenBadges()
    {
        // Also called from the OpenBadgesEvent handler, so the button label follows status changes
        // made elsewhere.
        if(!ConfigurationManager.sharedInstance().isOpenBadgesEnabled())
        {
            this.openBadgesView.setVisibility(View.GONE);
        }
        else
        {
            this.openBadgesTextView.setText(localization.localizedString("SettingsViewController.openBadges.caption"));

            style.configureTextView(openBadgesButton, "training.settings.button.text", "body");

            // The stored integer status is converted to an OpenBadgesStatus, whose localizable key
            // gives the upper-cased button label.
            OpenBadgesStatus status = OpenBadgesStatus.openBadgesStatusFromInteger(Learner.currentLearner().getOpenBadgesStatus());
            this.openBadgesButton.setText(StringUtils.toUpperCase(localization.localizedString(status.getLocalizableKey())));
        }
    }

    protected void configurePushStatusCheckbox()
    {
    }

    protected void configureNotificationSpinner()
    {
        // The stored push hour uses -1 for "never" and 0 to 23 for an hour; it is shifted by one
        // below to give the spinner position.
        int spinnerIndex = Learner.currentLearner().getPushHour();
        boolean is24h = DateFormat.is24HourFormat(getContext());
        SimpleDateFormat formatter = new SimpleDateFormat(is24h ? HOUR_STRING_FORMAT : HOUR_AM_PM_STRING_FORMAT, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Labels start from the date returned by DateUtils.getOnlyDate, and each pass of the loop
        // formats the current time and then adds one hour, giving 24 consecutive hour labels.
        Date day = DateUtils.getOnlyDate(new Date());
        calendar.setTime(day);

        // First entry means "never", then one entry per hour of the day
        List<String> spinnerArray =  new ArrayList<>();
        spinnerArray.add(localization.localizedString("globals.date.never"));
        for (int i = 0; i < 24; i++)
        {
            String stringValue = formatter.format(calendar.getTime());
            spinnerArray.add(stringValue);
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.view_spinner, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.view_spinner_dropdown_item);
        // Clears any listener left from an earlier call, such as the rerun in onStart, so the
        // programmatic setSelection below does not persist a value.
        notificationSpinner.setOnItemSelectedListener(null);
        notificationSpinner.setAdapter(spinnerArrayAdapter);
        // For example, a stored hour of 8 selects position 9 (the ninth hour label), and a stored
        // -1 selects position 0, "never".
        notificationSpinner.setSelection(spinnerIndex + 1);

        // The listener is installed in a posted runnable so the selection made above is applied
        // without being treated as a user choice; the null check skips installing it if the field
        // is null by then.
        notificationSpinner.post(new Runnable()
        {
            @Override
            public void run()
            {
                if(notificationSpinner != null)
                {
                    notificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                    {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, final int position, long id)
                        {
                            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
                            // Inverse of the +1 shift: position 0 stores -1 ("never"), and
                            // position 9 stores 8.
                            Learner.currentLearner().setPushHour(position - 1);
                            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

                            Map<String, String> params = CollectionUtils.orderedMapFromPairs("push_hour", String.valueOf(position - 1));
                            // Position 0 sends the disabled event with no parameters; any other
                            // position sends the enabled event with push_hour set to the stored
                            // hour.
                            EventsTrackingManager.sharedInstance().trackEvent(position == 0 ? "SettingsNotificationsDisabled" : "SettingsNotificationsEnabled", "Action", position == 0 ? null : params, false);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent)
                        {

                        }
                    });
                }
            }
        });
    }

    protected void configureLanguageSpinner()
    {
        // The two lists are filled in the same order, so an index in the spinner's display list is
        // also an index into languagesCodes.
        final List<String> languagesCodes = new ArrayList<>();
        List<String> languagesList = new ArrayList<>();
        for (String languageCode : LocalizationManager.sharedInstance().getAvailableLanguagesCodes())
        {
            languagesCodes.add(languageCode);
            languagesList.add(StringUtils.toUpperCase(LocalizationManager.sharedInstance().nameForLanguageCode(languageCode)));
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.view_spinner, languagesList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.view_spinner_dropdown_item);
        languageSpinner.setAdapter(spinnerArrayAdapter);

        // indexOf gives -1 when the learner's default language code is not among the available
        // codes.
        languageSpinner.setSelection(languagesCodes.indexOf(Learner.currentLearner().getDefaultLanguageCode()));

        // As with the notification spinner, the listener is attached after a post so the initial
        // setSelection does not trigger a language change.
        languageSpinner.post(new Runnable()
        {
            @Override
            public void run()
            {
                if(languageSpinner != null)
                {
                    languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                    {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                        {
                            // The spinner position maps straight to a code through the parallel
                            // languagesCodes list.
                            String languageCode = languagesCodes.get(position);
                            // With multi-training disabled, the current training's language is
                            // changed too, before the application language.
                            if(!ConfigurationManager.sharedInstance().multiTrainingEnabled())
                            {
                                Training currentTraining = Training.currentTraining();
                                LocalizationManager.sharedInstance().changeTrainingLanguage(currentTraining, languageCode);
                            }

                            LocalizationManager.sharedInstance().changeApplicationLanguage(getActivity(), languageCode);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent)
                        {

                        }
                    });
                }
            }
        });
        // With only one available language there is nothing to choose, so the spinner is disabled;
        // its listener stays attached.
        if (languagesList.size() == 1)
        {
            this.languageSpinner.setEnabled(false);
        }
    }
    //endregion

    ////////////////////////////////////////////////////
    /// region User Interaction
    ///////////////////////////////////////////////////

    @OnClick(R.id.notification_button)
    public void onNotificationDisabledClick()
    {
        // Reached only through the button, which is visible while notifications are disabled.
        NotificationManager.sharedInstance().showNotificationDisabledDialog(getContext());
    }

    @OnClick(R.id.intro_button)
    public void onIntroductionClick()
    {
        // The event is tracked, then the introduction activity is started with a null second
        // argument, then NavigationUtils.goBack leaves this screen.
        EventsTrackingManager.sharedInstance().trackEvent("SettingsIntroductionDisplayed", "Action");

        Intent introActivity = IntroductionActivity.getIntent(getActivity(), null);
        startActivity(introActivity);

        NavigationUtils.goBack();
    }

    @OnClick(R.id.open_badges_button)
    public void onOpenBadgesClick()
    {
        EventsTrackingManager.sharedInstance().trackEvent("SettingsOpenBadges", "Action");
        OpenBadgesStatus status = OpenBadgesStatus.openBadgesStatusFromInteger(Learner.currentLearner().getOpenBadgesStatus());
        // Only the enabled status disconnects; every other status opens the badge dialog instead,
        // passing true.
        if (status == OpenBadgesStatus.enabled)
        {
            OpenBadgesManager.sharedInstance().disconnectFromOpenBadges(getActivity());
        }
        else
        {
            NavigationUtils.showDialogFragment(BadgeDialogFragment.newInstanceForOpenBadge(true));
        }
    }

    @OnClick(R.id.purchase_button)
    public void onRestorePurchasesClick()
    {
        // Nothing is shown here; the result alert comes from the InAppPurchaseEvent handler below,
        // and only while the fragment is resumed.
        InAppBillingManager.sharedInstance().restorePurchases();
        EventsTrackingManager.sharedInstance().trackEvent("SettingsPurchasesRestored", "Action");
    }
    //endregion

    ////////////////////////////////////////////////////
    /// region Events
    ///////////////////////////////////////////////////

    @Subscribe
    public void onEvent(OpenBadgesManager.OpenBadgesEvent event)
    {
        // Rebuilds the Open Badges row so the button label matches the learner's new status.
        configureOpenBadges();
    }

    @Subscribe
    public void onEvent(InAppBillingManager.InAppPurchaseEvent event)
    {
        // Each of the three restore outcomes maps to its own localized info alert; any other
        // purchase state is ignored.
        switch (event.state)
        {
            case PurchasesRestoredSuccessful:
            {
                AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("IAPManager.purchasesRestored.message"));
                break;
            }
            case NoPurchasesRestored:
            {
                AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("IAPManager.noPurchasesRestored.message"));
                break;
            }
            case PurchasesRestoredFailed:
            {
                AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("IAPManager.purchasesRestoredFailed.message"));
                break;
            }
            default:
                break;
        }
    }
    //endregion
}
