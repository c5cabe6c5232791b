/*
 * A ripple cell that inflates a layout with one title text view and shows the text given to
 * setTitle. It styles that title and its own background through StyleManager keys.
 */
package com.cylelix.lom.multiTrainings.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;

/**
 * Search result cell for a tag; a tap selects the tag (SearchAdapter.TagViewHolder).
 */
public class TagItemView extends BaseRippleView
{
    private TextView titleTextView;

    public TagItemView( Context context )
    {
        super( context );
        // Every constructor calls init, so titleTextView is set before setTitle can be reached.
        init( context );
    }

    public TagItemView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context );
    }

    public TagItemView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init( context );
    }

    private void init( Context context )
    {
        // Inflating with this as root attaches the layout's views as children, which lets
        // findViewById below find the title.
        inflate( context, R.layout.view_tag_item, this );
        titleTextView = (TextView) findViewById( R.id.title );
        final StyleManager style = StyleManager.sharedInstance();
        setBackgroundColor( style.colorForKey( "cells.contentBackground" ) );
        style.configureTextView( titleTextView, "cells.text", "cellTitle" );
    }

    public void setTitle( String title )
    {
        titleTextView.setText( title );
    }
}
