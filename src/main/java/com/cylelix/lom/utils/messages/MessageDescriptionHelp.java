/*
 * Help message description, created only through messageWithUid; showing it writes a debug log
 * line and touches neither the context nor the dismiss listener.
 */
package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

import com.cylelix.framework.utils.LogUtils;

public class MessageDescriptionHelp extends MessageDescriptionPopup {


    /**
     * Identifier given to messageWithUid; it stays null until that factory sets it, and
     * showMessage does not read it.
     */
    protected String uid;


    //region Constructors
    //================================================================================

    private MessageDescriptionHelp()
    {
        // do nothing
    }


    /**
     * The only way to get an instance, since the constructor is private; the uid is stored as
     * passed, null included.
     */
    public static MessageDescriptionHelp messageWithUid(String uid)
    {
        MessageDescriptionHelp message = new MessageDescriptionHelp();
        message.uid = uid;
        return  message;
    }

    //endregion

    //region MessageDescription Override
    //================================================================================

    @Override
    public void showMessage(Context context, DialogInterface.OnDismissListener dismissListener)
    {
        LogUtils.d("Show message description help");
    }

    //endregion
}
