/*
 * Downloads the sample training's archive once from a local BackendServer. Before each test, it
 * stores the archive's training.json in the default Realm and copies the training image to
 * files/trainings/<uid>/image.png, so the cards can reach their media. Each test looks up a card
 * by sequence uid and card uid, asks CardFragmentFactory for that card's fragment, and adds the
 * fragment to a bare HostActivity. It then walks the view tree recursively for visible texts, a
 * loaded preview image, or a button with a given label. The checks cover the fragment class chosen
 * for each card kind, how a quiz answer is recorded and the card flipped, and the event a tap on
 * an image posts.
 */
package com.cylelix.lom.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import backend.BackendServer;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.flip.flash.CardFlashFragment;
import com.cylelix.lom.cards.flip.memo.CardMemoFragment;
import com.cylelix.lom.cards.flip.quiz.CardQuizFragment;
import com.cylelix.lom.cards.simple.exercice.CardExerciseFragment;
import com.cylelix.lom.cards.simple.information.CardInformationFragment;
import com.cylelix.lom.cards.simple.transition.CardTransitionFragment;
import com.cylelix.lom.cards.special.question.CardQuestionLinesFragment;
import com.cylelix.lom.cards.special.situation.CardSituationFragment;
import com.cylelix.lom.cards.special.survey.CardSurveyFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceTrainingGame;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.players.image.GalleryActivity;
import com.cylelix.lom.sequences.scroll.impl.trainingGame.TrainingGameManager;
import com.cylelix.lom.utils.factories.CardFragmentFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.realm.Realm;

/**
 * Cards of the sample training (its archive from the stand-in server) shown by the fragments that
 * CardFragmentFactory gives, in an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class CardFragmentFactoryTest {

    /** The host of the cards, as the sequence players hold them in the main activity. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is in place when AppCompatActivity
            // builds its window decor for the added fragments.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Static, so the server and the archive are shared by every test of the class; the archive
     * maps each zip entry name to its bytes.
     */
    private static BackendServer server;
    private static Map<String, byte[]> archive;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        server.start();
        // Only training.json is read from the archive here; the image is fetched separately from
        // the server.
        archive = unzip(new URL(server.getBaseURL() + "content/training-1/1/training.zip").openStream());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Map<String, byte[]> unzip(InputStream stream) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(stream)) {
            // Reads each entry to its end into its own byte buffer. read returns -1 when the entry
            // is exhausted, which ends the inner loop. A directory entry gets an empty array, and
            // a repeated name keeps the last entry's bytes.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                    bytes.write(buffer, 0, n);
                }
                files.put(entry.getName(), bytes.toByteArray());
            }
        }
        return files;
    }

    private Training training;

    @Before
    public void installSampleTraining() throws Exception {
        // The JSON becomes a map that is inserted and then configured, both within the same Realm
        // transaction, which is committed once.
        Map<String, Object> data = JSONUtils.jsonObjectToMap(new JSONObject(new String(archive.get("training.json"), "UTF-8")));
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        training = Training.insertNewTraining(data, realm);
        training.configureWithMap(data, realm);
        realm.commitTransaction();
        // The image is placed where the tap test later expects the event's file to point.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trainings/" + training.getUid());
        folder.mkdirs();
        try (FileOutputStream image = new FileOutputStream(new File(folder, "image.png"));
             InputStream media = new URL(server.getBaseURL() + "content/training-1/1/image.png").openStream()) {
            image.write(media.readAllBytes());
        }
    }

    private Card card(String sequenceUid, String cardUid) {
        // A linear search over the sequence's cards; a missing uid fails the test with an
        // AssertionError that names the card.
        for (Card card : Sequence.sequenceForTraining(sequenceUid, training.getUid()).getCards()) {
            if (card.getUid().equals(cardUid)) {
                return card;
            }
        }
        throw new AssertionError("no card " + cardUid);
    }

    private HostActivity show(Fragment fragment) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist once this returns;
        // idle then runs the work it posted, such as image loading.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A Button is a TextView, so button labels are collected too; any TextView that is not
        // shown is skipped, while groups are searched whatever their visibility.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean showsImage(View view) {
        // Only the preview image view counts, and only once a drawable has been set on it; the
        // search returns true at the first match.
        if (view instanceof ImageView && view.getId() == R.id.preview_image_view) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachCardKindGetsItsFragmentWhichShowsTheCardsBlocks() {
        // Each row gives the sequence uid, the card uid, the expected fragment class, and one text
        // that the shown card must contain.
        Object[][] cases = {
                // sequence, card, fragment class, a text the card shows
                {"seq-regular", "card-info", CardInformationFragment.class, "Card card-info."},
                {"seq-regular", "card-flash", CardFlashFragment.class, "Question side"},
                {"seq-regular", "card-quiz", CardQuizFragment.class, "Which answer is right?"},
                {"seq-regular", "card-exercise", CardExerciseFragment.class, "Card card-exercise."},
                {"seq-regular", "card-transition", CardTransitionFragment.class, "Card card-transition."},
                {"seq-challenge", "card-challenge-1", CardQuestionLinesFragment.class, "This one"},
                {"seq-survey", "card-survey", CardSurveyFragment.class, "Which answer is right?"},
                {"seq-training-game", "card-situation", CardSituationFragment.class, "A customer asks for help."},
                {"seq-memo", "card-memo-1", CardMemoFragment.class, "Question side"},
        };
        for (Object[] c : cases) {
            Card card = card((String) c[0], (String) c[1]);
            CardFragment fragment = CardFragmentFactory.fragmentForSequence(card);
            // c[1] + "" turns the card uid into the assertion message.
            assertEquals(c[1] + "", c[2], fragment.getClass());
            // A situation card needs the training game manager of its own sequence before it is
            // shown.
            if (fragment instanceof CardSituationFragment) {
                ((CardSituationFragment) fragment).setTrainingGameManager(TrainingGameManager.managerForSequence((SequenceTrainingGame) card.getSequence()));
            }
            // android.R.id.content is the container the fragment was added to, so the walk covers
            // only the card's views.
            View root = show(fragment).findViewById(android.R.id.content);
            List<String> texts = texts(root);
            assertTrue(c[1] + " shows " + texts, texts.contains(c[3]));
        }
        // The image block of a card shows the training's image; its blocks list, the scroll indicator.
        CardFragment info = CardFragmentFactory.fragmentForSequence(card("seq-regular", "card-info"));
        View shown = show(info).findViewById(android.R.id.content);
        assertTrue(showsImage(shown));
        assertNotNull(((ImageView) shown.findViewById(R.id.scroll_indicator)).getDrawable());
    }

    @Test
    public void aCenteredInformationCardWithNoGapOrBannerShowsItsText() {
        Card info = card("seq-regular", "card-info");
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        ((RealmCard) info.getRealmObject()).setCenterContent(true);
        realm.commitTransaction();
        assertTrue(texts(show(CardFragmentFactory.fragmentForSequence(info)).findViewById(android.R.id.content)).contains("Card card-info."));
    }

    @Test
    public void quizAnswerIsRecordedAndTheCardTurnsToItsCorrection() {
        Card card = card("seq-regular", "card-quiz");
        CardQuizFragment fragment = (CardQuizFragment) CardFragmentFactory.fragmentForSequence(card);
        show(fragment);
        // Child 0 of the flipper is the question side and child 1 is the correction side.
        ViewFlipper flipper = (ViewFlipper) fragment.getView().findViewById(R.id.root_layout);
        assertEquals(0, flipper.getDisplayedChild());

        // Wrong answer: recorded as not right; the verso shows the expected answer.
        answerButton(flipper.getChildAt(0), "That one").performClick();
        ShadowLooper.idleMainLooper();
        // "That one" is the wrong answer in this quiz, so the card is stored as not right and
        // flips to child 1.
        assertFalse(((RealmCard) card.getRealmObject()).isRightAnswered());
        assertEquals(1, flipper.getDisplayedChild());
        List<String> verso = texts(flipper.getChildAt(1));
        // The correction lists the expected answer "This one" next to the chosen "That one".
        assertTrue(verso.toString(), verso.contains("This one") && verso.contains("That one"));

        // Back to the question, right answer: recorded as right.
        answerButton(flipper.getChildAt(1), "Back").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, flipper.getDisplayedChild());
        answerButton(flipper.getChildAt(0), "This one").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((RealmCard) card.getRealmObject()).isRightAnswered());
        // After the right answer, the correction no longer lists the wrong choice.
        assertFalse(texts(flipper.getChildAt(1)).contains("That one"));
    }

    public static class ImageEvents {
        final List<String> files = new ArrayList<>();

        @Subscribe
        public void onEvent(GalleryActivity.ShowImageEvent event) {
            files.add(event.file);
        }
    }

    @Test
    public void tapOnAnImageBlockAsksToShowItsFileFullScreen() {
        CardFragment info = CardFragmentFactory.fragmentForSequence(card("seq-regular", "card-info"));
        View image = show(info).findViewById(R.id.preview_image_view);
        ImageEvents events = new ImageEvents();
        // Unregistered in finally, so the default bus does not keep this subscriber after a
        // failure. EventBus's default thread mode delivers the event during performClick.
        EventBus.getDefault().register(events);
        try {
            image.performClick();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trainings/" + training.getUid() + "/image.png");
        // Exactly one event is expected, carrying the file Uri of the image copied in
        // installSampleTraining.
        assertEquals(Collections.singletonList(Uri.fromFile(file).toString()), events.files);
    }

    private static Button answerButton(View view, String text) {
        // A depth-first search that returns the first Button whose label equals the text, or null
        // if none does.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = answerButton(((ViewGroup) view).getChildAt(i), text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
