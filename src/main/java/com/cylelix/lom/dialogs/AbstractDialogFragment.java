package com.cylelix.lom.dialogs;

import android.support.v4.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's dialogs: a dialog closes itself when a DismissEvent is posted (e.g. by a view
 * inside it once its action is done).
 */
public class AbstractDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(DismissEvent event) {
        dismissAllowingStateLoss();
    }

    public static class DismissEvent {
    }
}
