package com.cylelix.lom.data;

import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.LearnerActivity;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSession;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.RefreshStudiousnessEvent;
import com.cylelix.lom.utils.unlockConditionManager.UnlockConditionManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;

/**
 * Tracks the sequence being played, and records each play as a Session: its time, progress and
 * points, which then count for the sequence, the training and the learner.
 * <p>
 * A player starts the activity, may pause and continue it, then closes it (a session is stored) or
 * cancels it (nothing is stored). The medias the learner looked at meanwhile go into the session's
 * data under "medias".
 */
public class ActivitiesTracker {

    /**
     * Fills the new session (progress, points, data), inside the write transaction.
     */
    public interface SessionBlock {
        void configureSession(Session session);
    }

    private static final String MEDIAS_KEY = "medias";

    private static ActivitiesTracker instance;

    private Sequence currentSequence;
    private Date startDate;
    /**
     * Start of the current pause, null when not paused.
     */
    private Date pauseDate;
    private long pausedMilliseconds;
    private List<Map<String, Object>> medias = new ArrayList<>();

    public static synchronized ActivitiesTracker sharedInstance() {
        if (instance == null) {
            instance = new ActivitiesTracker();
        }
        return instance;
    }

    /**
     * Starts tracking the sequence from now; an activity still tracked is dropped.
     */
    public void activityStarted(Sequence sequence) {
        this.currentSequence = sequence;
        this.startDate = new Date();
        this.pauseDate = null;
        this.pausedMilliseconds = 0;
        this.medias = new ArrayList<>();
    }

    public void pauseCurrentActivity() {
        if (currentSequence != null && pauseDate == null) {
            pauseDate = new Date();
        }
    }

    public void continueCurrentActivity() {
        if (currentSequence != null && pauseDate != null) {
            pausedMilliseconds += new Date().getTime() - pauseDate.getTime();
            pauseDate = null;
        }
    }

    /**
     * Stops tracking without storing a session.
     */
    public void cancelCurrentActivity() {
        currentSequence = null;
        startDate = null;
        pauseDate = null;
        pausedMilliseconds = 0;
        medias = new ArrayList<>();
    }

    /**
     * Stores the session of the tracked activity (time played, pauses left out) and stops tracking.
     * Does nothing when no activity is tracked. canBeUploaded false keeps the session from the
     * upload (live sessions are synced their own way).
     */
    public void closeCurrentActivity(boolean canBeUploaded, SessionBlock sessionBlock) {
        if (currentSequence == null) {
            return;
        }
        continueCurrentActivity();
        long duration = (new Date().getTime() - startDate.getTime() - pausedMilliseconds) / 1000L;
        Sequence sequence = currentSequence;
        Date start = startDate;
        final List<Map<String, Object>> playedMedias = medias;
        cancelCurrentActivity();

        insertActivity(sequence, start, duration, canBeUploaded, new SessionBlock() {
            @Override
            public void configureSession(Session session) {
                sessionBlock.configureSession(session);
                if (!playedMedias.isEmpty()) {
                    session.updateDataSubKey(MEDIAS_KEY, playedMedias);
                }
            }
        });
        SessionDataManager.sharedInstance().uploadData();
    }

    /**
     * Stores a session of the sequence, started at startDate and lasting duration seconds, in its
     * own write transaction, and counts it: the sequence gets one more session and is completed at
     * a progress of 100, the session's points go to the training, its time to the learner and the
     * training, the learner's studiousness gets the day, the training's progress is computed again
     * and its unlock conditions checked.
     */
    public Session insertActivity(Sequence sequence, Date startDate, long duration, boolean canBeUploaded, SessionBlock sessionBlock) {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        Training training = sequence.getTraining();
        Learner learner = Learner.currentLearner(realm);
        long created = startDate.getTime() / 1000L;

        realm.beginTransaction();

        Session session = EntitiesFactory.insertNewEntity("Session", realm);
        RealmSession realmSession = (RealmSession) session.getRealmObject();
        realmSession.setUid(UUID.randomUUID().toString());
        realmSession.setActivityId(sequence.getUid());
        realmSession.setActivityType(sequence.sequenceType().name());
        realmSession.setTrainingId(training.getUid());
        realmSession.setTrainingVersion(training.getVersion());
        realmSession.setTrainingLanguageCode(training.getCurrentLanguageCode());
        realmSession.setLearnerId(learner.getUid());
        if (sequence.isLiveEnabled()) {
            realmSession.setLiveSessionId(training.getLiveSessionId());
        }
        realmSession.setCreated(created);
        realmSession.setTime(duration);
        realmSession.setCanBeUploaded(canBeUploaded);

        if (sessionBlock != null) {
            sessionBlock.configureSession(session);
        }

        // After configureSession, which reads isFirstSession() for the first-time points.
        sequence.incrementSessionsCount();
        if (realmSession.getProgress() >= 100) {
            ((RealmSequence) sequence.getRealmObject()).setCompleted(true);
        }

        training.setUserScore(training.getUserScore() + realmSession.getPoints());
        RealmTraining realmTraining = (RealmTraining) training.getRealmObject();
        realmTraining.setOverallTimeSpent(realmTraining.getOverallTimeSpent() + duration);
        realmTraining.setLastSessionTime(created);
        realmTraining.setLastAccessDate(new Date());
        learner.setOverallTimeSpent(learner.getOverallTimeSpent() + duration);

        LearnerActivity learnerActivity = EntitiesFactory.insertNewEntity("LearnerActivity", realm);
        learnerActivity.setLearner(learner);
        learnerActivity.setTimestamp(created);
        learner.refreshLearnerStudiousness(realm);

        training.refreshProgress();
        UnlockConditionManager.sharedInstance().checkUnlockConditions(training, realm);

        realm.commitTransaction();

        EventBus.getDefault().post(new RefreshStudiousnessEvent());
        return session;
    }

    public void addImageDisplayedFromCard(BlockInterface block, Card card) {
        addMedia("image", block.getImage(), card);
    }

    public void addVideoPlayedFromCard(BlockInterface block, Card card) {
        addMedia("video", block.getFile(), card);
    }

    public void addAudioPlayedFromCard(BlockInterface block, Card card) {
        addMedia("audio", block.getFile(), card);
    }

    /**
     * Kept for the session of the tracked activity; ignored when none is tracked.
     */
    private void addMedia(String type, String file, Card card) {
        if (currentSequence == null) {
            return;
        }
        Map<String, Object> media = new ArchivableMap<>();
        media.put("type", type);
        media.put("file", file);
        media.put("card", card != null ? card.getUid() : null);
        medias.add(media);
    }
}
