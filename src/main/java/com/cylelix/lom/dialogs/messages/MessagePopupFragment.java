/*
 * Shows a message popup. showMessage stores the text and the picture in fields, and
 * getPictoDrawable hands the picture to the PictoDialogFragment base. onViewCreated adapts the
 * shared alert layout: it hides the title, the no button and the spacer, fills in the description,
 * and turns the yes button into an OK button that closes the popup.
 */
package com.cylelix.lom.dialogs.messages;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.PictoDialogFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Popup with a picture, a message and an OK button (e.g. a coaching's introduction). The message
 * is given with showMessage before the popup is shown.
 */
public class MessagePopupFragment extends PictoDialogFragment {

    /**
     * Held only in fields, not in the arguments, so showMessage has to run before onViewCreated
     * reads them. A null message leaves the description empty.
     */
    private String message;
    private Drawable picto;

    public static MessagePopupFragment newInstance() {
        return new MessagePopupFragment();
    }

    public void showMessage(String message, Drawable picto) {
        this.message = message;
        this.picto = picto;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_alert;
    }

    @Override
    protected Drawable getPictoDrawable() {
        return picto;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StyleManager style = StyleManager.sharedInstance();
        // viewFlipper comes from the base class; its background takes the popup colour.
        viewFlipper.setBackgroundColor(style.colorForKey("training.popup.background"));

        // With the title, the second button and the spacer gone, only the message and one button
        // remain.
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.no_button).setVisibility(View.GONE);
        view.findViewById(R.id.spacer).setVisibility(View.GONE);

        TextView descriptionTextView = (TextView) view.findViewById(R.id.description);
        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");
        descriptionTextView.setText(message);

        Button okButton = (Button) view.findViewById(R.id.yes_button);
        style.configureButton(okButton, LocalizationManager.sharedInstance().localizedString("globals.ok"), "training.popup.button");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even after the state has been saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();
            }
        });
    }
}
