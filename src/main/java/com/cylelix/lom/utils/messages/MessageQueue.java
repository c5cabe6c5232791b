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
     * Shows the first waiting message, if any; returns whether one was shown.
     */
    public boolean displayNextMessage(Context context, DialogInterface.OnDismissListener dismissListener) {
        MessageDescription message;
        synchronized (messages) {
            message = messages.poll();
        }
        if (message == null) {
            return false;
        }
        message.showMessage(context, dismissListener);
        return true;
    }

    /**
     * Posted when a message is queued.
     */
    public static class MessagePostedEvent {
    }
}
