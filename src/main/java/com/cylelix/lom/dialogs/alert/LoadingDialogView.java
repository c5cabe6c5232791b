/*
 * Builds a minimal dialog content view with only an optional title and an optional single button,
 * inflated from its own layout and styled through StyleManager at construction. configure stores
 * the picto path for getDrawablePath and shows or hides the two parts; there is no message and no
 * negative button here.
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

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.DialogFragmentView;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class LoadingDialogView extends LinearLayout implements DialogFragmentView {

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.positive_button)
    Button positiveButton;

    private String pictoPath;

    public LoadingDialogView(Context context) {
        super(context);
        init(context);
    }

    public LoadingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come before binding, because the title and button are looked up among the
     * inflated children, and styling uses those bound fields.
     */
    private void init(Context context){
        inflate(context, R.layout.view_dialog_loading, this);
        ButterKnife.bind(this);
        configureStyle();
    }

    private void configureStyle(){
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "training.popup.title.text", "buttonTitle");
        style.configureButton(positiveButton, "training.popup.button");
    }

    public void configure(String pictoPath, String positiveCaption, View.OnClickListener positiveClickListener){
        // Passes a null title, which configure turns into a hidden title view.
        configure(pictoPath, null, positiveCaption, positiveClickListener);
    }

    public void configure(String pictoPath, String title, String positiveCaption, View.OnClickListener positiveClickListener){
        this.pictoPath = pictoPath;

        if(TextUtils.isEmpty(title)){
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        // A null or empty caption hides the button. Otherwise the caption is upper-cased and the
        // caller's listener is set directly, so a null listener leaves a button that does nothing.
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
