/*
 * Shows the received notifications in one popup. showPushsMessages stores the list. onViewCreated
 * builds the description from each notification's short text, one per line, under a localized
 * title, and keeps only the OK button, which dismisses the popup. onDismiss then forwards the
 * dismissal to the listener set with setDismissListener, if there is one. The list has to be given
 * before the view is created, because it is read only in onViewCreated.
 */
package com.cylelix.lom.dialogs.push;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.PictoDialogFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Popup listing the notifications received (the messages as the server sends them: their
 * "shortText"), one a line, with an OK button. The dismiss listener is called once it is closed.
 */
public class PushsDialogFragment extends PictoDialogFragment {

    /**
     * Key read from each notification map; entries without usable text under this key are left
     * out.
     */
    private static final String TEXT_KEY = "shortText";

    /**
     * Starts empty, so a popup shown without a call to showPushsMessages gets an empty description
     * instead of failing.
     */
    private List<Map<String, Object>> notifications = new ArrayList<>();
    private DialogInterface.OnDismissListener dismissListener;

    public static PushsDialogFragment newInstance() {
        return new PushsDialogFragment();
    }

    public void showPushsMessages(List<Map<String, Object>> notifications) {
        // A null list is replaced by an empty one, so the loop in onViewCreated needs no null
        // check.
        this.notifications = notifications == null ? new ArrayList<Map<String, Object>>() : notifications;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_alert;
    }

    @Override
    protected Drawable getPictoDrawable() {
        // This popup gives the base class no picture.
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StyleManager style = StyleManager.sharedInstance();
        viewFlipper.setBackgroundColor(style.colorForKey("training.popup.background"));

        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        style.configureTextView(titleTextView, "training.popup.title.text", "buttonTitle");
        titleTextView.setText(LocalizationManager.sharedInstance().localizedString("MessagesViewController.title"));

        List<String> texts = new ArrayList<>();
        for (Map<String, Object> notification : notifications) {
            String text = ValuesUtils.stringFromObject(notification.get(TEXT_KEY));
            // Empty or null texts are skipped, so no blank lines appear: the texts "A", an empty
            // one and "B" give two lines, "A" then "B".
            if (!TextUtils.isEmpty(text)) {
                texts.add(text);
            }
        }
        TextView descriptionTextView = (TextView) view.findViewById(R.id.description);
        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");
        // An empty list joins to an empty description.
        descriptionTextView.setText(TextUtils.join("\n", texts));

        view.findViewById(R.id.no_button).setVisibility(View.GONE);
        view.findViewById(R.id.spacer).setVisibility(View.GONE);
        Button okButton = (Button) view.findViewById(R.id.yes_button);
        style.configureButton(okButton, LocalizationManager.sharedInstance().localizedString("globals.ok"), "training.popup.button");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leads to onDismiss below, which also calls the listener.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the listener, if one was set, gets the same dialog.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
