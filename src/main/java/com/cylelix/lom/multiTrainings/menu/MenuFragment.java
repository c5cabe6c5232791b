/*
 * Builds the side menu from a localized JSON file. Its "main" entries become stacked item views,
 * and its "footer" entries become equal-width footer views. A debug entry is added when login is
 * required, the user is logged in and the learner has debug records. One shared click listener
 * keeps selection exclusive across both containers. UpdateMenuEvent reuses that listener to select
 * the item whose fragment class matches the screen shown. The fragment is registered on the
 * default EventBus only between onStart and onStop. The login button resets the current instance,
 * lets one be chosen (or uses the default), then opens the login screen.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableList;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.events.AvatarUpdatedEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.instancesManager.InstancesManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class MenuFragment extends AbstractFragment {

    @BindView(R.id.profile_view)
    MenuProfileView profileView;
    @BindView(R.id.menu_content)
    LinearLayout menuContentLayout;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.menu_footer_background)
    ImageView menuFooterBackground;
    @BindView(R.id.menu_footer)
    LinearLayout menuFooterLayout;

    private static final String MAIN_MENU_KEY = "main";
    private static final String FOOTER_MENU_KEY = "footer";

    /**
     * Never opened as is: updateMenuContent first passes it through localizedFilePath and reads
     * the path that call returns.
     */
    public static final String MENU_FILE = "data/$(LANGUAGE)/menu_data.json";

    /**
     * Both lists hold the raw configuration maps parsed from the JSON; each map is handed
     * unchanged to one item view.
     */
    private List<Map<String, Object>> mainMenuItems;
    private List<Map<String, Object>> footerMenuItems;

    /**
     * Runs once an instance has been settled. onLoginClick calls it directly when there is a
     * single instance, or hands it to the instance selector as its callback.
     */
    private Runnable actionAfterZoneSelection = new Runnable() {
        @Override
        public void run() {
            NavigationUtils.showLogin(getContext(), null);
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The menu is built once per created view; the add methods append views, so calling this
        // again on the same view would add every item a second time.
        updateMenuContent();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so avatar and menu-update events posted while the
        // fragment is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();

        menuContentLayout.setBackgroundColor(style.colorForKey("menu.background"));
        profileView.setBackgroundColor(style.colorForKey("menu.header.background"));
        // The profile header and the login strip share the header background colour key.
        loginLayout.setBackgroundColor(style.colorForKey("menu.header.background"));
        menuFooterBackground.setBackgroundColor(style.colorForKey("menu.footer.background"));
        menuFooterLayout.setBackgroundColor(style.colorForKey("menu.overlay"));

        style.configureButton(loginButton, LocalizationManager.sharedInstance().localizedString("LoginViewController.login.caption"), "login.button");

        configureFooterImage();
    }

    private void configureFooterImage() {
        // A null avatar URL clears the footer image so no previous learner's avatar stays visible;
        // otherwise a blurred copy of the avatar is loaded into it.
        String avatarImage = Learner.currentLearner().getAvatarImageDownloadUrl();

        if (avatarImage == null) {
            menuFooterBackground.setImageDrawable(null);
        }
        else {
            AssetsManager.sharedInstance().setBlurredImageFromFile(avatarImage, menuFooterBackground, 25, 1);
        }

    }

    private void updateMenuContent() {
        // With no current instance code, this returns before the try, so no items are added and
        // the login strip keeps its layout-defined visibility.
        if (TextUtils.isEmpty(InstancesManager.sharedInstance().currentInstanceCode())) {
            return;
        }

        try {
            // here we'll parse the menu_data file, which contains the configuration for the menu
            String localizedFilename = LocalizationManager.sharedInstance().localizedFilePath(MENU_FILE);
            String fileContent = FileUtils.stringContent(AssetsManager.sharedInstance().inputStreamForFile(localizedFilename));
            // Any failure from here on lands in the catch below: an unreadable file, invalid JSON,
            // a missing key (a null list fails in the for loop) or a wrong value type. The menu is
            // then left partly built, but the login strip visibility is still set afterwards.
            Map<String, Object> menuData = JSONUtils.jsonObjectToMap(new JSONObject(fileContent));

            // we add the items accessible without being logged in
            mainMenuItems = (List<Map<String, Object>>) menuData.get(MAIN_MENU_KEY);
            for (Map<String, Object> item : mainMenuItems) {
                addMainMenuItem(item);
            }
            // we add the items accessible only if logged in
            if (LoginManager.sharedInstance().loginRequired() && LoginManager.sharedInstance().userLogged()) {
                ArchivableList debugs = (ArchivableList) Learner.currentLearner().getDebug();

                if (debugs != null && !debugs.isEmpty()) {
                    Map<String, Object> debugItem = new HashMap<>();
                    debugItem.put("type", "debug");
                    debugItem.put("picto", "ui/menu/picto_menu_debug.png");
                    addMainMenuItem(debugItem);
                }
            }
            footerMenuItems = (List<Map<String, Object>>) menuData.get(FOOTER_MENU_KEY);
            for (Map<String, Object> item : footerMenuItems) {
                addFooterMenuItem(item);
            }

            // the profile is configured with the current learner
            profileView.configureWithUser(Learner.currentLearner(), true, false);
            profileView.setOnClickListener(profileClickListener);

            // Selects the first main item by default; with an empty "main" list getChildAt(0)
            // returns null, the call throws, and the catch absorbs it.
            menuContentLayout.getChildAt(0).setSelected(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        loginLayout.setVisibility(LoginManager.sharedInstance().userLogged() ? View.GONE : View.VISIBLE);
    }

    private void addMainMenuItem(Map<String, Object> itemConfiguration) {
        MenuMainItemView menuItemView = new MenuMainItemView(getContext());
        menuItemView.configureWithMap(itemConfiguration);
        menuItemView.setOnItemClickListener(menuItemClickListener);

        menuContentLayout.addView(menuItemView);
    }

    private void addFooterMenuItem(Map<String, Object> itemConfiguration) {
        // Don't display the messages footer icon if the user isn't logged in
        if (LoginManager.sharedInstance().loginRequired() &&
                !LoginManager.sharedInstance().userLogged()) {
            String type = ValuesUtils.stringFromObject(itemConfiguration.get("type"));
            if (MenuType.MESSAGES.getValue().equals(type)) {
                return;
            }
        }

        // Zero width with weight 1 makes footer items share the row equally, e.g. four items each
        // get a quarter of the width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        MenuFooterItemView menuItemView = new MenuFooterItemView(getContext());
        menuItemView.configureWithMap(itemConfiguration);
        menuItemView.setOnItemClickListener(menuItemClickListener);
        menuFooterLayout.addView(menuItemView, lp);
    }

    /**
     * Main items are searched before footer items, and the first match wins. When nothing matches,
     * the current selection is left as it is.
     */
    private void updateMenuSelection(Class currentFragmentClass) {
        for (int index = 0; index < menuContentLayout.getChildCount(); index++) {
            AbstractMenuItemView menuItemView = (AbstractMenuItemView) menuContentLayout.getChildAt(index);
            if ((menuItemView.getFragmentClass() != null) && menuItemView.getFragmentClass().equals(currentFragmentClass)) {
                // Calls the shared listener directly, which here only updates the selection state.
                menuItemClickListener.onClick(menuItemView);
                return;
            }
        }
        for (int index = 0; index < menuFooterLayout.getChildCount(); index++) {
            AbstractMenuItemView menuItemView = (AbstractMenuItemView) menuFooterLayout.getChildAt(index);
            if ((menuItemView.getFragmentClass() != null) && menuItemView.getFragmentClass().equals(currentFragmentClass)) {
                menuItemClickListener.onClick(menuItemView);
                return;
            }
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginClick() {
        // Resets the current instance first, so the login that follows uses the instance chosen
        // now.
        InstancesManager.sharedInstance().resetCurrentInstance();

        if (!InstancesManager.sharedInstance().hasMultipleInstances()) {
            InstancesManager.sharedInstance().useDefaultInstance();
            actionAfterZoneSelection.run();
        }
        else {
            InstancesManager.sharedInstance().showInstanceSelector(getContext(), actionAfterZoneSelection);
        }
    }

    /**
     * Shared by every main and footer item view. Clearing both containers before selecting keeps
     * at most one item selected overall; a null view leaves none selected.
     */
    private View.OnClickListener menuItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (int index = 0; index < menuContentLayout.getChildCount(); index++) {
                menuContentLayout.getChildAt(index).setSelected(false);
            }
            for (int index = 0; index < menuFooterLayout.getChildCount(); index++) {
                menuFooterLayout.getChildAt(index).setSelected(false);
            }

            if (view != null) {
                view.setSelected(true);
            }
        }
    };

    private View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The profile header is not a menu item, so every item is deselected.
            menuItemClickListener.onClick(null);
            Fragment fragment = MenuType.fragmentForMenuType(MenuType.PROFILE.getValue());
            // Goes back to the HOME backstack entry before posting the push, so the profile screen
            // is pushed from there.
            NavigationUtils.goBack(BackstackCode.HOME);
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(fragment));
            EventsTrackingManager.sharedInstance().trackEvent("MenuProfileClicked", "Navigation");
        }
    };

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(@Nullable AvatarUpdatedEvent event) {
        // Only the footer image is refreshed here; MenuProfileView subscribes to the same event
        // for the header.
        configureFooterImage();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(@NonNull UpdateMenuEvent event) {
        // An event without a fragment class leaves the selection untouched.
        if (event.currentFragmentClass != null) {
            updateMenuSelection(event.currentFragmentClass);
        }
    }

    /**
     * An empty event type with no subscriber in this class.
     */
    public static class CloseMenuEvent {

    }

    public static class UpdateMenuEvent {

        Class currentFragmentClass;

        public UpdateMenuEvent(Class currentFragmentClass) {
            this.currentFragmentClass = currentFragmentClass;
        }

    }

}
