/*
 * Horizontal scrolling bar that lists the selected search tags as removable buttons. setTags
 * rebuilds the buttons from the given set. Clicking one posts a TagEvent with isAdded false; the
 * search screen then removes that tag and calls setTags again.
 */
package com.cylelix.lom.multiTrainings.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class TagBarView extends HorizontalScrollView
{
    @BindView( R.id.title )
    TextView titleTextView;
    @BindView( R.id.content )
    LinearLayout contentLayout;

    public TagBarView( Context context )
    {
        super( context );
        init( context );
    }

    public TagBarView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context );
    }

    public TagBarView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init( context );
    }

    /**
     * The layout is inflated into this view before binding, because binding looks up the title and
     * content views inside it.
     */
    private void init( Context context )
    {
        inflate( context, R.layout.view_tag_bar, this);
        ButterKnife.bind( this );
        // Lets the content stretch to the bar's width when the tags are narrower.
        setFillViewport( true );
        final StyleManager style = StyleManager.sharedInstance();
        setBackgroundColor( Color.LTGRAY );
        style.configureTextView( titleTextView, "training.content.coaching.title.text", "cellTitle", "SearchViewController.selectedTags.caption" );
        // Dividers go before the first button, between buttons and after the last one.
        contentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        contentLayout.setDividerDrawable( getResources().getDrawable(R.drawable.tag_list_divider  ) );
    }

    /**
     * Shared by every tag button. The clicked view must be a TagButtonView, and its stored tag is
     * posted for removal.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View v )
        {
            TagButtonView view = ( TagButtonView ) v;
            EventBus.getDefault().post( new TagEvent( view.getTagObject(), false ) );
        }
    };

    public void setTags( Set<String> tags )
    {
        // Old buttons are removed first, so an empty or null set leaves the bar empty.
        contentLayout.removeAllViews();

        if ( tags != null )
        {
            for ( String tag : tags )
            {
                TagButtonView button = new TagButtonView( getContext() );
                button.configureWithTag( tag );
                button.setOnClickListener(  onItemClickListener );
                // Inserting at index 0 reverses the set's order: tags {a, b} show b first, then a.
                contentLayout.addView( button, 0 );
            }
        }
    }

    /**
     * Message posted on the default event bus for tag selection changes: isAdded true adds the
     * tag, false removes it.
     */
    public static class TagEvent
    {
        public String tag;
        public boolean isAdded;

        public TagEvent( String tag, boolean isAdded )
        {
            this.tag = tag;
            this.isAdded = isAdded;
        }
    }
}
