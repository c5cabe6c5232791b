/*
 * Builds a popup message for the MessageQueue. messagePopup fills the text and picture, and
 * showMessage later opens an alert dialog with them and a localized OK button. It passes the
 * queue's dismiss listener so the queue learns when the popup closes.
 */
package com.cylelix.lom.utils.messages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Message shown as a popup: a text with a picture and an OK button.
 */
public class MessageDescriptionPopup extends MessageDescription {

    protected String message;
    protected Drawable drawable;

    /**
     * Sets the fields directly after calling the protected constructor, which subclasses can also
     * use.
     */
    public static MessageDescriptionPopup messagePopup(String message, Drawable drawable) {
        MessageDescriptionPopup messagePopup = new MessageDescriptionPopup();
        messagePopup.message = message;
        messagePopup.drawable = drawable;
        return messagePopup;
    }

    protected MessageDescriptionPopup() {
        // do nothing
    }

    @Override
    public void showMessage(Context context, DialogInterface.OnDismissListener dismissListener) {
        // The OK button has no click listener: pressing it only closes the dialog, and closing
        // still fires the dismiss listener.
        new AlertDialog.Builder(context)
                .setIcon(drawable)
                .setMessage(message)
                .setPositiveButton(LocalizationManager.sharedInstance().localizedString("globals.ok"), null)
                .setOnDismissListener(dismissListener)
                .show();
    }
}
