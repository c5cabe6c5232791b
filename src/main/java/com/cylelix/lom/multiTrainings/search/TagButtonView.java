/*
 * Pill-shaped button for one selected tag, showing its text next to a remove icon on a
 * half-transparent, white, rounded background. The tag passed to configureWithTag is kept and
 * returned by getTagObject. The tag bar's click listener reads it to know which tag to remove.
 */
package com.cylelix.lom.multiTrainings.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class TagButtonView extends LinearLayout
{
    @BindView( R.id.title )
    TextView titleTextView;
    @BindView( R.id.picto )
    ImageView pictoImageView;

    private String tag;

    public TagButtonView( Context context )
    {
        super( context );
        init( context );
    }

    public TagButtonView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context );
    }

    public TagButtonView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init( context );
    }

    private void init( Context context )
    {
        // Inflation must come before binding, which finds the title and icon views inside the
        // inflated layout.
        inflate( context, R.layout.view_tag_button, this);
        ButterKnife.bind( this );
        setOrientation( HORIZONTAL );
        configureBackground();
        StyleManager.sharedInstance();
        titleTextView.setTextColor( Color.BLACK );
        pictoImageView.setImageDrawable( AssetsManager.sharedInstance().imageForFile( "ui/buttons/bt_remove.png" ) );
        // The same padding on all four sides comes from one dimension resource.
        int padding = getResources().getDimensionPixelSize( R.dimen.search_tag_bar_item_padding );
        setPadding( padding, padding, padding, padding );
    }

    private void configureBackground()
    {
        final StyleManager style = StyleManager.sharedInstance();
        // The corner radius comes from a style integer in dp and is converted to pixels for the
        // drawable.
        int radiusPx = Utils.dpToPixel(getContext(), style.integerForKey( "trainingGame.answer.radius" ) );
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radiusPx);
        // Alpha 125 out of 255 makes the white fill about half transparent.
        background.setAlpha(125);
        setBackground( background );
    }

    public void configureWithTag( String tag )
    {
        // The tag is stored so getTagObject can return it when the button is clicked.
        this.tag = tag;
        titleTextView.setText( tag );
    }

    public String getTagObject()
    {
        return tag;
    }
}
