package com.cylelix.lom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.tbouron.shakedetector.library.ShakeDetector;
import com.cylelix.lom.communications.CommunicationListFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.events.AllMessagesReadEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.events.TrainingSettingsEvent;
import com.cylelix.lom.multiTrainings.home.HomeFragment;
import com.cylelix.lom.multiTrainings.menu.MenuFragment;
import com.cylelix.lom.profile.ProfileFragment;
import com.cylelix.lom.trainingDetail.TrainingDetailFragment;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.messages.MessageDescriptionShake;
import com.cylelix.lom.utils.messages.MessageQueue;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleMainActivity extends AbstractMainActivity implements ShakeDetector.OnShakeListener {
    private boolean shouldDisplayBadge;
    private boolean isMenuButtonShown;

    @SuppressWarnings("unused")
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @SuppressWarnings("unused")
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @SuppressWarnings("unused")
    @BindView(R.id.left_button)
    ImageButton leftButton;
    @SuppressWarnings("unused")
    @BindView(R.id.left_button_badge)
    TextView leftButtonBadge;
    @SuppressWarnings("unused")
    @BindView(R.id.right_button)
    ImageButton rightButton;
    @SuppressWarnings("unused")
    @BindView(R.id.logo)
    ImageView logoView;


    public static Intent getIntent(Context context, Bundle options) {
        Intent intent = new Intent(context, SingleMainActivity.class);
        intent.putExtra("arg_options", options);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int backgroundColor = StyleManager.sharedInstance().colorForKey("sequence.header.background");
        toolbar.setBackgroundColor(backgroundColor);

        leftButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_dashboard_android.png"));
        rightButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_navbar_settings.png"));
        logoView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/banner/top_banner.png"));

        rightButton.setVisibility(View.INVISIBLE);
        rightButton.setEnabled(false);

        int badgeColor = StyleManager.sharedInstance().colorForKey("menu.badge.background");

        Drawable drawable = DrawableUtils.getRoundedRectangleDrawable(getResources().getDimensionPixelSize(R.dimen.multi_menu_badge_radius), badgeColor);
        leftButtonBadge.setBackground(drawable);

        StyleManager styleManager = StyleManager.sharedInstance();
        styleManager.configureTextView(leftButtonBadge, "menu.badge.text", "messageBadge");

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                executeLaunchAction();
            }
        }, 500);

        ShakeDetector.create(this, this);
        ShakeDetector.updateConfiguration(3.0f, 3);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!TextUtils.isEmpty(Learner.currentLearner().getUid())) {
            RealmManager.sharedInstance().getDefaultRealm().addChangeListener(menuButtonBadgeRealmChangeListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ShakeDetector.start();
        configureNavigationState();
    }

    @Override
    protected void onStop() {
        ShakeDetector.stop();

        if (!TextUtils.isEmpty(Learner.currentLearner().getUid())) {
            RealmManager.sharedInstance().getDefaultRealm().removeChangeListener(menuButtonBadgeRealmChangeListener);
        }
        super.onStop();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_multitrainings;
    }

    @Override
    protected Fragment getHomeFragment() {
        Fragment fragment;
        RealmResults trainingsIds = RealmManager.sharedInstance().getDefaultRealm().allObjects(Training.REALM_CLASS);
        // No training stored: fall back to the home screen
        Training training = trainingsIds.isEmpty() ? null : (Training) EntitiesFactory.entityForRealmObject(trainingsIds.first());
        if (training != null) {
            fragment = TrainingDetailFragment.newInstance(training, options);
        } else {
            fragment =  HomeFragment.newInstance();
        }
        return fragment;
    }

    @Override
    protected boolean canApplyUpdate() {
        return true;
    }

    @Override
    public boolean canDisplayMessage() {
        if (pendingTrainingUpdate || hasDialogDisplayed() || !(getCurrentFragment() instanceof AbstractFragment)) {
            return false;
        } else {
            return ((AbstractFragment) getCurrentFragment()).allowMessageQueuePopups();
        }
    }

    private void closeNavigationDrawerAfterDelay() {
        drawerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawers();
                }
            }
        }, 300);
    }

    @Override
    public void onBackStackChanged() {
        updateMenuSelection();
        configureNavigationState();
    }

    private void updateMenuSelection() {
        Fragment fragment = getCurrentFragment();

        if (null != fragment) {
            MenuFragment.UpdateMenuEvent event = new MenuFragment.UpdateMenuEvent(fragment.getClass());
            EventBus.getDefault().post(event);
        }
    }

    private void configureNavigationState() {
        Fragment fragment = getCurrentFragment();

        if (fragment != null) {
            if (MenuType.isFromMenu(fragment)) {
                leftButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_dashboard_android.png"));
                isMenuButtonShown = true;
            } else {
                leftButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/back.png"));
                isMenuButtonShown = false;
            }

            if (((AbstractFragment) fragment).showLeftButton) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setEnabled(true);
            } else {
                leftButton.setVisibility(View.INVISIBLE);
                leftButton.setEnabled(false);
            }
        }

        leftButtonBadge.setVisibility(shouldDisplayBadge && isMenuButtonShown ? View.VISIBLE : View.GONE);

        if (fragment instanceof TrainingDetailFragment) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_navbar_settings.png"));
            rightButton.setEnabled(true);
        } else if (fragment instanceof CommunicationListFragment) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_navbar_read_all.png"));
            rightButton.setEnabled(true);
        } else if (fragment instanceof ProfileFragment) {
            rightButton.setVisibility(View.VISIBLE);

            String editionUrl = ApplicationConfiguration.sharedInstance().editionUrl();
            if (TextUtils.isEmpty(editionUrl)) {
                rightButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_logout.png"));
            } else {
                rightButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_navbar_settings.png"));
            }

            rightButton.setEnabled(true);
        } else {
            rightButton.setVisibility(View.INVISIBLE);
            rightButton.setEnabled(false);
        }

        disableMenuIfNeeded();
        if ((fragment instanceof HomeFragment) || (fragment instanceof TrainingDetailFragment)) {
            displayQueuedMessages();
        }

        int color = StyleManager.sharedInstance().colorForKey("navigation.picto");

        DrawableUtils.tintImageDrawable(leftButton, color);
        DrawableUtils.tintImageDrawable(rightButton, color);
    }

    private void disableMenuIfNeeded() {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof AbstractFragment) {
            boolean shouldDisableMenu = ((AbstractFragment) fragment).shouldDisableMenu();
            drawerLayout.setDrawerLockMode(shouldDisableMenu ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    // MESSAGES
    RealmChangeListener menuButtonBadgeRealmChangeListener = new RealmChangeListener() {
        @Override
        public void onChange() {
            long unreadMessagesCount = Message.unreadMessagesCount(RealmManager.sharedInstance().getDefaultRealm());

            shouldDisplayBadge = unreadMessagesCount > 0;

            leftButtonBadge.setText(unreadMessagesCount > 99 ? "99+" : String.valueOf(unreadMessagesCount));
            leftButtonBadge.setVisibility((shouldDisplayBadge && isMenuButtonShown) ? View.VISIBLE : View.GONE);
        }
    };

    protected boolean hasDialogDisplayed() {
        return getSupportFragmentManager().findFragmentByTag("dialog") != null;
    }

    private void executeLaunchAction() {
        if (LOMCoreApplication.launchRunnable == null) {
            toolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!PreferencesManager.sharedInstance().hasShownAvatarAfterLogin()) {
                        NavigationUtils.showAvatarDialogIfNotSet(LocalizationManager.sharedInstance().localizedString("MultiTrainingsRootViewController.askForAvatar.message"), null);
                        PreferencesManager.sharedInstance().setHasShownAvatarAfterLogin(true);
                    }
                }
            }, 1000);
        } else {
            LOMCoreApplication.launchRunnable.run();
            LOMCoreApplication.launchRunnable = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        super.onEventMainThread(object);

        if (object instanceof MenuFragment.CloseMenuEvent) {
            closeNavigationDrawerAfterDelay();
        }
    }

    @Override
    protected void handleNavigationEvent(NavigationEvent event) {
        super.handleNavigationEvent(event);
        closeNavigationDrawerAfterDelay();
    }

    // Button actions
    @OnClick(R.id.left_button)
    public void onLeftMenuClick() {
        if (isMenuButtonShown) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            if (getCurrentFragment() instanceof AbstractFragment) {
                ((AbstractFragment) getCurrentFragment()).onTopLeftButtonClick.onClick(null);
            } else {
                NavigationUtils.goBack();
            }
        }
    }

    @OnClick(R.id.right_button)
    public void onRightButtonClick() {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof TrainingDetailFragment) {
            EventBus.getDefault().post(new TrainingSettingsEvent());
        } else if (fragment instanceof CommunicationListFragment) {
            EventBus.getDefault().post(new AllMessagesReadEvent());
        } else if (fragment instanceof ProfileFragment) {
            String editionUrl = ApplicationConfiguration.sharedInstance().editionUrl();
            if (TextUtils.isEmpty(editionUrl)) {
                displayLogoutConfirmation();
            } else {
                displayProfileOptionChooser();
            }
        }
    }

    @Override
    public void OnShake() {
        // Get a random activity
        Sequence randomSequence = Sequence.findRandomActivity(RealmManager.sharedInstance().getDefaultRealm());
        if (randomSequence != null) {
            MessageDescriptionShake messageDescriptionShake = MessageDescriptionShake.shakeMessage(randomSequence);
            MessageQueue.sharedInstance().postMessage(messageDescriptionShake);
        }
    }
}
