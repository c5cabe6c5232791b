/*
 * Builds the alert dialog content: a title, a markup-formatted message and up to two buttons,
 * inflated from a layout and styled through the shared StyleManager at construction. Callers then
 * use one of the configure overloads, which fill or hide each part and store the picto path that
 * getDrawablePath later returns. The shorter overloads pass null for the title or the negative
 * button, which hides them.
 */
package com.cylelix.lom.dialogs.alert;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.DialogFragmentView;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class AlertDialogView extends LinearLayout implements DialogFragmentView {

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.message)
    TextView messageTextView;

    @BindView(R.id.negative_button)
    Button negativeButton;

    @BindView(R.id.positive_button)
    Button positiveButton;

    @BindView(R.id.spacer)
    View spacerView;

    /**
     * Set only by configure, so getDrawablePath returns null on a view that was never configured.
     */
    protected String pictoPath;

    public AlertDialogView(Context context) {
        super(context);
        init(context);
    }

    public AlertDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlertDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. Inflating into this view must come before binding, because
     * the bound fields are found among the inflated children, and styling needs those fields to be
     * set.
     */
    private void init(Context context){
        inflate(context, R.layout.view_dialog_alert, this);
        ButterKnife.bind(this);
        configureStyle();
    }

    private void configureStyle(){
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "training.popup.title.text", "buttonTitle");
        style.configureTextView(messageTextView, "training.popup.description.text", "body");
        style.configureButton(positiveButton, "training.popup.button");
        style.configureButton(negativeButton, "training.popup.button");
    }

    // MARK: Public API

    public void configure(String pictoPath, String message, String positiveCaption, View.OnClickListener positiveClickListener){
        configure(pictoPath, null, message, positiveCaption, positiveClickListener, null, null);
    }

    public void configure(String pictoPath, String title, String message, String positiveCaption, View.OnClickListener positiveClickListener){
        configure(pictoPath, title, message, positiveCaption, positiveClickListener, null, null);
    }

    public void configure(String pictoPath, String title, String message, String positiveCaption, View.OnClickListener positiveClickListener,
                          String negativeCaption, View.OnClickListener negativeClickListener){
        this.pictoPath = pictoPath;

        // A null or empty title collapses the title view with GONE so it takes no space; a later
        // configure with a title shows it again.
        if(TextUtils.isEmpty(title)){
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        // The message goes through the default markup parser rather than being set as plain text.
        StyleManager.sharedInstance().configureTextViewWithParser(messageTextView, message, MarkupParser.defaultMarkupParser());

        // The spacer is hidden and shown together with the negative button, so a lone positive
        // button gets no gap beside it. A caption with a null listener still shows a button that
        // does nothing when clicked.
        if(TextUtils.isEmpty(negativeCaption)){
            spacerView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            spacerView.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(StringUtils.toUpperCase(negativeCaption));
            negativeButton.setOnClickListener(negativeClickListener);
        }

        // A null or empty caption hides the button; with both captions empty the dialog shows no
        // buttons.
        if(TextUtils.isEmpty(positiveCaption)){
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(StringUtils.toUpperCase(positiveCaption));
            positiveButton.setOnClickListener(positiveClickListener);
        }
    }

    // MARK: DialogFragmentView

    @Override
    public String getDrawablePath() {
        return pictoPath;
    }

}
