/*
 * Wraps a sequence as a queued message. shakeMessage stores the sequence, and showMessage opens an
 * alert titled with it, offering to play it later or now. Choosing play navigates to the sequence
 * through NavigationUtils. Either button closes the dialog, which runs the dismiss listener given
 * by the MessageQueue.
 */
package com.cylelix.lom.utils.messages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Message shown after the device was shaken: proposes to play an activity picked at random.
 */
public class MessageDescriptionShake extends MessageDescription {

    protected Sequence sequence;

    public static MessageDescriptionShake shakeMessage(Sequence sequence) {
        MessageDescriptionShake message = new MessageDescriptionShake();
        message.sequence = sequence;
        return message;
    }

    /**
     * Instances come only from shakeMessage, which sets sequence: showMessage reads its title and
     * passes it on play, so it must be set before the message is shown.
     */
    private MessageDescriptionShake() {
        // do nothing
    }

    @Override
    public void showMessage(final Context context, DialogInterface.OnDismissListener dismissListener) {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        new AlertDialog.Builder(context)
                .setTitle(sequence.getTitle())
                .setMessage(localization.localizedString("MultiTrainingsRootViewController.shake.message"))
                .setNegativeButton(localization.localizedString("globals.later"), null)
                .setPositiveButton(localization.localizedString("globals.play"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The context is the one the dialog was shown in; it is final so this
                        // listener can use it when the button is pressed.
                        NavigationUtils.showSequence(context, sequence);
                    }
                })
                .setOnDismissListener(dismissListener)
                .show();
    }
}
