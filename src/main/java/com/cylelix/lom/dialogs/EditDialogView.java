/*
 * Extends the alert dialog with a text field and passes its current text to Action callbacks when
 * a button or the keyboard's done key is pressed. It inflates its own layout, which adds an edit
 * id to the ids the parent binds. The button setup is overridden so that clicks call
 * positiveEditAction or negativeEditAction instead of plain OnClickListeners, and then hide the
 * soft keyboard. configure() installs a TextWatcher that keeps value in step with the field and
 * then clears the field.
 */
package com.cylelix.lom.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class EditDialogView extends AlertDialogView
{
    /**
     * Copy of the field text kept by the watcher. It is null until configure() clears the field,
     * then "", and afterwards the full text after each edit.
     */
    private String value;
    private String editHint;

    @BindView(R.id.edit)
    EditText editTextView;

    /**
     * These replace the parent's listeners: the overridden button setup ignores anything passed to
     * setPositiveAction or setNegativeAction.
     */
    private Action positiveEditAction;
    private Action negativeEditAction;

    public interface Action
    {
        void executeAction(String value);
    }

    public EditDialogView(Context context)
    {
        super(context);
        init(context);
    }

    public EditDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public EditDialogView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * view_dialog_edit must also contain every id the parent binds, since ButterKnife.bind here
     * fills the inherited fields as well.
     */
    @Override
    protected void init(Context context)
    {
        inflate(context, R.layout.view_dialog_edit, this);
        ButterKnife.bind(this);
        configureStyle();
    }

    @Override
    protected void configureStyle()
    {
        super.configureStyle();
        StyleManager.sharedInstance().configureTextView(editTextView, "popup.description.text");
    }

    @Override
    public void configure()
    {
        super.configure();
        // Runs after the parent's steps; it applies the hint, installs the listeners and empties
        // the field.
        configureEditText(editHint);
    }

    @Override
    protected void configureNegativeButton()
    {
        if(TextUtils.isEmpty(negativeCaption))
        {
            spacerView.setVisibility(GONE);
            negativeButton.setVisibility(GONE);
        }
        else
        {
            spacerView.setVisibility(VISIBLE);
            negativeButton.setVisibility(VISIBLE);
            negativeButton.setText(StringUtils.toUpperCase(negativeCaption));
            // If no negative callback is set, the click only hides the keyboard; this handler does
            // not dismiss anything.
            negativeButton.setOnClickListener((v) -> {
                if(negativeEditAction != null) negativeEditAction.executeAction(value);
                UIUtils.hideSoftKeyboard(editTextView);
            });
        }
    }

    @Override
    protected void configurePositiveButton()
    {
        if(TextUtils.isEmpty(positiveCaption))
        {
            positiveButton.setVisibility(GONE);
        }
        else
        {
            positiveButton.setVisibility(VISIBLE);
            positiveButton.setText(StringUtils.toUpperCase(positiveCaption));
            positiveButton.setOnClickListener((v) -> {
                // The callback runs before the keyboard is hidden and receives the watcher's copy;
                // for example, typing "abc" delivers "abc".
                if(positiveEditAction != null) positiveEditAction.executeAction(value);
                UIUtils.hideSoftKeyboard(editTextView);
            });
        }
    }

    protected void configureEditText(String hint)
    {
        if(!TextUtils.isEmpty(hint)) editTextView.setHint(hint);
        // onTextChanged copies the whole current text on every change, not just the changed range.
        editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        editTextView.setOnEditorActionListener((v, actionId, event) -> {
            boolean result = false;
            // Only the done action is handled; other actions return false, so the system's default
            // handling still applies.
            if((actionId == EditorInfo.IME_ACTION_DONE))
            {
                // On this path the keyboard is hidden before the callback, the opposite order from
                // the positive button.
                UIUtils.hideSoftKeyboard(editTextView);
                if(positiveEditAction != null) positiveEditAction.executeAction(value);
                result = true;
            }
            return result;
        });
        // Clearing the field fires the watcher, so value becomes "" instead of keeping any earlier
        // text.
        editTextView.setText("");
    }

    public void setEditHint(String hint)
    {
        this.editHint = LocalizationManager.sharedInstance().localizedString(hint);
    }

    public void setEditHintText(String hint)
    {
        this.editHint = hint;
    }

    /**
     * Reads the field directly, so it can differ from value only before configure() has installed
     * the watcher.
     */
    public String getData()
    {
        return editTextView.getText().toString();
    }

    public EditText getEditTextView()
    {
        return editTextView;
    }

    public void setPositiveEditAction(Action action)
    {
        this.positiveEditAction = action;
    }

    public void setNegativeEditAction(Action action)
    {
        this.negativeEditAction = action;
    }
}
