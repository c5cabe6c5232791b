/*
 * Shows a sequence's cards in a swipeable pager with a progress bar and a closing end page, and
 * resumes at the card the user last saw. onViewCreated looks up that card's index, marks it as
 * displayed, jumps the pager and progress view to it, and half a second later posts that index on
 * the default EventBus. A page listener then marks each card the user swipes to, skipping the end
 * page. Activity tracking starts in onResume and is closed in onStop with a progress percentage
 * and configured points.
 */
package com.cylelix.lom.sequences.scroll.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.events.ViewPagerPageEvent;
import com.cylelix.lom.sequences.scroll.SequenceScrollPagerAdapter;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceDefaultEndFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

public class SequenceDefaultFragment extends SequenceScrollProgressFragment
{
    public static SequenceDefaultFragment newInstance( Sequence sequence )
    {
        return newInstance( sequence, null );
    }


    /**
     * Only the sequence and training uids go into the arguments, not the objects. The options
     * bundle is added only when it is non-null. A sequence whose getTraining() returns null throws
     * NullPointerException here.
     */
    public static SequenceDefaultFragment newInstance( Sequence sequence, Bundle options )
    {
        Bundle args = new Bundle();
        args.putString( "arg_sequence_uid", sequence.getUid() );
        args.putString( "arg_training_uid", sequence.getTraining().getUid() );
        if ( options != null )
        {
            args.putBundle( "arg_options", options );
        }
        SequenceDefaultFragment fragment = new SequenceDefaultFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view = super.onCreateView( inflater, container, savedInstanceState );
        // Registered after super.onCreateView, which must already have set viewPager, or this line
        // throws.
        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
            {

            }


            @Override
            public void onPageSelected( int position )
            {
                // Positions at or past the card count belong to the end page, which has no card.
                // With 5 cards, position 5 is ignored, so cardIsDiplayed never indexes past the
                // card list.
                if ( position < sequence.getCardsCount() )
                {
                    cardIsDiplayed( position );
                }
            }


            @Override
            public void onPageScrollStateChanged( int state )
            {

            }
        } );

        // Makes the progress view count the extra end page that buildAdapter appends.
        scrollProgressView.setHasEndCard( true );
        return view;
    }


    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // When no card has been shown yet, or no uid matches, the index stays 0 and the first card
        // is used.
        Card lastDisplayedCard = sequence.getLastDisplayedCard();
        int lastCardDisplayedIndex = 0;

        if ( lastDisplayedCard != null )
        {
            int index = 0;
            CARD_LOOP:
            for ( Card card : sequence.getCards() )
            {
                // Uids are compared ignoring case, and the first match wins.
                if ( card.getUid().equalsIgnoreCase( lastDisplayedCard.getUid() ) )
                {
                    lastCardDisplayedIndex = index;
                    break CARD_LOOP;
                }
                index++;
            }
        }

        // Marks the starting card directly, because the page listener reacts only to page changes
        // and does not cover the initial position.
        cardIsDiplayed( lastCardDisplayedIndex );

        viewPager.setCurrentItem( lastCardDisplayedIndex, false );
        scrollProgressView.setPosition( lastCardDisplayedIndex );

        final int indexPosition = lastCardDisplayedIndex;
        // The Runnable runs 500 ms later on the view's thread. It reads indexPosition, a final
        // copy, because an anonymous class can capture only final locals.
        viewPager.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                EventBus.getDefault().post(new ViewPagerPageEvent(indexPosition));
            }
        }, 500 );
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_default;
    }


    @Override
    protected void configureStyle()
    {

    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Starts tracking on every resume, which pairs with the close in onStop.
        ActivitiesTracker.sharedInstance().activityStarted( sequence );
    }


    @Override
    public void onStop()
    {
        ActivitiesTracker.SessionBlock session = new ActivitiesTracker.SessionBlock()
        {
            @Override
            public void configureSession( Session session )
            {
                // The cast to double avoids integer division. For example, 3 viewed cards out of 4
                // gives 3 / 4.0 * 100 = 75.0 rather than 0.
                session.setProgress( SequenceDefaultFragment.this.sequence.getViewedCardsCount()
                                         / (double) SequenceDefaultFragment.this.sequence.getCardsCount() * 100 );
                session.setPoints( sessionPoints() );
            }
        };

        ActivitiesTracker.sharedInstance().closeCurrentActivity( true, session );
        super.onStop();
    }


    private void cardIsDiplayed( int cardPosition )
    {
        // The card flag and the sequence's last-card pointer are written in one Realm transaction,
        // since Realm accepts writes to managed objects only inside one. cardPosition must be a
        // valid card index.
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        Card card = sequence.getCards().get( cardPosition );
        card.markAsDisplayed();
        sequence.setLastDisplayedCard( card );
        realm.commitTransaction();
    }


    @Override
    protected FragmentStatePagerAdapter buildAdapter()
    {
        SequenceDefaultEndFragment sequenceEnd = SequenceDefaultEndFragment.newInstance( sequence );
        // The adapter pages through the sequence's cards and then this end fragment.
        return new SequenceScrollPagerAdapter( sequence, sequenceEnd, getChildFragmentManager() );
    }


    /**
     * Picks the first-time or repeat key from the configuration, converts the value to double and
     * floors it. For example, 12.7 becomes 12.
     */
    private int sessionPoints()
    {
        double points;

        if ( sequence.isFirstSession() )
        {
            points = ValuesUtils.doubleFromObject(
                ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey							( "score.sequence.completedFirstTimePoints" ));
        }
        else
        {
            points = ValuesUtils.doubleFromObject(
                ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey							( "score.sequence.completedPoints" ));
        }

        return ( int ) Math.floor( points );
    }
}
