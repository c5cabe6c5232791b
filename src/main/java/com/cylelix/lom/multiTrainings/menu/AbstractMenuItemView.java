package com.cylelix.lom.multiTrainings.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.LOMCoreApplication;
import com.cylelix.lom.R;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.dialogs.addTraining.TrainingRegisterDialogFragment;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;
import com.cylelix.lom.events.IntentEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.players.browser.InAppBrowserActivity;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.DebugUtils;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.openUrl.OpenUrlManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;
import com.cylelix.lom.views.BaseRippleView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Base menu entry driven by a configuration map. Subclasses inflate their layout in init and must
 * store configuration before a click arrives. Messages and wall entries also show an unread badge.
 */
abstract public class AbstractMenuItemView extends BaseRippleView
{
    protected static final String TYPE_KEY = "type";
    protected static final String DATA_KEY = "data";
    protected static final String URL_KEY = "url";
    protected static final String TITLE_KEY = "title";
    protected static final String ICON_KEY = "picto";

    private static final String OPEN_URL_IOS_APPLICATION_SCHEME = "iosApplicationScheme";
    private static final String OPEN_URL_ANDROID_APPLICATION_SCHEME = "androidApplicationScheme";

    protected Drawable icon;
    protected Map<String, Object> configuration;
    protected String type;
    protected boolean isMessages;
    protected View.OnClickListener onClickListener;

    @BindView(R.id.badge)
    TextView badgeTextView;

    /**
     * Dispatches a menu click on the item's "type".
     */
    protected View.OnClickListener internalClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            String type = ValuesUtils.stringFromObject(configuration.get(TYPE_KEY));
            MenuType menuType = MenuType.menuTypeForString(type);

            // The context must be an AbstractMainActivity, or this cast throws.
            AbstractMainActivity activity = (AbstractMainActivity)getContext();
            // Ignore clicks on the item whose screen is already displayed
            if (!isSelected() || !activity.getCurrentFragment().getClass().equals(getFragmentClass()))
            {
                Map<String, Object> data = (Map) configuration.get(DATA_KEY);
                switch (menuType)
                {
                    // The forum opens in the in-app browser and the menu is closed.
                    case FORUM:
                        String url = ValuesUtils.stringFromObject(configuration.get(URL_KEY));
                        getContext().startActivity(InAppBrowserActivity.getIntent(getContext(), url, null, true, true, false));
                        EventBus.getDefault().post(new MenuFragment.CloseMenuEvent());
                        break;
                    // OPEN_URL, LINK, SHARE, DEBUG and TRAINING_REGISTER return early. They skip
                    // the generic "MenuClicked" event below and never reach onClickListener.
                    // Open-url and link clicks track their own event, which includes the URL.
                    case OPEN_URL:
                        this.trackOpenUrl(data);
                        OpenUrlManager.sharedInstance().openFromOpenURL(getContext(), data);
                        return;
                    case LINK:
                        this.trackLink(data);
                        OpenUrlManager.sharedInstance().openFromLink(getContext(), data, 3);
                        return;
                    case SHARE:
                        EventBus.getDefault().post(new IntentEvent(IntentEvent.IntentEventType.ShareApplication));
                        return;
                    case DEBUG:
                        debug_2();
                        return;
                    case TRAINING_REGISTER:
                        registerToTraining();
                        return;
                    case HELP:
                        openHelp();
                        break;
                    // Home goes back to the HOME entry when multi-training is enabled, otherwise
                    // to TRAINING_DETAIL.
                    case HOME:
                    {
                        if (ConfigurationManager.sharedInstance().multiTrainingEnabled())
                        {
                            NavigationUtils.goBack(BackstackCode.HOME);
                        }
                        else
                        {
                            NavigationUtils.goBack(BackstackCode.TRAINING_DETAIL);
                        }
                        break;
                    }
                    // Other types map to a fragment. The back stack is reset to home before the
                    // push, so menu screens do not pile up on each other.
                    default:
                        Fragment fragment = MenuType.fragmentForMenuType(type);
                        NavigationUtils.goBack(BackstackCode.HOME);
                        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(fragment));
                        break;
                }
                // Reached only by the cases that break out of the switch.
                Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("menu", type);
                EventsTrackingManager.sharedInstance().trackEvent("MenuClicked", "Navigation", bundle, false);

                // The external listener runs last, after navigation and tracking.
                if(onClickListener != null)
                {
                    onClickListener.onClick(view);
                }
            }
        }

        // The "menu" value comes from the view's type field, not from the local read in onClick.
        private void trackLink(Map<String, Object> data)
        {
            Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("menu", type, "url", ValuesUtils.stringFromObject(data.get("url")));
            EventsTrackingManager.sharedInstance().trackEvent("MenuClicked", "Navigation", bundle, false);
        }

        private void trackOpenUrl(Map<String, Object> data)
        {
            String iOS = ValuesUtils.stringFromObject(data.get(OPEN_URL_IOS_APPLICATION_SCHEME));
            String android = ValuesUtils.stringFromObject(data.get(OPEN_URL_ANDROID_APPLICATION_SCHEME));
            // Both schemes are joined with "|", e.g. schemes "a" and "b" give "a|b".
            Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("menu", type, "url", iOS + "|" + android);
            EventsTrackingManager.sharedInstance().trackEvent("MenuClicked", "Navigation", bundle, false);
        }
    };

    public AbstractMenuItemView(Context context)
    {
        super(context);
        init(context);
    }

    public AbstractMenuItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public AbstractMenuItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Registration pairs with onDetachedFromWindow, so the listener lives only while attached.
     * isMessages must already be set when the view attaches, or no listener is added.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (isMessages)
        {
            PreferencesManager.sharedInstance().getPreferences().registerOnSharedPreferenceChangeListener(sharedPreferencesListener);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if (isMessages)
        {
            PreferencesManager.sharedInstance().getPreferences().unregisterOnSharedPreferenceChangeListener(sharedPreferencesListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Subclasses must call through. Messages and wall types turn on the badge.
     */
    @CallSuper
    public void configureWithMap(Map<String, Object> configuration)
    {
        String menuType = ValuesUtils.stringFromObject(configuration.get(TYPE_KEY));

        boolean isWall = MenuType.WALL.getValue().equals(menuType);

        if (MenuType.MESSAGES.getValue().equals(menuType) || isWall)
        {
            this.isMessages = true;
            this.configureMessageType();
            this.updateMessageCount();
        }
    }

    /**
     * Null for an unknown type. The click handler compares this with the current fragment to skip
     * reopening the shown screen.
     */
    public Class getFragmentClass()
    {
        String type = ValuesUtils.stringFromObject(configuration.get(TYPE_KEY));

        MenuType menuType = MenuType.menuTypeForString(type);

        return menuType == null ? null : menuType.getFragmentClass();
    }

    abstract protected void init(Context context);

    public void setOnItemClickListener(View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    private void openHelp()
    {
        String theUrl = ApplicationConfiguration.sharedInstance().helpUrl();
        // Placeholders in the help URL are resolved with URL-encoding before it is opened.
        String urlWithPlaceholders = StringUtils.resolvedStringPlaceholders(getContext(), theUrl, StringUtils.EscapingMethod.URLEncode);
        String title = LocalizationManager.sharedInstance().localizedString("HomeMenuViewController.help.caption");
        getContext().startActivity(InAppBrowserActivity.getIntent(getContext(), urlWithPlaceholders, title, true, true, false));
        EventBus.getDefault().post(new MenuFragment.CloseMenuEvent());
        EventsTrackingManager.sharedInstance().trackView("Help");
    }

    private void registerToTraining()
    {
        if (LoginManager.sharedInstance().userLogged())
        {
            TrainingRegisterDialogFragment dialog = TrainingRegisterDialogFragment.newInstance();
            NavigationUtils.showDialogFragment(dialog);
        }
        else
        {
            // Ask for login first, then show the register dialog once logged in
            AlertsUtils.sharedInstance().showYesNoAlert(AlertDialogFragment.DialogType.Custom,
                    "ui/dialog/lost_credentials.png",
                    null,
                    LocalizationManager.sharedInstance().localizedString("LeftMenuViewController.loginRequired.message"),
                    LocalizationManager.sharedInstance().localizedString("globals.login"),
                    new AlertsUtils.Action()
                    {
                        @Override
                        public void executeAction()
                        {
                            LOMCoreApplication.launchRunnable = new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    TrainingRegisterDialogFragment dialog = TrainingRegisterDialogFragment.newInstance();
                                    NavigationUtils.showDialogFragment(dialog);
                                }
                            };
                            NavigationUtils.showLogin(getContext(), null);
                        }
                    },
                    LocalizationManager.sharedInstance().localizedString("globals.later"),
                    null);
        }
    }

    private void debug_2()
    {
        DebugUtils.sendRealmDatabaseByMail(getContext());
    }

    /**
     * Any preference change refreshes the badge, not only a change to the count key.
     */
    SharedPreferences.OnSharedPreferenceChangeListener sharedPreferencesListener = new SharedPreferences.OnSharedPreferenceChangeListener()
    {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
        {
            updateMessageCount();
        }
    };

    protected void updateMessageCount()
    {
        // A count of 0 or less hides the badge; above 99 it reads "99+". For example, 42 shows
        // "42" and 150 shows "99+".
        int unreadMessage = PreferencesManager.sharedInstance().getIntValue("unreadCommunicationsCount", 0);
        badgeTextView.setVisibility(unreadMessage <= 0 ? GONE : VISIBLE);
        badgeTextView.setText(unreadMessage > 99 ? "99+" : String.valueOf(unreadMessage));
    }

    protected void configureMessageType()
    {
        StyleManager style = StyleManager.sharedInstance();
        int badgeColor = style.colorForKey("menu.badge.background");
        // The badge background is a rounded rectangle using wall_badge_radius and the style's
        // badge color.
        badgeTextView.setBackground(DrawableUtils.getRoundedRectangleDrawable(getResources().getDimensionPixelSize(R.dimen.wall_badge_radius), badgeColor));
        style.configureTextView(badgeTextView, "menu.badge.text", "smallText");
    }
}
