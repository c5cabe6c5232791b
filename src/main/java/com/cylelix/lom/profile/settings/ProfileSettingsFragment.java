/*
 * Builds the profile settings screen at runtime by filling one vertical LinearLayout with settings
 * rows, section headers and separators, and receives row clicks through the rows' Listener
 * interfaces. onViewCreated picks which optional rows appear from configuration flags, the
 * presence of a localized introduction file and whether the learner is a guest, and
 * configureDashboardItems adds one button per string entry of the dashboard configuration.
 * Separators are managed by turning off the bottom separator of the last row before a version row
 * or a full-width line is appended. Between onStart and onStop the fragment is registered on the
 * default EventBus, so Open Badges changes and purchase-restore results refresh the badges row or
 * show alerts.
 */
package com.cylelix.lom.profile.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.types.DashboardType;
import com.cylelix.lom.data.types.OpenBadgesStatus;
import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.trainingDetail.settings.common.AbstractSettingsView;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationKeys;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.inAppBilling.InAppBillingManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.openBadges.OpenBadgesManager;
import com.cylelix.lom.utils.tos.ToSManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the listeners of the four rows that report clicks; a row only calls back once
 * onViewCreated has passed this fragment to its setListener.
 */
public class ProfileSettingsFragment extends AbstractFragment
        implements IntroductionSettingsView.Listener, OpenBadgesSettingsView.Listener, PurchasesSettingsView.Listener,
        LogoutSettingsView.Listener {

    /**
     * Row references; introduction, analytics, openBadges, purchases and logout stay null when
     * their condition is false at view creation, which is why onEvent null-checks openBadges.
     */
    private ApplicationLanguageSettingsView languages;
    private RemindersSettingsView reminders;
    private IntroductionSettingsView introduction;
    private AnalyticsSettingsView analytics;
    private OpenBadgesSettingsView openBadges;
    private PurchasesSettingsView purchases;
    private VersionSettingsView version;
    private LogoutSettingsView logout;

    /**
     * Container for every row; all helpers append to its end, so the order of calls in
     * onViewCreated is the on-screen order.
     */
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail_settings;
    }

    public static ProfileSettingsFragment newInstance() {
        return new ProfileSettingsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Removes whatever children the inflated layout holds, so the screen shows only the rows
        // added below.
        rootLayout.removeAllViews();

        addSectionHeader("SettingsViewController.title");

        languages = new ApplicationLanguageSettingsView(getContext());
        languages.configure();
        rootLayout.addView(languages);

        reminders = new RemindersSettingsView(getContext());
        reminders.configure();
        rootLayout.addView(reminders);

        // The introduction row is added only when the file path returned by localizedFilePath
        // exists in the assets.
        if (AssetsManager.sharedInstance().fileExists(LocalizationManager.sharedInstance().localizedFilePath("data/$(LANGUAGE)/introduction_configuration.json"))) {
            introduction = new IntroductionSettingsView(getContext());
            introduction.configure();
            introduction.setListener(this);
            rootLayout.addView(introduction);
        }

        if (ConfigurationManager.sharedInstance().isAnalyticsOptOutEnabled()) {
            analytics = new AnalyticsSettingsView(getContext());
            analytics.configure();
            rootLayout.addView(analytics);
        }

        if (ConfigurationManager.sharedInstance().isOpenBadgesEnabled()) {
            openBadges = new OpenBadgesSettingsView(getContext());
            openBadges.configure();
            openBadges.setListener(this);
            rootLayout.addView(openBadges);
        }

        if (ConfigurationManager.sharedInstance().isInAppPurchaseEnabled()) {
            purchases = new PurchasesSettingsView(getContext());
            purchases.configure();
            purchases.setListener(this);
            rootLayout.addView(purchases);
        }

        // The dashboard section sits after the optional rows and before the version row.
        configureDashboardItems();

        // The version row follows directly, so the last row above it loses its own bottom
        // separator.
        disableInnerSeparator();
        version = new VersionSettingsView(getContext());
        version.configure();
        rootLayout.addView(version);

        // The full-width line is added even for guests, who then get no logout row beneath it.
        addBigSeparator();
        if (!Learner.currentLearner().learnerLoggedAsGuest()) {
            logout = new LogoutSettingsView(getContext());
            logout.configure();
            logout.setListener(this);
            rootLayout.addView(logout);
        }
    }

    /**
     * Items come from the DASHBOARD configuration list, with no entries when that value is null,
     * and the ToS entry is put first when ToS is enabled. Example: a list [a, 3, b] with ToS on
     * becomes [TOS, a, 3, b]; the 3 is skipped, and the separator and header appear once, just
     * before the TOS button.
     */
    private void configureDashboardItems() {
        // Dashboard items
        List<Object> items = new ArrayList<>();
        List<Object> dashboardConfig = (List<Object>) ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey(ConfigurationKeys.DASHBOARD);
        if (dashboardConfig != null) {
            items.addAll(dashboardConfig);
        }
        if (ToSManager.tosEnabled()) {
            items.add(0, DashboardType.TOS.getValue());
        }
        // The flag makes the separator and header appear once, and only when at least one string
        // entry exists; with no string entries the section is left out entirely.
        boolean first = true;
        for (Object object : items) {
            // Only string entries are turned into buttons
            if (object instanceof String) {
                if (first) {
                    addBigSeparator();
                    addSectionHeader("OptionsListViewController.sectionHeader.legalInstructions");
                    first = false;
                }

                DashboardType item = DashboardType.fromString(ValuesUtils.stringFromObject(object));
                // HELP gets a button only when a help URL is configured, but the header may
                // already have been added for it.
                if (item == DashboardType.HELP) {
                    String helpUrl = ApplicationConfiguration.sharedInstance().helpUrl();
                    if (!TextUtils.isEmpty(helpUrl)) {
                        addButton(item.getLocalizableKey(), v -> {
                            // Placeholders in the help URL are resolved at click time, with
                            // substituted values URL-encoded.
                            String url = StringUtils.resolvedStringPlaceholders(helpUrl, StringUtils.EscapingMethod.URLEncode, false);
                            NavigationUtils.showUrlInAppBrowser(v.getContext(), url, null, true, true);
                        });
                    }
                } else if (item == DashboardType.TOS) {
                    addButton(item.getLocalizableKey(), v -> ToSManager.showNativeTos(v.getContext(), false));
                } else {
                    // Every other type is passed by its enum value to NavigationUtils.
                    addButton(item.getLocalizableKey(), v -> NavigationUtils.showDashboardItem(item));
                }
            }
        }
    }

    private void addSectionHeader(String textKey) {
        TextView label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_simple_header, rootLayout, false);
        // Header text is localized, then upper-cased, then styled.
        label.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString(textKey)));
        StyleManager.sharedInstance().configureTextView(label, "settings.header.text");
        rootLayout.addView(label);
    }

    /**
     * Plain button row titled from a localization key; it keeps its bottom separator until a
     * following big separator or version row turns it off.
     */
    private void addButton(String titleKey, View.OnClickListener onClickListener) {
        SettingsView settingsView = new SettingsView(getContext());
        settingsView.setTitleKey(titleKey);
        settingsView.setOnClickListener(onClickListener);
        rootLayout.addView(settingsView);
    }

    /**
     * Switching off the previous row's own separator first keeps two lines from stacking; the
     * added line is 1 dp tall in the settings separator color.
     */
    private void addBigSeparator() {
        disableInnerSeparator();
        View separator = new View(getContext());
        separator.setBackgroundColor(StyleManager.sharedInstance().colorForKey("settings.separator"));
        separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dpToPixel(getContext(), 1)));
        rootLayout.addView(separator);
    }

    /**
     * Acts only on the last child and only when it is an AbstractSettingsView, so headers and
     * plain separator lines are left as they are.
     */
    private void disableInnerSeparator() {
        int count = rootLayout.getChildCount();
        View view = rootLayout.getChildAt(count - 1);
        if (view instanceof AbstractSettingsView) {
            ((AbstractSettingsView) view).setDrawBottomSeparator(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this fragment only while it is
        // started; a restore result that arrives while it is stopped shows no alert.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void configureStyle() {
        int backgroundColor = StyleManager.sharedInstance().colorForKey("settings.background");
        rootLayout.setBackgroundColor(backgroundColor);
    }

    // ------------------------------------------------------------------------------------------------
    // Click listeners
    // ------------------------------------------------------------------------------------------------

    @Override
    public void onIntroductionClick() {
        EventsTrackingManager.sharedInstance().trackEvent("SettingsIntroductionDisplayed", "Action");
        // Opens the introduction screen with a null second argument.
        startActivity(IntroductionActivity.getIntent(getActivity(), null));
    }

    @Override
    public void onOpenBadgesClick() {
        EventsTrackingManager.sharedInstance().trackEvent("SettingsOpenBadges", "Action");
        // The learner's stored status decides the action: ENABLED disconnects from Open Badges,
        // any other status opens the Open Badges dialog.
        OpenBadgesStatus badgesStatus = OpenBadgesStatus.fromInteger(Learner.currentLearner().getOpenBadgesStatus());
        if (badgesStatus == OpenBadgesStatus.ENABLED) {
            OpenBadgesManager.sharedInstance().disconnectFromOpenBadges(getActivity());
        } else {
            NavigationUtils.showDialogFragment(BadgeDialogFragment.newInstanceForOpenBadge(true));
        }
    }

    @Override
    public void onRestorePurchasesClick() {
        // The outcome is reported through an InAppPurchaseEvent, handled in onEvent below.
        InAppBillingManager.sharedInstance().restorePurchases();
        EventsTrackingManager.sharedInstance().trackEvent("SettingsPurchasesRestored", "Action");
    }

    @Override
    public void onLogoutClick() {
        LoginManager.showLogoutDialog(getActivity());
    }

    // ------------------------------------------------------------------------------------------------
    // Events
    // ------------------------------------------------------------------------------------------------

    @Subscribe
    public void onEvent(OpenBadgesManager.OpenBadgesEvent event) {
        // The null check covers the case where Open Badges was off when the view was built and no
        // row exists to refresh.
        if (ConfigurationManager.sharedInstance().isOpenBadgesEnabled()) {
            if (openBadges != null) {
                openBadges.configure();
            }
        }
    }

    @Subscribe
    public void onEvent(InAppBillingManager.InAppPurchaseEvent event) {
        // Each restore outcome maps to its own localized info alert; any other state matches no
        // case and does nothing.
        switch (event.state) {
            case PURCHASES_RESTORED_SUCCESSFUL: {
                AlertsUtils.alertInfo(LocalizationManager.sharedInstance().localizedString("IAPManager.purchasesRestored.message"));
                break;
            }
            case NO_PURCHASES_RESTORED: {
                AlertsUtils.alertInfo(LocalizationManager.sharedInstance().localizedString("IAPManager.noPurchasesRestored.message"));
                break;
            }
            case PURCHASES_RESTORED_FAILED: {
                AlertsUtils.alertInfo(LocalizationManager.sharedInstance().localizedString("IAPManager.purchasesRestoredFailed.message"));
                break;
            }
        }
    }

}
