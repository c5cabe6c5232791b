/*
 * Holds a text and shows it as an info alert through the shared AlertsUtils instance, then writes
 * a debug log line.
 */
package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.LogUtils;

public class MessageDescriptionPushDialog extends MessageDescription {

    //region Properties
    //================================================================================

    protected String text;

    //endregion

    //region Constructors
    //================================================================================

    public static MessageDescriptionPushDialog messagePopup(String text)
    {
        MessageDescriptionPushDialog message = new MessageDescriptionPushDialog();
        message.text = text;
        return  message;
    }

    /**
     * Protected rather than private, so subclasses can construct it; text then stays null unless
     * they set it.
     */
    protected MessageDescriptionPushDialog()
    {
        // do nothing
    }

    //endregion

    //region MessageDescription Override
    //================================================================================

    @Override
    public void showMessage(Context context, DialogInterface.OnDismissListener dismissListener)
    {
        // Only the text reaches the alert; neither the context nor the dismiss listener is passed
        // on.
        AlertsUtils.sharedInstance().showAlertInfo(text);

        LogUtils.d("Show message description popup");
    }

    //endregion
}
