/*
 * Shows the words a tag cloud sequence received, with the most sent words first. onViewCreated
 * shows the loading view and asks TagCloudServerConnection for the configuration. On success, the
 * "response" object goes to showWords, which sorts the keys of its "words" object by count, fills
 * wordsLayout with at most maxWordsCount text views and hides the loading view. On an error, the
 * loading view stays up with its subtitle cleared.
 */
package com.cylelix.lom.sequences.tagCloud;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.SequenceFragment;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.TagCloudServerConnection;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

/**
 * Tag cloud of a live session: asks the server for the words the learners sent (with their
 * counts), showing the loading view meanwhile, then lists the most sent words first, at most the
 * configured count.
 */
public class SequenceTagCloudFragment extends SequenceFragment
{
    /**
     * Filled in by the view binding class; it is visible while the request runs and hidden once
     * the words are listed.
     */
    @BindView(R.id.tag_cloud_loading_view) protected SequenceTagCloudLoadingView loadingView;
    @BindView(R.id.tag_cloud_words_layout) protected LinearLayout wordsLayout;

    /**
     * Only the sequence and training uids go into the arguments, plus the options when they are
     * given; sequence.getTraining() must not be null here.
     */
    public static SequenceTagCloudFragment newInstance( Sequence sequence, Bundle options )
    {
        Bundle args = new Bundle();
        args.putString( "arg_sequence_uid", sequence.getUid() );
        args.putString( "arg_training_uid", sequence.getTraining().getUid() );
        if ( options != null )
        {
            args.putBundle( "arg_options", options );
        }
        SequenceTagCloudFragment fragment = new SequenceTagCloudFragment();
        fragment.setArguments( args );
        return fragment;
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_tag_cloud;
    }


    @Override
    protected void configureStyle()
    {
    }


    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        loadingView.configure( sequence.getTitle(), LocalizationManager.sharedInstance().localizedString( "globals.loading", trainingLanguage ) );
        loadingView.setVisibility( View.VISIBLE );
        TagCloudServerConnection.getConfiguration( sequence, new ServerConnectionRequestSuccessAction()
        {
            @Override
            public void execute( ServerConnectionRequest request, JSONObject jsonData, Response response )
            {
                // The answer arrives on the main thread but may come after the view has been
                // destroyed, and then nothing is drawn.
                if ( getView() != null )
                {
                    showWords( jsonData.optJSONObject( "response" ) );
                }
            }
        }, new ServerConnectionRequestErrorAction()
        {
            @Override
            public void execute( ServerConnectionRequest request, Response response, String responseString, Exception exception )
            {
                if ( getView() != null )
                {
                    // After a failure the loading view stays visible with no subtitle, and no
                    // words are listed.
                    loadingView.setSubtitle( null );
                }
            }
        }, null );
    }


    private void showWords( JSONObject configuration )
    {
        // A missing configuration or "words" object is replaced by an empty object, so the loop
        // below adds nothing and the list stays empty.
        final JSONObject counts = configuration == null || configuration.optJSONObject( "words" ) == null ? new JSONObject() : configuration.optJSONObject( "words" );
        List<String> words = new ArrayList<>();
        Iterator<String> keys = counts.keys();
        while ( keys.hasNext() )
        {
            words.add( keys.next() );
        }
        // The most sent words first.
        Collections.sort( words, new Comparator<String>()
        {
            @Override
            public int compare( String left, String right )
            {
                // Sorts by count, highest first, and a key with no integer count reads as 0.
                // Collections.sort is stable, so words with equal counts keep the order that
                // keys() gave.
                return counts.optInt( right ) - counts.optInt( left );
            }
        } );
        // A missing maxWordsCount means every word is listed, and a null configuration means none
        // are. For example, {"a":3,"b":5,"c":1} with maxWordsCount 2 lists b and then a.
        int maxWordsCount = configuration == null ? 0 : configuration.optInt( "maxWordsCount", words.size() );
        // The layout is emptied first so that the new words replace any earlier ones instead of
        // being appended to them.
        wordsLayout.removeAllViews();
        for ( int i = 0; i < words.size() && i < maxWordsCount; i++ )
        {
            TextView wordView = new TextView( getContext() );
            wordView.setText( words.get( i ) );
            wordsLayout.addView( wordView );
        }
        loadingView.setVisibility( View.GONE );
    }
}
