package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A message waiting in the MessageQueue until the main screen can show it.
 */
public abstract class MessageDescription {

    protected MessageDescription() {
        // do nothing
    }

    /**
     * Shows the message; dismissListener, when given, is called once the message is closed.
     */
    public abstract void showMessage(Context context, DialogInterface.OnDismissListener dismissListener);
}
