/*
 * Wraps a RealmSequence and is the base class of every activity kind. newEntity picks the subclass
 * from the stored int type, and the queries and the archive reader return entities built through
 * it. sequenceFromMap finds or creates the stored sequence, links it to its coaching, and then
 * calls configureWithMap, which subclasses may override. That method copies the fields and
 * rebuilds the child lists, giving each child reader this entity as owner. Progress is held in
 * viewed-card and session counters; the sequence is marked completed once the viewed count reaches
 * cardsCount, and nothing in this class clears that flag.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingGameResult;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.data.types.SequenceType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * A sequence (activity) of a coaching: a list of cards, or a game, a quiz, a survey... Its kind is given by its
 * int type (SequenceType) and each kind is a subclass. The settings of a kind that have no column are read from
 * the sequence's JSON configuration. Setters write to the Realm: the caller holds the write transaction.
 */
public class Sequence extends RootObject {

    /**
     * The Realm model class that every query in this class runs against.
     */
    public static final Class<RealmSequence> REALM_CLASS = RealmSequence.class;

    public Sequence(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /**
     * Protected so that subclasses can reach the Realm object while adding their own accessors.
     */
    protected RealmSequence realmSequence() {
        return (RealmSequence) realmObject;
    }

    /** The entity of the kind given by the sequence's type. */
    public static Sequence newEntity(RealmSequence realmSequence) {
        // Each known type gets its subclass; any type without a case here falls to a plain
        // Sequence.
        switch (SequenceType.fromValue(realmSequence.getType())) {
            case Challenge:
                return new SequenceChallenge(realmSequence);
            case Survey:
                return new SequenceSurvey(realmSequence);
            case Profiling:
                return new SequenceProfiling(realmSequence);
            case Toolbox:
                return new SequenceToolbox(realmSequence);
            case TrainingGame:
                return new SequenceTrainingGame(realmSequence);
            case Memo:
                return new SequenceMemo(realmSequence);
            case Quiz:
                return new SequenceQuiz(realmSequence);
            case GapFill:
                return new SequenceGapFill(realmSequence);
            case WordsPicker:
                return new SequenceWordsPicker(realmSequence);
            case WordsPool:
                return new SequenceWordsPool(realmSequence);
            case SushiGame:
                return new SequenceSushiGame(realmSequence);
            case SkillAssessment:
                return new SequenceSkillAssessment(realmSequence);
            default:
                return new Sequence(realmSequence);
        }
    }

    /* Queries */

    /** The sequence of that uid in that training, or null. */
    public static Sequence sequenceForTraining(String sequenceUid, String trainingUid) {
        // Runs on the default Realm, so it does not use a Realm held by the caller.
        return entity(findRealmSequence(defaultRealm(), sequenceUid, trainingUid));
    }

    static RealmSequence findRealmSequence(Realm realm, String sequenceUid, String trainingUid) {
        // A null uid returns null without querying.
        if (sequenceUid == null) {
            return null;
        }
        // The training is matched through the coaching link, so for a given training uid a
        // sequence with no coaching is not found here.
        return realm.where(REALM_CLASS).equalTo("uid", sequenceUid).equalTo("coaching.training.uid", trainingUid).findFirst();
    }

    /**
     * A random accessible activity of the current training, or null: toolbox sequences excluded, and the
     * kinds that NavigationUtils.showSequence has no player for (sushi game, skill assessment).
     */
    public static Sequence findRandomActivity(Realm realm) {
        // The training comes from the current training, not from the Realm argument.
        Training training = Training.currentTraining();
        if (training == null) {
            return null;
        }
        List<Sequence> candidates = new ArrayList<>();
        for (RealmSequence realmSequence : realm.where(REALM_CLASS).equalTo("coaching.training.uid", training.getUid()).findAll()) {
            // Each candidate is wrapped through newEntity, so its type and access checks use its
            // real kind.
            Sequence sequence = newEntity(realmSequence);
            SequenceType type = sequence.sequenceType();
            // A sequence is a candidate only if it is not a toolbox, sushi game or skill
            // assessment, and it is accessible (coaching not locked and all unlock conditions
            // triggered).
            if (type != SequenceType.Toolbox && type != SequenceType.SushiGame && type != SequenceType.SkillAssessment && sequence.isAccessible()) {
                candidates.add(sequence);
            }
        }
        // Each candidate is equally likely. For example, with 3 candidates nextInt(3) returns 0, 1
        // or 2.
        return candidates.isEmpty() ? null : candidates.get(new Random().nextInt(candidates.size()));
    }

    /* Training archive reader */

    /**
     * Creates or updates (by uid, in the coaching's training) the sequence that the map describes, with its
     * cards, questions, sentences, levels, categories and profiles. The caller holds the write transaction.
     */
    static Sequence sequenceFromMap(Map<String, Object> map, Coaching coaching, Realm realm) {
        // The coaching may be null; the training uid is then null and only the fallback lookup by
        // uid can find the sequence.
        RealmCoaching realmCoaching = coaching == null ? null : (RealmCoaching) coaching.getRealmObject();
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        String trainingUid = realmCoaching == null || realmCoaching.getTraining() == null ? null : realmCoaching.getTraining().getUid();
        RealmSequence realmSequence = findRealmSequence(realm, uid, trainingUid);
        if (realmSequence == null) {
            // A card may already have named it (related sequences) before it was read
            realmSequence = realm.where(REALM_CLASS).equalTo("uid", uid).isNull("coaching").findFirst();
        }
        // A new object is created only when neither lookup found one, and its uid is set only at
        // creation.
        if (realmSequence == null) {
            realmSequence = realm.createObject(REALM_CLASS);
            realmSequence.setUid(uid);
        }
        // The coaching link is overwritten on every read, with null when no coaching was given.
        realmSequence.setCoaching(realmCoaching);
        // The type is written before newEntity so that the right subclass is built;
        // configureWithMap writes it again to the same value.
        if (map.containsKey("type")) {
            realmSequence.setType(ValuesUtils.integerFromObject(map.get("type")));
        }
        Sequence sequence = newEntity(realmSequence);
        // Dispatches to the subclass, whose override receives the same map.
        sequence.configureWithMap(map, realm);
        return sequence;
    }

    /** Reads the keys present in the map (Realm field names); missing keys keep their value. */
    void configureWithMap(Map<String, Object> map, Realm realm) {
        RealmSequence s = realmSequence();
        if (map.containsKey("type")) s.setType(ValuesUtils.integerFromObject(map.get("type")));
        if (map.containsKey("title")) s.setTitle(ValuesUtils.stringFromObject(map.get("title")));
        if (map.containsKey("picto")) s.setPicto(ValuesUtils.stringFromObject(map.get("picto")));
        if (map.containsKey("color")) s.setColor(ValuesUtils.stringFromObject(map.get("color")));
        if (map.containsKey("position")) s.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        if (map.containsKey("timestamp")) s.setTimestamp(ValuesUtils.longFromObject(map.get("timestamp")));
        if (map.containsKey("sequenceIntroductionTitle")) s.setSequenceIntroductionTitle(ValuesUtils.stringFromObject(map.get("sequenceIntroductionTitle")));
        if (map.containsKey("sequenceIntroduction")) s.setSequenceIntroduction(ValuesUtils.stringFromObject(map.get("sequenceIntroduction")));
        if (map.containsKey("sequenceCompletionTitle")) s.setSequenceCompletionTitle(ValuesUtils.stringFromObject(map.get("sequenceCompletionTitle")));
        if (map.containsKey("sequenceCompletion")) s.setSequenceCompletion(ValuesUtils.stringFromObject(map.get("sequenceCompletion")));
        if (map.containsKey("noRecommandationText")) s.setNoRecommandationText(ValuesUtils.stringFromObject(map.get("noRecommandationText")));
        if (map.containsKey("scoreIncreasedCaption")) s.setScoreIncreasedCaption(ValuesUtils.stringFromObject(map.get("scoreIncreasedCaption")));
        if (map.containsKey("scoreDecreasedCaption")) s.setScoreDecreasedCaption(ValuesUtils.stringFromObject(map.get("scoreDecreasedCaption")));
        if (map.containsKey("scoreUnchangedCaption")) s.setScoreUnchangedCaption(ValuesUtils.stringFromObject(map.get("scoreUnchangedCaption")));
        if (map.containsKey("drawMethod")) s.setDrawMethod(ValuesUtils.stringFromObject(map.get("drawMethod")));
        if (map.containsKey("end")) s.setEnd(ValuesUtils.stringFromObject(map.get("end")));
        if (map.containsKey("targetImage")) s.setTargetImage(ValuesUtils.stringFromObject(map.get("targetImage")));
        if (map.containsKey("opponentCursorImage")) s.setOpponentCursorImage(ValuesUtils.stringFromObject(map.get("opponentCursorImage")));
        if (map.containsKey("liveEnabled")) s.setLiveEnabled(ValuesUtils.booleanFromObject(map.get("liveEnabled")));
        if (map.containsKey("multipleLaunchesEnabled")) s.setMultipleLaunchesEnabled(ValuesUtils.booleanFromObject(map.get("multipleLaunchesEnabled")));
        if (map.containsKey("correctionEnabled")) s.setCorrectionEnabled(ValuesUtils.booleanFromObject(map.get("correctionEnabled")));
        if (map.containsKey("successThreshold")) s.setSuccessThreshold(ValuesUtils.integerFromObject(map.get("successThreshold")));
        if (map.containsKey("quitThreshold")) s.setQuitThreshold(ValuesUtils.integerFromObject(map.get("quitThreshold")));
        if (map.containsKey("startPoints")) s.setStartPoints(ValuesUtils.integerFromObject(map.get("startPoints")));
        if (map.containsKey("maxPoints")) s.setMaxPoints(ValuesUtils.integerFromObject(map.get("maxPoints")));
        if (map.containsKey("duration")) s.setDuration(ValuesUtils.integerFromObject(map.get("duration")));
        // A configuration map is stored as JSON text, and a string is stored as is;
        // configuration() parses it back on each read.
        if (map.containsKey("configuration")) {
            Object configuration = map.get("configuration");
            s.setConfiguration(configuration instanceof Map ? JSONUtils.javaMapToJSONObject(ValuesUtils.mapFromObject(configuration)).toString() : ValuesUtils.stringFromObject(configuration));
        }

        if (map.get("cards") instanceof List) {
            RealmList<RealmCard> cards = new RealmList<>();
            // Card.cardFromMap gets this entity as owner and returns the stored card that is added
            // to the new list.
            for (Map<String, Object> cardMap : maps(map.get("cards"))) {
                cards.add((RealmCard) Card.cardFromMap(cardMap, this, realm).getRealmObject());
            }
            // The copy lets the loop delete objects from the Realm without iterating a list that
            // changes. Any old card missing from the new list is deleted outright. For example,
            // old [A, B] and new [B, C] deletes A and leaves [B, C].
            for (RealmCard old : new ArrayList<>(s.getCards())) {
                if (!cards.contains(old)) {
                    old.removeFromRealm();
                }
            }
            s.setCards(cards);
        }
        // Questions, sentences, levels, word-pool categories and sequence profiles are each
        // rebuilt the same way: each child map is read with this entity as owner, and the list is
        // replaced only when the key holds a list.
        if (map.get("questions") instanceof List) {
            RealmList<RealmSequenceQuizQuestion> questions = new RealmList<>();
            for (Map<String, Object> questionMap : maps(map.get("questions"))) {
                questions.add((RealmSequenceQuizQuestion) SequenceQuizQuestion.questionFromMap(questionMap, this, realm).getRealmObject());
            }
            s.setQuestions(questions);
        }
        if (map.get("sentences") instanceof List) {
            RealmList<RealmSequenceGapFillSentence> sentences = new RealmList<>();
            for (Map<String, Object> sentenceMap : maps(map.get("sentences"))) {
                sentences.add((RealmSequenceGapFillSentence) SequenceGapFillSentence.sentenceFromMap(sentenceMap, this, realm).getRealmObject());
            }
            s.setSentences(sentences);
        }
        if (map.get("levels") instanceof List) {
            RealmList<RealmSequenceWordsPickerLevel> levels = new RealmList<>();
            for (Map<String, Object> levelMap : maps(map.get("levels"))) {
                levels.add((RealmSequenceWordsPickerLevel) SequenceWordsPickerLevel.levelFromMap(levelMap, this, realm).getRealmObject());
            }
            s.setLevels(levels);
        }
        if (map.get("wordsPoolCategories") instanceof List) {
            RealmList<RealmSequenceWordsPoolCategory> categories = new RealmList<>();
            for (Map<String, Object> categoryMap : maps(map.get("wordsPoolCategories"))) {
                categories.add((RealmSequenceWordsPoolCategory) SequenceWordsPoolCategory.categoryFromMap(categoryMap, this, realm).getRealmObject());
            }
            s.setWordsPoolCategories(categories);
        }
        if (map.get("sequenceProfiles") instanceof List) {
            RealmList<RealmSequenceProfile> profiles = new RealmList<>();
            for (Map<String, Object> profileMap : maps(map.get("sequenceProfiles"))) {
                profiles.add((RealmSequenceProfile) SequenceProfile.sequenceProfileFromMap(profileMap, this, realm).getRealmObject());
            }
            s.setSequenceProfiles(profiles);
        }
        if (map.get("results") instanceof List) {
            // Results are found by sequence uid, which other trainings can share, so the equals
            // check deletes only the results linked to this stored object. New results are then
            // read from the map.
            for (RealmTrainingGameResult old : new ArrayList<>(realm.where(RealmTrainingGameResult.class).equalTo("sequence.uid", getUid()).findAll())) {
                if (s.equals(old.getSequence())) {
                    old.removeFromRealm();
                }
            }
            for (Map<String, Object> resultMap : maps(map.get("results"))) {
                TrainingGameResult.resultFromMap(resultMap, this, realm);
            }
        }
        // A list of cards counts them; an activity without cards (game, quiz) is completed once played.
        if (map.containsKey("cardsCount")) {
            s.setCardsCount(ValuesUtils.integerFromObject(map.get("cardsCount")));
        } else if (map.get("cards") instanceof List || s.getCardsCount() == 0) {
            // This branch also runs when no list was sent and the count is still 0. A new list of
            // 5 cards gives 5, and an empty list gives 1, so a game is completed after one play.
            s.setCardsCount(Math.max(1, s.getCards().size()));
        }
        // Completion is only ever set here. For example, viewed 3 with a count of 3 marks the
        // sequence completed, and later raising the count does not clear the flag.
        if (s.getViewedCardsCount() >= s.getCardsCount()) {
            s.setCompleted(true);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object list) {
        List<Map<String, Object>> maps = new ArrayList<>();
        if (list instanceof List) {
            for (Object item : (List<Object>) list) {
                maps.add(ValuesUtils.mapFromObject(item));
            }
        }
        return maps;
    }

    /** The uid of the training the sequence belongs to, or null. */
    String trainingUid() {
        RealmTraining training = realmTraining();
        return training == null ? null : training.getUid();
    }

    private RealmTraining realmTraining() {
        // The training is reached through the coaching first, then through the toolbox category,
        // and is null when neither is linked.
        RealmSequence s = realmSequence();
        if (s.getCoaching() != null) {
            return s.getCoaching().getTraining();
        }
        return s.getToolboxCategory() == null ? null : s.getToolboxCategory().getTraining();
    }

    /* Configuration of the kind (the sequence's JSON configuration) */

    protected Map<String, Object> configuration() {
        // Parsed on every call. A null, empty or malformed configuration gives an empty map, so
        // callers fall back to their defaults.
        String configuration = realmSequence().getConfiguration();
        if (configuration == null || configuration.isEmpty()) {
            return new HashMap<>();
        }
        try {
            return JSONUtils.jsonObjectToMap(new JSONObject(configuration));
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }

    protected String configurationString(String key) {
        return ValuesUtils.stringFromObject(configuration().get(key));
    }

    protected int configurationInteger(String key, int defaultValue) {
        // The default applies only when the key is missing from the parsed map.
        Object value = configuration().get(key);
        return value == null ? defaultValue : ValuesUtils.integerFromObject(value);
    }

    protected boolean configurationBoolean(String key, boolean defaultValue) {
        Object value = configuration().get(key);
        return value == null ? defaultValue : ValuesUtils.booleanFromObject(value);
    }

    /* Getters */

    @Override
    public String getUid() {
        return realmSequence().getUid();
    }

    public String getTitle() {
        return realmSequence().getTitle();
    }

    public String getPicto() {
        return realmSequence().getPicto();
    }

    public int getPosition() {
        return realmSequence().getPosition();
    }

    public SequenceType sequenceType() {
        return SequenceType.fromValue(realmSequence().getType());
    }

    public Coaching getCoaching() {
        return entity(realmSequence().getCoaching());
    }

    public Training getTraining() {
        return entity(realmTraining());
    }

    /** The language the training is played in. */
    public String getTrainingLanguage() {
        // Null when the sequence has no training; otherwise it is the training's current language
        // code.
        Training training = getTraining();
        return training == null ? null : training.getCurrentLanguageCode();
    }

    public String getSequenceIntroductionTitle() {
        return realmSequence().getSequenceIntroductionTitle();
    }

    public String getSequenceIntroduction() {
        return realmSequence().getSequenceIntroduction();
    }

    public String getSequenceCompletionTitle() {
        return realmSequence().getSequenceCompletionTitle();
    }

    public String getSequenceCompletion() {
        return realmSequence().getSequenceCompletion();
    }

    public String getSequenceConclusionSuccess() {
        // The conclusion texts have no column and are read only from the configuration.
        return configurationString("sequenceConclusionSuccess");
    }

    public String getSequenceConclusionFailure() {
        return configurationString("sequenceConclusionFailure");
    }

    public String getSequenceConclusionPerfect() {
        return configurationString("sequenceConclusionPerfect");
    }

    /** The background image of a game or quiz (configuration "backgroundImage"). */
    public String getBackgroundImage() {
        return configurationString("backgroundImage");
    }

    /** In seconds. */
    public int getDuration() {
        return realmSequence().getDuration();
    }

    public int getSuccessThreshold() {
        return realmSequence().getSuccessThreshold();
    }

    public boolean isLiveEnabled() {
        return realmSequence().isLiveEnabled();
    }

    public boolean isMultipleLaunchesEnabled() {
        return realmSequence().isMultipleLaunchesEnabled();
    }

    public boolean isCorrectionEnabled() {
        return realmSequence().isCorrectionEnabled();
    }

    /* Cards */

    public ImmutableList<Card> getCards() {
        // Builds a new read-only list of new card wrappers on every call.
        return new ImmutableList<Card>(RootObject.<Card>entities(realmSequence().getCards()));
    }

    public int getCardsCount() {
        return realmSequence().getCardsCount();
    }

    public int getViewedCardsCount() {
        return realmSequence().getViewedCardsCount();
    }

    /** One more card (or play, for a game) viewed; the sequence is completed once all are. */
    public void incrementViewedCardsCount() {
        RealmSequence s = realmSequence();
        // For example, with a count of 4 and 3 viewed, this call makes it 4 and marks the sequence
        // completed; further calls keep counting.
        s.setViewedCardsCount(s.getViewedCardsCount() + 1);
        if (s.getViewedCardsCount() >= s.getCardsCount()) {
            s.setCompleted(true);
        }
    }

    public Card getLastDisplayedCard() {
        return entity(realmSequence().getLastDisplayedCard());
    }

    public void setLastDisplayedCard(Card card) {
        // Stores the card's Realm object as the sequence's last displayed card.
        realmSequence().setLastDisplayedCard(RootObject.<RealmCard>realmObject(card));
    }

    public void addCardsObject(Card card) {
        RealmCard realmCard = (RealmCard) card.getRealmObject();
        // The contains check keeps repeated calls from listing the card twice; the card's owner
        // pointer is then set to this sequence.
        if (!realmSequence().getCards().contains(realmCard)) {
            realmSequence().getCards().add(realmCard);
        }
        realmCard.setSequence(realmSequence());
    }

    public void removeCardsObject(Card card) {
        RealmCard realmCard = (RealmCard) card.getRealmObject();
        realmSequence().getCards().remove(realmCard);
        // The card's pointer is cleared only if it still points to this sequence, so a card
        // already moved elsewhere keeps its owner.
        if (realmSequence().equals(realmCard.getSequence())) {
            realmCard.setSequence(null);
        }
    }

    /* Notions (many to many: the notion lists its sequences too) */

    public void addNotionsObject(Notion notion) {
        RealmNotion realmNotion = (RealmNotion) notion.getRealmObject();
        // Both sides are checked separately, so the link is added wherever it is missing and is
        // never duplicated.
        if (!realmSequence().getNotions().contains(realmNotion)) {
            realmSequence().getNotions().add(realmNotion);
        }
        if (!realmNotion.getSequences().contains(realmSequence())) {
            realmNotion.getSequences().add(realmSequence());
        }
    }

    /** Replaces the notions of the sequence (null or empty: none), keeping the notions' side in step. */
    public void setNotions(List<Notion> notions) {
        // Iterates over a copy and removes this sequence from each old notion's list before
        // clearing its own side, so no notion keeps a back link here.
        for (RealmNotion old : new ArrayList<>(realmSequence().getNotions())) {
            old.getSequences().remove(realmSequence());
        }
        realmSequence().getNotions().clear();
        if (notions != null) {
            for (Notion notion : notions) {
                addNotionsObject(notion);
            }
        }
    }

    /* Progress */

    public boolean isCompleted() {
        return realmSequence().isCompleted();
    }

    public boolean isSucceeded() {
        return realmSequence().isSucceeded();
    }

    public void setSucceeded(boolean succeeded) {
        realmSequence().setSucceeded(succeeded);
    }

    public int getSessionsCount() {
        return realmSequence().getSessionsCount();
    }

    /** Called once a session of the sequence is closed. */
    public void incrementSessionsCount() {
        // Raises the count even after completion, so repeated plays keep being counted.
        realmSequence().setSessionsCount(realmSequence().getSessionsCount() + 1);
    }

    /** No session of the sequence closed yet: the first one earns the first-time points. */
    public boolean isFirstSession() {
        return realmSequence().getSessionsCount() == 0;
    }

    /* Lock */

    /**
     * Playable: its coaching is not locked and each of its own unlock conditions has been triggered (a coaching's
     * conditions take over the sequence's).
     */
    public boolean isAccessible() {
        RealmCoaching coaching = realmSequence().getCoaching();
        // A locked coaching blocks the sequence before its own conditions are checked.
        if (coaching != null && coaching.isLocked()) {
            return false;
        }
        // Any untriggered condition blocks access; with no conditions, the sequence is accessible.
        for (RealmUnlockCondition condition : realmSequence().getUnlockConditions()) {
            if (!condition.isTriggered()) {
                return false;
            }
        }
        return true;
    }

    /** The unlock conditions that unlock this sequence. */
    public ImmutableList<UnlockCondition> getUnlockConditions() {
        return new ImmutableList<UnlockCondition>(RootObject.<UnlockCondition>entities(realmSequence().getUnlockConditions()));
    }

    /** The toolbox category listing the sequence (set by the category's reader). The caller holds the transaction. */
    public void setToolboxCategory(ToolboxCategory toolboxCategory) {
        realmSequence().setToolboxCategory(RootObject.<RealmToolboxCategory>realmObject(toolboxCategory));
    }

    /* Blocks shown above the cards */

    /** The sequence's title as blocks above its cards, when its configuration asks for it (else empty). */
    public List<BlockInterface> sequenceTitleBlocks() {
        return titleBlocks("showsTitle");
    }

    /** The sequence's title as blocks above a transition card, when its configuration asks for it (else empty). */
    public List<BlockInterface> sequenceTransitionTitleBlocks() {
        return titleBlocks("showsTransitionTitle");
    }

    private List<BlockInterface> titleBlocks(String configurationKey) {
        List<BlockInterface> blocks = new ArrayList<>();
        // The title block is added only when the configuration flag is true (false by default) and
        // the title is non-empty.
        if (configurationBoolean(configurationKey, false) && getTitle() != null && !getTitle().isEmpty()) {
            blocks.add(BlockElement.textBlockElement(getTitle()));
        }
        return blocks;
    }

    /** The server path of the learners' results for this activity. */
    public String activityResultServerPath() {
        // For example, training "t1" and sequence "s9" give
        // "device/training/t1/activity/s9/results".
        return "device/training/" + trainingUid() + "/activity/" + getUid() + "/results";
    }
}
