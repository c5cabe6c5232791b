package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;

/**
 * Messages (popups, badges, pushes...) waiting to be shown, first posted first shown. The main
 * screen shows them one at a time, when its current screen allows it.
 */
public class MessageQueue {

    private static MessageQueue sharedInstance;

    private final LinkedList<MessageDescription> messages = new LinkedList<>();
    // The screen showing a message, until that message is dismissed
    private Context shownIn;

    public static synchronized MessageQueue sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MessageQueue();
        }
        return sharedInstance;
    }

    /**
     * Queues the message and tells the main screen (MessagePostedEvent) that one is waiting.
     */
    public void postMessage(MessageDescription message) {
        synchronized (messages) {
            messages.add(message);
        }
        EventBus.getDefault().post(new MessagePostedEvent());
    }

    /**
     * Shows the first waiting message, if any, once the screen's message on show is dismissed;
     * returns whether one was shown.
     */
    public boolean displayNextMessage(Context context, final DialogInterface.OnDismissListener dismissListener) {
        MessageDescription message;
        synchronized (messages) {
            message = shownIn == context ? null : messages.poll();
        }
        if (message == null) {
            return false;
        }
        shownIn = context;
        message.showMessage(context, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                shownIn = null;
                dismissListener.onDismiss(dialog);
            }
        });
        return true;
    }

    /**
     * Posted when a message is queued.
     */
    public static class MessagePostedEvent {
    }
}
