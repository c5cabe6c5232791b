/*
 * Wraps arbitrary code as a queued message. The factory stores a MessageRunnable, and showMessage
 * runs it with the caller's dismiss listener. What gets displayed, and when that listener is
 * called, is left entirely to the runnable.
 */
package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

public class MessageDescriptionRunnable extends MessageDescription
{
    //region Properties
    //================================================================================
    private MessageRunnable messageRunnable;
    //endregion

    //region Constructors
    //================================================================================
    public static MessageDescriptionRunnable messageRunnable(MessageRunnable messageRunnable)
    {
        final MessageDescriptionRunnable messageDescription = new MessageDescriptionRunnable();
        messageDescription.messageRunnable = messageRunnable;
        return messageDescription;
    }

    private MessageDescriptionRunnable()
    {
        // do nothing
    }

    //endregion

    //region MessageDescription Override
    //================================================================================
    @Override
    public void showMessage(Context context, DialogInterface.OnDismissListener dismissListener)
    {
        // With a null runnable showMessage does nothing at all.
        if(messageRunnable != null)
        {
            messageRunnable.run(dismissListener);
        }
    }

    //endregion

    //region Internal
    //================================================================================

    public static abstract class MessageRunnable
    {
        /**
         * Receives the listener exactly as passed to showMessage, possibly null; the context is
         * not forwarded.
         */
        public abstract void run(DialogInterface.OnDismissListener dismissListener);
    }

    //endregion
}
