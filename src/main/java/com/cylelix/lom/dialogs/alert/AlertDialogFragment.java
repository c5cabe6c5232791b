/*
 * Builds an alert whose texts and picto live in its argument bundle and whose two actions live in
 * fields of the kept fragment. newInstance fills both. The view setup then reads the bundle,
 * styles the views and shows or hides the title and the no button. Each button goes through close,
 * which dismisses the dialog before running its action. The picto is the info image, or for Custom
 * the image named in the arguments; it is hidden when that name is empty.
 */
package com.cylelix.lom.dialogs.alert;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.dialogs.PictoDialogFragment;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Alert with a picto, an optional title, a message and a yes and an optional no button. Each button
 * closes the dialog, then runs its action (none: only closes).
 */
public class AlertDialogFragment extends PictoDialogFragment {

    /**
     * Bundle keys, filled by arguments() and read back in getPictoDrawable and onViewCreated.
     */
    protected static final String ARG_TYPE = "arg_type";
    protected static final String ARG_IMAGE = "arg_image";
    protected static final String ARG_TITLE = "arg_title";
    protected static final String ARG_MESSAGE = "arg_message";
    protected static final String ARG_YES_TITLE = "arg_yes_title";
    protected static final String ARG_NO_TITLE = "arg_no_title";

    /**
     * Info shows the information picto; Custom shows the image given with the alert.
     */
    public enum DialogType {
        Info,
        Custom
    }

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView descriptionTextView;
    @BindView(R.id.no_button)
    Button noButton;
    @BindView(R.id.yes_button)
    Button yesButton;
    @BindView(R.id.spacer)
    View spacer;

    /**
     * These are not part of the bundle: a fragment rebuilt from its arguments alone has both null,
     * so its buttons only close it.
     */
    protected AlertsUtils.Action yesAction;
    protected AlertsUtils.Action noAction;

    public static AlertDialogFragment newInstance(DialogType type, String image, String title, String message,
                                                  String yesTitle, AlertsUtils.Action yesAction, String noTitle, AlertsUtils.Action noAction) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(arguments(type, image, title, message, yesTitle, noTitle));
        fragment.yesAction = yesAction;
        fragment.noAction = noAction;
        // The actions can't be saved, so the same alert is kept when its activity is recreated.
        fragment.setRetainInstance(true);
        return fragment;
    }

    protected static Bundle arguments(DialogType type, String image, String title, String message, String yesTitle, String noTitle) {
        Bundle args = new Bundle();
        // A null type is stored as Info, so the name read back in getPictoDrawable is one that
        // valueOf accepts.
        args.putString(ARG_TYPE, type == null ? DialogType.Info.name() : type.name());
        args.putString(ARG_IMAGE, image);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_YES_TITLE, yesTitle);
        args.putString(ARG_NO_TITLE, noTitle);
        return args;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_alert;
    }

    @Override
    protected Drawable getPictoDrawable() {
        DialogType type = DialogType.valueOf(getArguments().getString(ARG_TYPE));
        // Info ignores the image argument. A Custom alert with an empty image gets no picto, which
        // hides the picto view.
        String image = type == DialogType.Custom ? getArguments().getString(ARG_IMAGE) : "ui/dialog/alert_info.png";
        return TextUtils.isEmpty(image) ? null : AssetsManager.sharedInstance().imageForFile(image);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureStyle();

        Bundle args = getArguments();
        if (titleTextView != null) {
            String title = args.getString(ARG_TITLE);
            // An empty or null title hides the title view instead of leaving a blank line.
            titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            titleTextView.setText(title);
        }
        descriptionTextView.setText(args.getString(ARG_MESSAGE));

        yesButton.setText(StringUtils.toUpperCase(args.getString(ARG_YES_TITLE)));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(yesAction);
            }
        });

        String noTitle = args.getString(ARG_NO_TITLE);
        // Without a no caption the yes button stands alone, and the spacer beside it is hidden
        // too.
        if (TextUtils.isEmpty(noTitle)) {
            noButton.setVisibility(View.GONE);
            spacer.setVisibility(View.GONE);
        } else {
            noButton.setText(StringUtils.toUpperCase(noTitle));
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close(noAction);
                }
            });
        }
    }

    /**
     * The title is styled only when present. The description and both buttons are always styled,
     * even a no button that is hidden afterwards.
     */
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();
        viewFlipper.setBackgroundColor(style.colorForKey("training.popup.background"));
        if (titleTextView != null) {
            style.configureTextView(titleTextView, "training.popup.title.text", "buttonTitle");
        }
        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");
        style.configureButton(yesButton, "training.popup.button");
        style.configureButton(noButton, "training.popup.button");
    }

    @Override
    public void onDestroyView() {
        // The kept alert's old dialog is closed here without closing the alert.
        if (getDialog() != null && getRetainInstance()) {
            // Without a dismiss message, closing the old dialog no longer reaches the fragment's
            // onDismiss, which would remove the kept alert.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    private void close(AlertsUtils.Action action) {
        // Closing comes before the action, so the action runs with this alert already dismissed.
        // The state-loss variant avoids a failure when the click comes after the activity saved
        // its state.
        dismissAllowingStateLoss();
        if (action != null) {
            action.executeAction();
        }
    }
}
