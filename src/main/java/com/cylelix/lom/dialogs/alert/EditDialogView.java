/*
 * Builds a dialog content view with an optional title, a single text entry field and up to two
 * buttons, inflated and styled at construction like the alert view. configure sets the title, the
 * entry hint and the buttons, and each shown button wraps the caller's listener so the soft
 * keyboard is hidden after every click. Callers read the typed text back with getData, or reach
 * the EditText itself through getEditTextView.
 */
package com.cylelix.lom.dialogs.alert;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.DialogFragmentView;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class EditDialogView extends LinearLayout implements DialogFragmentView {

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.edit)
    EditText editTextView;

    @BindView(R.id.negative_button)
    Button negativeButton;

    @BindView(R.id.positive_button)
    Button positiveButton;

    @BindView(R.id.spacer)
    View spacerView;

    private String pictoPath;

    public EditDialogView(Context context) {
        super(context);
        init(context);
    }

    public EditDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.view_dialog_edit, this);
        ButterKnife.bind(this);
        configureStyle();
    }

    private void configureStyle(){
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "training.popup.title.text", "buttonTitle");
        // The entry field reuses the description text style, since an EditText is a TextView.
        style.configureTextView(editTextView, "training.popup.description.text", "body");
        style.configureButton(positiveButton, "training.popup.button");
        style.configureButton(negativeButton, "training.popup.button");
    }

    public void configure(String pictoPath, String editHint, String positiveCaption, View.OnClickListener positiveClickListener){
        configure(pictoPath, null, editHint, positiveCaption, positiveClickListener, null, null);
    }

    public void configure(String pictoPath, String title, String editHint, String positiveCaption, View.OnClickListener positiveClickListener){
        configure(pictoPath, title, editHint, positiveCaption, positiveClickListener, null, null);
    }

    public void configure(String pictoPath, String title, String editHint, String positiveCaption, final View.OnClickListener positiveClickListener,
                          String negativeCaption, final View.OnClickListener negativeClickListener){
        this.pictoPath = pictoPath;

        if(TextUtils.isEmpty(title)){
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        // Unlike the title, the hint is set without an empty check; a null hint leaves the field
        // with no hint text.
        editTextView.setHint(editHint);

        if(TextUtils.isEmpty(negativeCaption)){
            spacerView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            spacerView.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(StringUtils.toUpperCase(negativeCaption));
            // The caller's listener is wrapped instead of set directly, so the keyboard is hidden
            // on every click even when that listener is null. The parameters are final so the
            // anonymous class can capture them.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The caller's listener runs before the keyboard is hidden. A null listener is
                    // skipped, so the button then only dismisses the keyboard.
                    if(negativeClickListener != null)
                        negativeClickListener.onClick(view);
                    UIUtils.hideSoftKeyboard(editTextView);
                }
            });
        }

        if(TextUtils.isEmpty(positiveCaption)){
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(StringUtils.toUpperCase(positiveCaption));
            // Uses the same wrapping as the negative button: a tap calls the listener if one was
            // given and then hides the keyboard.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(positiveClickListener != null)
                        positiveClickListener.onClick(view);
                    UIUtils.hideSoftKeyboard(editTextView);
                }
            });
        }
    }

    /**
     * Returns the current text; an untouched field gives an empty string, not the hint.
     */
    public String getData(){
        return editTextView.getText().toString();
    }

    /**
     * Exposes the field so callers can change it beyond reading its text.
     */
    public EditText getEditTextView() {
        return editTextView;
    }

    // MARK: DialogFragmentView

    @Override
    public String getDrawablePath() {
        return pictoPath;
    }
}
