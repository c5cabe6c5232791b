/*
 * Shows the screen after a duel quiz, where the player types a message for the opponent before
 * seeing the result. configureWithQuizManager must be called before the view is built, since
 * onViewCreated, onStart and configureStyle all read the quiz manager. onStart records the quiz as
 * an activity session once. Each text change then writes the message, or a localized placeholder
 * when the text is empty, into that session inside a Realm transaction. The button marks the
 * session uploadable, syncs or uploads it, and pushes the result fragment through the event bus.
 */
package com.cylelix.lom.sequences.single.quiz.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.SessionDataManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.QuizManagerDuelCreation;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.single.quiz.AbstractQuizFragment;
import com.cylelix.lom.sequences.single.quiz.result.QuizResultFragment;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class QuizMessageFragment extends AbstractQuizFragment
{
    /**
     * Argument key for the back-stack code that is handed on to the result screen.
     */
    protected final static String ARG_BACKSTACK_CODE = "arg_backstack_code";

    /**
     * Keys read from the opponent JSON data to build the displayed name.
     */
    protected final static String FIRSTNAME_KEY = "firstname";
    protected final static String LASTNAME_KEY = "lastname";

    @BindView( R.id.root_layout ) LinearLayout rootLayout;
    @BindView( R.id.header_layout ) LinearLayout headerLayout;
    @BindView( R.id.title_text_view ) TextView titleTextView;
    @BindView( R.id.opponent_avatar_image_view ) CircleImageView opponentAvatarImageView;
    @BindView( R.id.opponent_name_text_view ) TextView opponentNameTextView;
    @BindView( R.id.content_layout ) LinearLayout contentLayout;
    @BindView( R.id.message_text_view ) EditText messageEditText;
    @BindView( R.id.count_text_view ) TextView countTextView;
    @BindView( R.id.button ) Button button;

    private QuizManagerDuelCreation quizManager;
    private Session currentSession;

    public static QuizMessageFragment newInstance( SequenceQuiz sequence, String backstackCodeToGoBackTo )
    {
        Bundle args = new Bundle();
        args.putString( ARG_BACKSTACK_CODE, backstackCodeToGoBackTo );
        // The sequence and training ids are stored only when a sequence is given; the back-stack
        // code is always stored, even when it is null.
        if( sequence != null )
        {
            args.putString( "arg_sequence_uid", sequence.getUid() );
            args.putString( "arg_training_uid", sequence.getTraining().getUid() );
        }
        QuizMessageFragment fragment = new QuizMessageFragment();
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Kept in the base-class field so showResultFragment can pass it to the result screen.
        backstackCodeToGoBackTo = getArguments().getString( ARG_BACKSTACK_CODE );

        // Hides the top-left button and installs an empty click handler in its place.
        this.showLeftButton = false;
        this.onTopLeftButtonClick = new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // NO-OP
            }
        };
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // The name is the first and last name joined by one space; optString returns an empty
        // string for a missing key.
        String firstname = ValuesUtils.stringFromObject( this.quizManager.getOpponentData().optString( FIRSTNAME_KEY ) );
        String lastname = ValuesUtils.stringFromObject( this.quizManager.getOpponentData().optString( LASTNAME_KEY ) );
        this.opponentNameTextView.setText( firstname + " " + lastname );

        AssetsManager assetsManager = AssetsManager.forTraining( sequence.getTraining() );
        // The avatar URL is built from the opponent's guid under a user path.
        opponentAvatarImageView.configureImage(assetsManager, Learner.getAvatarRankingImageDownloadUrl("user/"  + this.quizManager.getOpponentData().optString( "guid" ) + "/avatar" ) );
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The null check means a restart of the fragment does not insert a second session.
        if( this.currentSession == null )
        {
            // Duration is passed in seconds, so 95000 ms becomes 95, and the flag is true only
            // when live mode is off. The block lets the quiz manager fill the session with the
            // quiz data.
            this.currentSession = ActivitiesTracker.sharedInstance().insertActivity( sequenceQuiz(), quizManager.getStartDate(),
                    quizManager.getTotalQuizDuration()/1000L, !sequenceQuiz().isLiveEnabled(), new ActivitiesTracker.SessionBlock() {
                @Override
                public void configureSession( Session session )
                {
                    quizManager.configureSession( session );
                }
            } );
        }
    }

    public void configureWithQuizManager( QuizManagerDuelCreation quizManager )
    {
        this.quizManager = quizManager;
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_quiz_message;
    }

    @Override
    protected void configureStyle()
    {
        AssetsManager assetsManager = AssetsManager.forID( sequence.getTraining().getUid() );
        // The remaining-character counter starts at 100 minus any text already present.
        this.countTextView.setText( "#" + String.valueOf( 100 - messageEditText.getText().length() ) );
        this.countTextView.setTextSize( configuration.applicationUIFontSizeForKey( "body" ) );

        this.rootLayout.setBackgroundColor( this.configuration.colorForKey( "training.ranking.list.background" ) );
        int backgroundColor = this.configuration.colorForKey( "sequence.intro.background" );
        this.headerLayout.setBackgroundColor( backgroundColor );
        this.contentLayout.setBackgroundColor( backgroundColor );
        this.configuration.configureTextView( this.titleTextView, "sequence.intro.title.text", "bigTitle" );
        this.configuration.configureTextView(this.opponentNameTextView, "sequence.quizGame.message.opponentName.text", "title");
        this.configuration.configureTextView( this.messageEditText, "sequence.intro.text", "title" );
        this.titleTextView.setText( localization.localizedString( "SequenceQuizMessageViewController.title", trainingLanguage ) );

        // Only a default branch exists, so this setup runs for every score.
        switch( this.quizManager.getComputedUserScore() )
        {
            default:
            {
                Map<String, String> placeholders = new HashMap<>();
                placeholders.put("POINTS", String.valueOf(this.quizManager.getComputedUserScore()));
                this.messageEditText.setHint(localization.localizedString("SequenceQuizMessageViewController.opponent.caption" , trainingLanguage));
                this.messageEditText.setHintTextColor(Color.LTGRAY);
                int avatarBorderColor = this.configuration.colorForKey("sequence.quizGame.opponentView.avatarBorder");
                int avatarBorderWidth = this.getResources().getDimensionPixelSize(R.dimen.quiz_duel_result_avatar_border);
                this.opponentAvatarImageView.configureStyle(avatarBorderColor, avatarBorderWidth);
                this.opponentAvatarImageView.setPlaceholder(assetsManager, "ui/quiz/default_avatar.png");

                // From here on, each edit updates the counter and writes the message into the
                // session.
                messageEditText.addTextChangedListener( textEditorWatcher );

                this.configuration.configureButton(
                        this.button,
                        LocalizationManager.sharedInstance().localizedString("globals.continue", this.trainingLanguage),
                        "sequence.quizGame.intro.button");

                break;
            }
        }
    }

    /**
     * The counter shows the remaining characters, e.g. 12 typed gives #88. Each keystroke opens
     * and commits its own Realm transaction, and currentSession must already exist, which onStart
     * provides once it has run.
     */
    private final TextWatcher textEditorWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {
        }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count )
        {
            countTextView.setText( "#" + String.valueOf( 100 - s.length() ) );

            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
            // Empty text stores the localized placeholder, so the session always carries a
            // message.
            if( TextUtils.isEmpty( messageEditText.getText() ) )
            {
                currentSession.updateDataSubKey( "duelMessage", localization.localizedString( "SequenceQuizMessageViewController.message.placeholder",trainingLanguage ) );
            }
            else
            {
                currentSession.updateDataSubKey( "duelMessage", messageEditText.getText().toString() );
            }
            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        }

        @Override
        public void afterTextChanged( Editable s )
        {
        }
    };

    /**
     * Repeats the watcher's write so the final text is stored even if no edit happened, and sets
     * the upload flag in the same transaction. In live mode the result waits for the live-session
     * sync to finish; otherwise the upload is started and the result shows at once.
     */
    private void sendSession()
    {
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        currentSession.setCanBeUploaded( true );
        if( TextUtils.isEmpty( this.messageEditText.getText() ) )
        {
            currentSession.updateDataSubKey( "duelMessage", localization.localizedString( "SequenceQuizMessageViewController.message.placeholder",trainingLanguage ) );
        }
        else
        {
            currentSession.updateDataSubKey( "duelMessage", messageEditText.getText().toString() );
        }

        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

        if( sequenceQuiz().isLiveEnabled() )
        {
            LiveSessionUtils.syncLiveSession( getContext(), new Runnable() {
                @Override
                public void run()
                {
                    showResultFragment();
                }
            } );
        }
        else
        {
            SessionDataManager.sharedInstance().uploadData();
            showResultFragment();
        }
    }

    /**
     * The result fragment gets the same quiz manager and back-stack code. Navigation happens by
     * posting a push event on the default EventBus.
     */
    private void showResultFragment()
    {
        SoundEffectManager.sharedInstance().playSound( SoundEffectManager.SoundEffect.Button );
        QuizResultFragment fragment = QuizResultFragment.newInstance( sequenceQuiz(), backstackCodeToGoBackTo );
        fragment.configureWithQuizManager( this.quizManager );
        NavigationEvent event = NavigationEvent.pushNavigationEvent( fragment );
        EventBus.getDefault().post( event );
    }

    /**
     * Sending the session is the only way forward from this screen.
     */
    @OnClick( R.id.button )
    public void onNextClick()
    {
        sendSession();
    }
}
