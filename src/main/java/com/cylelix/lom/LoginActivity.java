/*
 * Runs the login screen. The static getIntent builds the launching intent with the login method's
 * key and an options bundle. onCreate reads both back and attaches the login fragment that matches
 * the method. When a UserLoginCompletedEvent arrives through EventBus, the method is reported to
 * analytics, the activity moves on to the introduction or main screen, and it finishes itself.
 * loginMethod is only set in onCreate and is read again by trackUserLogged, so the event has to be
 * handled after creation.
 */
package com.cylelix.lom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.cylelix.lom.data.types.LoginMethod;
import com.cylelix.lom.events.login.UserLoginCompletedEvent;
import com.cylelix.lom.login.LoginFragment;
import com.cylelix.lom.login.LoginSamlFragment;
import com.cylelix.lom.login.LoginScormFragment;
import com.cylelix.lom.login.LoginWebFragment;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends AbstractActivity {

    private static final String ARG_LOGIN_METHOD = "arg_login_method";

    private LoginMethod loginMethod;

    /**
     * The method travels as its string key, which onCreate turns back into a LoginMethod.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing LoginActivity in the task
     * instead of stacking another one on top.
     */
    public static Intent getIntent(Context context, LoginMethod loginMethod, Bundle options) {
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra(ARG_LOGIN_METHOD, loginMethod.getKey());
        intent.putExtra("arg_options", options);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Both lines assume getExtras() is non-null, so starting this activity with an intent not
        // built by getIntent would throw here.
        this.loginMethod = LoginMethod.loginMethodFromString(this.getIntent().getExtras().getString(ARG_LOGIN_METHOD));
        Bundle options = this.getIntent().getExtras().getBundle("arg_options");


        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. A new fragment is therefore only created and added when none is found, which
        // keeps two login fragments from being stacked.
        Fragment loginFragment = this.getSupportFragmentManager().findFragmentById(R.id.root_login_container_view);
        if(loginFragment == null) {
            // Only the SAML fragment receives the options bundle. Any method not listed falls back
            // to LoginFragment, which trackUserLogged reports as "LoginPassword".
            switch(this.loginMethod) {
                case SAML:
                    loginFragment = LoginSamlFragment.newInstance(options);
                    break;
                case Web:
                    loginFragment = LoginWebFragment.newInstance();
                    break;
                case Scorm:
                    loginFragment = LoginScormFragment.newInstance();
                    break;
                default:
                    loginFragment = LoginFragment.newInstance();
                    break;
            }

            this.getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_login_container_view, loginFragment)
                    .setAllowOptimization(true).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.checkDLC(this);
    }

    @Override
    public void onBackPressed() {
        LOMCoreApplication.launchRunnable = null;
        super.onBackPressed();
    }

    /**
     * The boolean from showIntroduction picks the destination: when it returns false, the main
     * activity is opened instead. Either way this activity finishes, so pressing back does not
     * return to login.
     */
    public void goToIntroduction() {
        if(!NavigationUtils.showIntroduction(this,this.options)) {
            NavigationUtils.showMainActivity(this, this.options);
        }
        this.finish();
    }

    @Subscribe
    public void onEvent(UserLoginCompletedEvent event) {
        this.trackUserLogged();
        // On quitte la page de login une fois que l'utilisateur est loggued
        this.goToIntroduction();
    }

    /**
     * The analytics name mirrors the fragment choice in onCreate and uses the same default branch.
     * A new LoginMethod case therefore belongs in both switches.
     */
    private void trackUserLogged() {
        final String event;
        switch (this.loginMethod) {
            case SAML:
                event = "LoginSaml";
                break;
            case Web:
                event = "LoginWeb";
                break;
            case Scorm:
                event = "LoginScorm";
                break;
            default:
                event = "LoginPassword";
                break;
        }
        EventsTrackingManager.sharedInstance().trackEvent(event, "Action");
    }
}
