/*
 * Runs a profiling sequence as a quiz. An intro view covers the pager until the user dismisses it.
 * After that, each answer event from this sequence's question cards adds per-profile points into
 * mapProfilesPoints and moves the pager to the next page automatically, since user swiping is
 * disabled. Answering the last card passes the totals to the end fragment and closes the tracked
 * activity with full progress, configured points and per-profile results. Every resume restarts
 * from card 0 with an empty tally. The fragment receives EventBus events between onAttach and
 * onDetach.
 */
package com.cylelix.lom.sequences.scroll.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.question.CardQuestionFragment;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Profile;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceProfile;
import com.cylelix.lom.data.model.impl.SequenceProfiling;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.scroll.SequenceScrollPagerAdapter;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceProfilingEndFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceProfilingFragment extends SequenceScrollProgressFragment implements SequenceIntroView.Listener
{
    /**
     * Maps a profile key to its running point total, stored as a boxed Integer. It is recreated in
     * initProfiling, so it is null until the first resume.
     */
    private Map<String, Object> mapProfilesPoints;

    /**
     * The end page shown after the last card. It is created in buildAdapter and filled with the
     * totals when the last answer arrives.
     */
    protected SequenceProfilingEndFragment sequenceEnd;


    public static SequenceProfilingFragment newInstance( Sequence sequence )
    {
        return newInstance( sequence, null );
    }


    public static SequenceProfilingFragment newInstance( Sequence sequence, Bundle options )
    {
        Bundle args = new Bundle();
        args.putString( "arg_sequence_uid", sequence.getUid() );
        args.putString( "arg_training_uid", sequence.getTraining().getUid() );
        if ( options != null )
        {
            args.putBundle( "arg_options", options );
        }
        SequenceProfilingFragment fragment = new SequenceProfilingFragment();
        fragment.setArguments( args );
        return fragment;
    }


    @Override
    protected FragmentStatePagerAdapter buildAdapter()
    {
        sequenceEnd = SequenceProfilingEndFragment.newInstance( sequence );
        // Keeps the end fragment in a field so the answer handler configures the same instance the
        // adapter shows.
        return new SequenceScrollPagerAdapter( sequenceProfiling(), sequenceEnd, getChildFragmentManager() );
    }


    private SequenceProfiling sequenceProfiling()
    {
        // Throws ClassCastException if the fragment was built for a sequence that is not a
        // SequenceProfiling.
        return ( SequenceProfiling ) sequence;
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View view = super.onCreateView( inflater, container, savedInstanceState );

        return view;
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_profiling;
    }


    @Override
    protected void configureStyle()
    {

    }


    private void initProfiling()
    {
        // Swiping is disabled so that only answers move the pager.
        disableUserScroll();
        mapProfilesPoints = new HashMap<>();
        viewPager.setCurrentItem( 0, false );

        scrollProgressView.resetProgress();
        sequenceIntroView.configureWithProfiling( sequenceProfiling() );
        // Adds the intro only when it has no parent, because adding a view that already has a
        // parent throws IllegalStateException.
        if ( sequenceIntroView.getParent() == null )
        {
            cardSupportFrameLayout.addView( sequenceIntroView );
        }
        sequenceIntroView.setListener( this );
        // The progress control stays hidden until sequenceIntroductionCompleted shows it.
        hideProgressControl();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning to the fragment throws away the points scored so far
        // and shows the intro again.
        initProfiling();
    }


    @Override
    public void onStop()
    {
        super.onStop();
        // Any tracked activity still open when the fragment stops is cancelled rather than closed
        // with a session.
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
    }


    @Override
    public void onAttach( Activity activity )
    {
        super.onAttach( activity );
        // The registration here pairs with the unregistration in onDetach.
        EventBus.getDefault().register( this );
    }


    @Override
    public void onDetach()
    {
        super.onDetach();
        EventBus.getDefault().unregister( this );
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread( CardQuestionFragment.UserDidAnswerEvent event )
    {
        // Ignores answers from cards that belong to other sequences, matching on the sequence uid.
        if ( event.card.getSequence().getUid().equals( sequence.getUid() ) )
        {


            // The answer value must be a list of maps, each holding an Integer "points" and a
            // String "profile". A missing "points" entry throws NullPointerException when it is
            // unboxed.
            List<Map<String, Object>> values = (List<Map<String, Object>>) event.userAnswer.getValue();
            for (Map<String, Object> mapPoints : values)
            {

                int points = (int) mapPoints.get("points");
                String key = (String) mapPoints.get("profile");


                int profilePoints;

                // Sums points per profile. For example, answers giving {A, 2} and then {A, 3}
                // leave A at 5.
                if ( mapProfilesPoints.get(key) == null)
                {
                    profilePoints = points;
                }

                else
                {
                    profilePoints = (int) mapProfilesPoints.get(key) + points;
                }

                mapProfilesPoints.put(key, profilePoints);

            }


            // The current page is the last card when its index plus one equals the card count.
            // With 4 cards, that is the answer on index 3.
            if ( viewPager.getCurrentItem() + 1 == sequenceProfiling().getCardsCount() )
            {
                // The end fragment is configured before the pager moves onto it.
                sequenceEnd.configureEndChallenge( mapProfilesPoints );

                ActivitiesTracker.SessionBlock session = new ActivitiesTracker.SessionBlock()
                {
                    @Override
                    public void configureSession( Session session )
                    {
                        session.setProgress( 100.0 );
                        session.setPoints( sessionPoints() );
                        session.setData( new ArchivableMap<>( generateProfilesSessionData() ) );
                    }
                };

                ActivitiesTracker.sharedInstance().closeCurrentActivity( true, session );

            }

            // Advances with animation. After the last card, this moves to the end page at the
            // index equal to the card count.
            viewPager.setCurrentItem( viewPager.getCurrentItem() + 1, true );

        }
    }


    /**
     * Builds {"profiles": [{profile, title, points}, ...]} in the order of the sequence profiles.
     * Profiles hidden from results are skipped, and a profile that never scored gets 0 points.
     */
    private Map<String, Object> generateProfilesSessionData()
    {
        List<Map<String, Object>> profiles = new ArrayList<>();

        for ( SequenceProfile sequenceProfile : sequenceProfiling().getSequenceProfiles() )
        {
            Profile profile = sequenceProfile.getProfile();
            if ( !profile.isHiddenFromResults() )
            {
                Map<String, Object> mapProfile = new HashMap<>();
                mapProfile.put( "profile", profile.getUid() );
                mapProfile.put( "title", profile.getTitle() );

                Integer points = ( Integer ) mapProfilesPoints.get( profile.getUid() );
                if ( points == null )
                {
                    points = 0;
                }

                mapProfile.put( "points", points );
                profiles.add( mapProfile );
            }

        }

        Map<String, Object> result = new HashMap<>();
        result.put( "profiles", profiles );
        return result;
    }


    @Override
    public void sequenceIntroductionCompleted( SequenceIntroView sequenceIntroduction )
    {
        // Tracking starts here, once the intro is dismissed, and not in onResume.
        cardSupportFrameLayout.removeView( sequenceIntroduction );
        ActivitiesTracker.sharedInstance().activityStarted( sequenceProfiling() );
        showProgressControl();
    }


    /**
     * Chooses the first-time or repeat configuration key, converts the value to double and floors
     * it. For example, 7.9 becomes 7.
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
