/*
 * Shows a batch of push notifications as a modal dialog and, once the user dismisses it, saves the
 * batch timestamp on the current learner. The factory captures the notification list and the
 * timestamp. showMessage builds a PushsDialogFragment and hands it the list. It wraps the caller's
 * dismiss listener so the Realm write runs first, then asks the navigation layer, through the
 * default EventBus, to present the dialog.
 */
package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.push.PushsDialogFragment;
import com.cylelix.lom.events.NavigationEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageDescriptionPush extends MessageDescription {

    protected List<Map<String, Object>> notifications;
    /**
     * Saved as the learner's last push refresh time only when the dialog is dismissed, not when it
     * is shown.
     */
    protected long timestamp;

    //region Constructors
    //================================================================================

    public static MessageDescriptionPush pushMessageWithNotification(List<Map<String, Object>> notifications, long timestamp)
    {
        MessageDescriptionPush message = new MessageDescriptionPush();
        message.notifications = notifications;
        message.timestamp = timestamp;
        return  message;
    }

    private MessageDescriptionPush()
    {
        // do nothing
    }

    //endregion

    //region MessageDescription Override
    //================================================================================

    @Override
    public void showMessage(Context context, DialogInterface.OnDismissListener dismissListener)
    {
        PushsDialogFragment pushPopup = PushsDialogFragment.newInstance();
        pushPopup.showPushsMessages(notifications);

        // The learner update sits between beginTransaction and commitTransaction because Realm
        // objects can only be changed inside a write transaction; the caller's listener runs after
        // the commit and may be null.
        DialogInterface.OnDismissListener dismissBlock = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
                Learner.currentLearner().setLastPushRefreshTimestamp(timestamp);
                RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
                if(dismissListener != null){
                    dismissListener.onDismiss(dialog);
                }
            }
        };

        // The wrapped listener is attached before the modal event is posted, so it is in place by
        // the time the dialog can be dismissed.
        pushPopup.setDismissListener(dismissBlock);

        // Display is handed off as a NavigationEvent to whatever subscriber presents modals, so
        // the given context is not used here.
        EventBus.getDefault().post(NavigationEvent.pushModalEvent(pushPopup));
        
        LogUtils.d("Show message description push");
    }

    //endregion
}
