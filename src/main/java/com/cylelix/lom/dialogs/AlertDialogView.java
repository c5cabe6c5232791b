/*
 * Builds a confirmation-style dialog body with a title, a markup-formatted message and up to two
 * buttons, and exposes icon data through the DialogView interface to whatever hosts the view. Each
 * constructor inflates the layout, binds the views and styles them through StyleManager. The
 * setters only store text and listeners in fields; the plain variants treat their argument as a
 * LocalizationManager key, and the ...Text variants store it unchanged. Nothing reaches the views
 * until configure() runs, so call it after every setter, and again after any later change.
 * Subclasses reuse this flow by overriding init, configureStyle and the per-part configure
 * methods.
 */
package com.cylelix.lom.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class AlertDialogView extends LinearLayout implements DialogView {

    /**
     * -1 marks "no Lottie resource"; isLottie() compares against exactly this value, so any other
     * int, including 0, counts as set.
     */
    protected int iconResLottie = -1;
    /**
     * -1 is also the unset marker for the vector icon, and getIconVectorResourceID() returns it
     * unchanged.
     */
    protected int iconResVector = -1;
    protected String iconStaticPath = null;
    protected Drawable iconDrawable = null;
    /**
     * title, message and the two captions hold final display text; configure() hides the title or
     * a button when its text is null or empty.
     */
    protected String title = null;
    protected String message = null;
    protected String positiveCaption = null;
    /**
     * Passed to the button as it is; a null listener leaves the positive button with no click
     * handler.
     */
    protected View.OnClickListener positiveAction = null;
    protected String negativeCaption = null;
    protected View.OnClickListener negativeAction = null;

    /**
     * ButterKnife.bind fills these fields, so every id must exist in the inflated layout or
     * binding fails.
     */
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView messageTextView;
    @BindView(R.id.no_button)
    Button negativeButton;
    @BindView(R.id.spacer)
    View spacerView;
    @BindView(R.id.yes_button)
    Button positiveButton;

    public AlertDialogView(Context context)
    {
        super(context);
        init(context);
    }

    public AlertDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public AlertDialogView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: configureStyle reads the bound fields, which are still null before
     * ButterKnife.bind runs.
     */
    protected void init(Context context)
    {
        inflate(context, R.layout.view_dialog_alert, this);
        ButterKnife.bind(this);
        configureStyle();
    }

    protected void configureStyle()
    {
        StyleManager styleManager = StyleManager.sharedInstance();

        styleManager.configureTextView(titleTextView, "popup.title.text");
        styleManager.configureTextView(messageTextView, "popup.description.text");

        // The caption is left empty here; the visible text is set later by configurePositiveButton
        // and configureNegativeButton.
        styleManager.configureButton(positiveButton, "", "popup.button", true);
        styleManager.configureButton(negativeButton, "", "popup.button", true);
    }

    /**
     * Nothing needs to happen when the host reports that this view is shown.
     */
    @Override
    public void notifyIsShown()
    {

    }

    // getters & setters
    public void setIconResLottie(int res)
    {
        this.iconResLottie = res;
    }

    public void setIconResVector(int res)
    {
        this.iconResVector = res;
    }

    public void setIconStaticPath(String path)
    {
        this.iconStaticPath = path;
    }

    public void setIconDrawable(Drawable drawable)
    {
        this.iconDrawable = drawable;
    }

    /**
     * The argument is a localization key; use setTitleText for literal text.
     */
    public void setTitle(String title)
    {
        this.title = LocalizationManager.sharedInstance().localizedString(title);
    }

    /**
     * The second argument is handed to LocalizationManager together with the key.
     */
    public void setTitle(String title, String value)
    {
        this.title = LocalizationManager.sharedInstance().localizedString(title, value);
    }

    public void setTitleText(String title)
    {
        this.title = title;
    }

    public void setMessage(String message)
    {
        this.message = LocalizationManager.sharedInstance().localizedString(message);
    }

    public void setMessage(String message, String value)
    {
        this.message = LocalizationManager.sharedInstance().localizedString(message, value);
    }

    public void setMessageText(String message)
    {
        this.message = message;
    }

    public void setPositive(String positive)
    {
        this.positiveCaption = LocalizationManager.sharedInstance().localizedString(positive);
    }

    public void setPositive(String positive, String value)
    {
        this.positiveCaption = LocalizationManager.sharedInstance().localizedString(positive, value);
    }

    public void setPositiveText(String positive)
    {
        this.positiveCaption = positive;
    }

    public void setPositiveAction(View.OnClickListener action)
    {
        this.positiveAction = action;
    }

    public void setNegative(String negative)
    {
        this.negativeCaption = LocalizationManager.sharedInstance().localizedString(negative);
    }

    public void setNegative(String negative, String value)
    {
        this.negativeCaption = LocalizationManager.sharedInstance().localizedString(negative, value);
    }

    public void setNegativeText(String negative)
    {
        this.negativeCaption = negative;
    }

    public void setNegativeAction(View.OnClickListener action)
    {
        this.negativeAction = action;
    }

    /**
     * Copies the stored state into the views: first the title, then the message, then the negative
     * and positive buttons; each step reads only its own fields.
     */
    public void configure()
    {
        configureTitle();
        configureMessage();

        configureNegativeButton();
        configurePositiveButton();
    }

    protected void configureTitle()
    {
        // TextUtils.isEmpty is true for both null and "", so either hides the title; GONE also
        // frees its space in the layout.
        if(TextUtils.isEmpty(title)) titleTextView.setVisibility(GONE);
        else
        {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(StringUtils.toUpperCase(title));
        }
    }

    protected void configureMessage()
    {
        // Unlike the title, the message view is never hidden here; the text goes through the
        // default MarkupParser and StyleManager.
        StyleManager.sharedInstance().configureTextViewWithParser(messageTextView, message, MarkupParser.defaultMarkupParser());
    }

    protected void configureNegativeButton()
    {
        // The spacer follows the negative button only, so a dialog with only a positive button has
        // no gap beside it.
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
            // The listener is attached as it is, so a null negativeAction leaves the visible
            // button with no click handler.
            negativeButton.setOnClickListener(negativeAction);
        }
    }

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
            positiveButton.setOnClickListener(positiveAction);
        }
    }


    /**
     * DialogView Methods
     */

    @Override public int getIconLottieResourceID() { return this.iconResLottie; }
    @Override public int getIconVectorResourceID() { return this.iconResVector; }
    @Override public String getIconStaticPath() { return this.iconStaticPath; }
    @Override public Drawable getIconDrawable() { return this.iconDrawable; }
    /**
     * True for any value other than the -1 marker, so a host can choose between the Lottie and
     * vector icons from this alone.
     */
    @Override public boolean isLottie() { return (iconResLottie != -1); }

}
