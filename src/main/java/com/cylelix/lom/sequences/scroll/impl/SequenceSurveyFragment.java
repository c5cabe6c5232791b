/*
 * Runs a survey sequence. An intro view comes first, then one card per page, and each answer is
 * collected in surveyAnswers under the position of its card. The next button appears only when the
 * current page has an answer, and it is recomputed on every page change and every answer. When the
 * last card is answered, all collected answers go to the end fragment. The tracked activity is
 * started on first creation and again after the intro, paused and continued with the fragment's
 * pause and resume, and cancelled on destroy. A RestartSurveyEvent returns the pager to the first
 * card.
 */
package com.cylelix.lom.sequences.scroll.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.survey.CardSurveyFragment;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceSurvey;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.scroll.SequenceScrollPagerAdapter;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceSurveyEndFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

public class SequenceSurveyFragment extends SequenceScrollProgressFragment implements SequenceIntroView.Listener
{
    /**
     * Maps a card position to a map holding "id", "value" and "type". initSurvey recreates it
     * empty.
     */
    private SparseArray<Map<String, Object>> surveyAnswers;

    protected SequenceSurveyEndFragment sequenceEnd;


    public static SequenceSurveyFragment newInstance( Sequence sequence )
    {
        return newInstance( sequence, null );
    }


    public static SequenceSurveyFragment newInstance( Sequence sequence, Bundle options )
    {
        Bundle args = new Bundle();
        args.putString( "arg_sequence_uid", sequence.getUid() );
        args.putString( "arg_training_uid", sequence.getTraining().getUid() );
        if ( options != null )
        {
            args.putBundle( "arg_options", options );
        }
        SequenceSurveyFragment fragment = new SequenceSurveyFragment();
        fragment.setArguments( args );
        return fragment;
    }


    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Starts tracking only on a fresh creation, not when the fragment is recreated from saved
        // state.
        if ( savedInstanceState == null )
        {
            ActivitiesTracker.sharedInstance().activityStarted( sequence );
        }

    }


    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        initSurvey();
    }
    
    

    @Override
    public void onAttach( Activity activity )
    {
        super.onAttach( activity );
        EventBus.getDefault().register( this );
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Pairs with pauseCurrentActivity in onPause.
        ActivitiesTracker.sharedInstance().continueCurrentActivity();
    }


    @Override
    public void onPause()
    {
        ActivitiesTracker.sharedInstance().pauseCurrentActivity();
        super.onPause();
    }


    @Override
    public void onDestroy()
    {
        // Cancels tracking when the fragment is destroyed.
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
        super.onDestroy();
    }


    @Override
    public void onDetach()
    {
        super.onDetach();
        EventBus.getDefault().unregister( this );
    }


    @Override
    protected FragmentStatePagerAdapter buildAdapter()
    {
        sequenceEnd = SequenceSurveyEndFragment.newInstance( sequence );
        // Stores the end fragment so the answer handler configures the instance the adapter shows.
        return new SequenceScrollPagerAdapter( sequenceSurvey(), sequenceEnd, getChildFragmentManager() );
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_survey;
    }


    @Override
    protected void configureStyle()
    {
        // On every page change, the next button is recomputed for the new page and the soft
        // keyboard is hidden.
        viewPager.addOnPageChangeListener( new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected( int position )
            {
                updateNextButtonVisibility();
                UIUtils.hideSoftKeyboard( viewPager );
            }
        } );
        // Keeps up to 20 pages on each side of the current one alive, so answered cards keep their
        // views.
        viewPager.setOffscreenPageLimit( 20 );
        // The background colour is applied only if the fragment's view already exists when this
        // runs.
        if ( getView() != null )
        {
            getView().setBackgroundColor(
                ConfigurationManager.sharedInstance().colorForKey( "sequence.survey.background" ) );
        }
    }


    @Override
    protected int getItemsCount()
    {
        // Counts only the cards, not the end page.
        return sequenceSurvey().getCardsCount();
    }


    private void initSurvey()
    {
        viewPager.setCurrentItem( 0, false );

        scrollProgressView.resetProgress();
        scrollProgressView.setHasEndCard( true );

        // A new, empty answer set, so the next button starts hidden on card 0.
        surveyAnswers = new SparseArray<>();
        updateNextButtonVisibility();

        sequenceIntroView.configureWithSurvey( sequenceSurvey() );
        // Adds the intro only when it has no parent, because adding a view that already has a
        // parent throws.
        if ( sequenceIntroView.getParent() == null )
        {
            cardSupportFrameLayout.addView( sequenceIntroView );
        }
        sequenceIntroView.setListener( this );
        hideProgressControl();
        // Each call builds a fresh adapter, which also replaces sequenceEnd with a new end
        // fragment.
        viewPager.setAdapter( buildAdapter() );
    }


    private SequenceSurvey sequenceSurvey()
    {
        return ( SequenceSurvey ) sequence;
    }


    @Override
    public void sequenceIntroductionCompleted( SequenceIntroView sequenceIntroduction )
    {
        // Guards against the layout being gone when this callback fires.
        if ( cardSupportFrameLayout != null )
        {
            cardSupportFrameLayout.removeView( sequenceIntroduction );
        }
        showProgressControl();
        ActivitiesTracker.sharedInstance().activityStarted( sequenceSurvey() );
    }


    private void updateNextButtonVisibility()
    {
        // The button shows only when an answer is stored for the current page index.
        scrollProgressView.showNextButton( surveyAnswers.get( viewPager.getCurrentItem() ) != null );
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread( CardSurveyFragment.UserDidAnswerEvent event )
    {
        if ( event.card.getSequence().getUid().equals( sequence.getUid() ) )
        {
            Map<String, Object> userAnswerMap = new HashMap<>();
            userAnswerMap.put( "id", event.card.getUid() );
            userAnswerMap.put( "value", event.answer );
            userAnswerMap.put( "type", event.type );

            // A repeat answer on the same position replaces the earlier one, so each card keeps
            // one entry.
            surveyAnswers.put( event.position, userAnswerMap );
            updateNextButtonVisibility();

            // Runs only on the last card, for example index 5 of 6 cards. The whole array is
            // passed, so answers from earlier cards are included.
            if ( viewPager.getCurrentItem() + 1 == sequenceSurvey().getCardsCount() )
            {
                sequenceEnd.configureWithAnswers( surveyAnswers );
            }
        }
    }


    /**
     * Uses EventBus's default thread mode and moves to card 0 with a smooth scroll. Stored answers
     * are kept.
     */
    @Subscribe
    public void onEvent( RestartSurveyEvent event )
    {
        viewPager.setCurrentItem( 0 );
    }
    

    /**
     * An empty marker event. Only its type matters to the subscriber.
     */
    public static class RestartSurveyEvent
    {
    }
}
