/*
 * Drives UpdateManager against the test backend in three tests. The first covers the catalogue
 * present at login and the preparation, download and install of a training's archive and medias.
 * The second covers a new published version picked up when the main screen starts again. The third
 * covers a refusal when the manifest's md5 does not match the archive. Success and failure
 * callbacks and TrainingsUpdatedEvent from the EventBus all append to one calls list, so a test
 * can check which outcome came and in what order. The test registers itself on the bus in setUp
 * and unregisters in tearDown.
 */
package com.cylelix.lom.data.dataUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardQuiz;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.TrainingsUpdatedEvent;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendTrainings;
import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest extends LoggedInLearnerTest {
    /**
     * Written by callbacks and by the event subscriber; install and the preparation step clear it
     * before use.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records each TrainingsUpdatedEvent posted on the default bus while the test is registered.
     */
    @Subscribe
    public void onEvent(TrainingsUpdatedEvent event) {
        calls.add("trainings updated");
    }

    /**
     * Polls until the list holds exactly this entry.
     */
    private void waitFor(String call) throws InterruptedException {
        waitUntil(() -> calls.contains(call));
    }

    /**
     * Starts the training's download and waits until a callback has written an entry starting with
     * done. That entry is plain done on success, or done followed by the failure reason.
     */
    private void install(final Training training) throws InterruptedException {
        calls.clear();
        final UpdateManager.FailureAction failure = new UpdateManager.FailureAction() {
            @Override
            public void execute(UpdateManagerFailureReason reason) {
                // The failure reason's name follows done, as in "done DownloadFailed".
                calls.add("done " + reason);
            }
        };
        UpdateManager.sharedInstance().downloadTrainingUpdate(training, new UpdateManager.SuccessAction() {
            @Override
            public void execute() {
                calls.add("done");
            }
        }, failure);
        waitUntil(() -> calls.stream().anyMatch(c -> c.startsWith("done")));
    }

    /**
     * Fetches the stored training for the uid afresh each time it is called.
     */
    private static Training training(String uid) {
        return EntitiesFactory.entityForUID(Training.class.getSimpleName(), uid);
    }

    @Test
    public void catalogueThenArchiveAndMediasInstalled() throws Exception {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // The catalogue is already in Realm when the test begins: three trainings, three
        // categories, and training-1 listed but not yet accessible, with a root URL to download
        // its update from.
        assertEquals(3, Training.allTrainings(realm).size());
        assertEquals(3, TrainingCategory.allTrainingCategories(realm).size());
        Training training = training("training-1");
        assertEquals("Sample training", training.getTitle());
        assertFalse(training.isAccessible());
        assertNotNull(((RealmTraining) training.getRealmObject()).getUpdate().getRootURL());

        calls.clear();
        UpdateManager.sharedInstance().prepareTrainingUpdateInformationForDownload(training, new UpdateManager.SuccessAction() {
            @Override
            public void execute() {
                calls.add("prepared");
            }
        }, null);
        waitFor("prepared");
        // The exact list also shows that no other callback or event arrived meanwhile.
        assertEquals(List.of("prepared"), calls);

        install(training);
        // On success the callback's done comes before the bus event.
        assertEquals(List.of("done", "trainings updated"), calls);
        training = training("training-1");
        assertTrue(training.isAccessible());
        List<Coaching> coachings = training.getCoachings();
        assertEquals(2, coachings.size());
        Sequence regular = coachings.get(0).getSequences().list().get(0);
        assertEquals("Discover", regular.getTitle());
        List<Card> cards = regular.getCards().list();
        assertEquals(5, cards.size());
        assertTrue(cards.get(2) instanceof CardQuiz);
        assertEquals(2, ((CardQuiz) cards.get(2)).getBlocksAnswers().list().size());
        // the medias are in the training's folder; nothing is left of the download
        AssetsManager assets = AssetsManager.forID("training-1");
        assertTrue(assets.fileExists("image.png"));
        // The temporary folder is the training's folder path with .download appended, and it must
        // be gone after the install.
        assertFalse(new File(assets.assetsFolderPath() + ".download").exists());
    }

    /** An installed training whose catalogue version rose is updated at the next start of the main screen. */
    @Test
    public void anInstalledTrainingIsUpdatedAtTheNextStart() throws Exception {
        install(training("training-1"));
        assertEquals(1, training("training-1").getVersion());
        // Raises the backend catalogue's version of training-1; the installed copy stays at
        // version 1 until the app starts again.
        BackendTrainings.publishNewVersion(backend, "training-1");

        // Takes the main activity through pause, stop and destroy, then starts the app again with
        // a login, so its start-up check sees the new version.
        main.pause().stop().destroy();
        main = startApp("learner", "password");
        // The version is polled rather than read once, since the update completes after startApp
        // returns.
        assertTrue(waitUntil(() -> training("training-1").getVersion() == 2));
        assertTrue(training("training-1").isAccessible());
        assertFalse(training("training-1").isUpdateAvailable());
    }

    @Test
    public void downloadWithWrongMd5Refused() throws Exception {
        Training training = training("training-2");
        final RealmTrainingUpdate update = ((RealmTraining) training.getRealmObject()).getUpdate();
        RealmManager.sharedInstance().getDefaultRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    JSONObject manifest = new JSONObject(update.getArchiveManifest());
                    // Replaces the expected md5 in the stored manifest with a value that does not
                    // match the archive, so the downloaded file fails its check.
                    update.setArchiveManifest(manifest.put("md5", "0123456789abcdef0123456789abcdef").toString());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });

        install(training);
        // Only the failure callback fired, and no TrainingsUpdatedEvent was posted.
        assertEquals(List.of("done DownloadFailed"), calls);
        training = training("training-2");
        assertFalse(training.isAccessible());
        // A refused archive leaves the training with no coachings and not accessible, and it
        // leaves neither the download folder nor the medias on disk.
        assertTrue(training.getCoachings().isEmpty());
        AssetsManager assets = AssetsManager.forID("training-2");
        assertFalse(new File(assets.assetsFolderPath() + ".download").exists());
        assertFalse(assets.fileExists("image.png"));
    }
}
