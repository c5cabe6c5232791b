package com.cylelix.lom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;

/**
 * Base of the screens shown in the main activity: inflates the layout of getLayoutResource(),
 * binds its views, styles them once created and reports the screen to the analytics. It also tells
 * the main activity how to show it (left button, menu, message popups, back stack code).
 */
public abstract class AbstractFragment extends Fragment {

    protected static final String ARG_OPTIONS = "arg_options";

    /**
     * The options given in the arguments ("arg_options"), or null.
     */
    protected Bundle options;

    /**
     * Whether the main activity shows its top left button (menu or back) over this screen.
     */
    public boolean showLeftButton = true;

    /**
     * What the top left button does when it is a back button: go back by default.
     */
    public View.OnClickListener onTopLeftButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NavigationUtils.goBack();
        }
    };


    protected abstract int getLayoutResource();

    /**
     * Applies the configured style to the bound views; called once the view is created.
     */
    protected abstract void configureStyle();

    /**
     * The name of the screen in the analytics, or null not to report it.
     */
    protected String analyticsScreenViewName() {
        return null;
    }

    protected void trackGoogleAnalytics() {
        String screenViewName = analyticsScreenViewName();
        if (screenViewName != null) {
            EventsTrackingManager.sharedInstance().trackView(screenViewName);
        }
    }

    /**
     * The code of this screen's entry in the back stack, so that goBack(code) can return to it.
     */
    public String backStackCode() {
        return null;
    }

    public boolean allowMessageQueuePopups() {
        return true;
    }

    public boolean shouldDisableMenu() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.options = getArguments().getBundle(ARG_OPTIONS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureStyle();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackGoogleAnalytics();
    }
}
