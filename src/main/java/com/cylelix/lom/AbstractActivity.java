package com.cylelix.lom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's activities: keeps the launch options handed in the intent ("arg_options") and
 * receives the EventBus events while the activity is started.
 */
public abstract class AbstractActivity extends AppCompatActivity {

    protected static final String ARG_OPTIONS = "arg_options";

    /**
     * The options the activity was started with (e.g. a training or duel to open once logged), or
     * null.
     */
    protected Bundle options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.options = getIntent().getExtras().getBundle(ARG_OPTIONS);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // This activity subscribes to no event
            }
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
