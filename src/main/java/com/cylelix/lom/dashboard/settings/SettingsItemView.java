/*
 * Base row for the settings screen: every constructor inflates a layout into this LinearLayout and
 * binds its title and optional button, and configure then styles the caption and button through
 * StyleManager before attaching the click listener. Subclasses change the row by overriding
 * getLayoutResource.
 */
package com.cylelix.lom.dashboard.settings;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class SettingsItemView extends LinearLayout
{
    @BindView(R.id.title)
    TextView titleTextView;
    /**
     * Marked nullable so a layout without a button can still be bound.
     */
    @Nullable @BindView(R.id.button)
    Button actionButton;

    public SettingsItemView(Context context)
    {
        super(context);
        init(context);
    }

    public SettingsItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context)
    {
        // Inflating into this must come before binding, because the bound views only exist once
        // the layout is attached.
        inflate(context,getLayoutResource(),this);
        ButterKnife.bind(this);
    }

    protected int getLayoutResource()
    {
        return R.layout.view_settings_item;
    }

    protected void configureCaption(String caption)
    {
        StyleManager.sharedInstance().configureTextView(titleTextView,"settings.caption.text","body");
        titleTextView.setText(caption);
    }

    /**
     * The layout must contain the button view, because actionButton is used here without a null
     * check.
     */
    protected void configureButton(String buttonText, OnClickListener onClickListener)
    {
        StyleManager.sharedInstance().configureButton(actionButton,buttonText,"settings.button");
        actionButton.setOnClickListener(onClickListener);
    }

    public void configure(String captionText, String buttonText, OnClickListener onClickListener)
    {
        configureCaption(captionText);
        configureButton(buttonText,onClickListener);
    }
}
