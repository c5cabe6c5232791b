package io.realm;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

/**
 * Accessors of the persisted Sequence fields, one realmGet$/realmSet$ pair a field. coaching and
 * lastDisplayedCard are single links to other model classes. cards, notions, questions, sentences,
 * levels, wordsPoolCategories, sequenceProfiles and unlockConditions are RealmLists: order is kept
 * and the same object may appear more than once.
 */
public interface RealmSequenceRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$picto();
    public void realmSet$picto(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$sequenceIntroductionTitle();
    public void realmSet$sequenceIntroductionTitle(String value);
    public String realmGet$sequenceIntroduction();
    public void realmSet$sequenceIntroduction(String value);
    public String realmGet$sequenceCompletionTitle();
    public void realmSet$sequenceCompletionTitle(String value);
    public String realmGet$sequenceCompletion();
    public void realmSet$sequenceCompletion(String value);
    public String realmGet$noRecommandationText();
    public void realmSet$noRecommandationText(String value);
    public String realmGet$scoreIncreasedCaption();
    public void realmSet$scoreIncreasedCaption(String value);
    public String realmGet$scoreDecreasedCaption();
    public void realmSet$scoreDecreasedCaption(String value);
    public String realmGet$scoreUnchangedCaption();
    public void realmSet$scoreUnchangedCaption(String value);
    public String realmGet$drawMethod();
    public void realmSet$drawMethod(String value);
    public String realmGet$end();
    public void realmSet$end(String value);
    public String realmGet$targetImage();
    public void realmSet$targetImage(String value);
    public String realmGet$opponentCursorImage();
    public void realmSet$opponentCursorImage(String value);
    public int realmGet$cardsCount();
    public void realmSet$cardsCount(int value);
    public int realmGet$viewedCardsCount();
    public void realmSet$viewedCardsCount(int value);
    public int realmGet$sessionsCount();
    public void realmSet$sessionsCount(int value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public boolean realmGet$succeeded();
    public void realmSet$succeeded(boolean value);
    public boolean realmGet$liveEnabled();
    public void realmSet$liveEnabled(boolean value);
    public boolean realmGet$multipleLaunchesEnabled();
    public void realmSet$multipleLaunchesEnabled(boolean value);
    public boolean realmGet$correctionEnabled();
    public void realmSet$correctionEnabled(boolean value);
    public int realmGet$successThreshold();
    public void realmSet$successThreshold(int value);
    public int realmGet$quitThreshold();
    public void realmSet$quitThreshold(int value);
    public int realmGet$startPoints();
    public void realmSet$startPoints(int value);
    public int realmGet$maxPoints();
    public void realmSet$maxPoints(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public RealmCoaching realmGet$coaching();
    public void realmSet$coaching(RealmCoaching value);
    public RealmCard realmGet$lastDisplayedCard();
    public void realmSet$lastDisplayedCard(RealmCard value);
    public RealmList<RealmCard> realmGet$cards();
    public void realmSet$cards(RealmList<RealmCard> value);
    public RealmList<RealmNotion> realmGet$notions();
    public void realmSet$notions(RealmList<RealmNotion> value);
    public RealmList<RealmSequenceQuizQuestion> realmGet$questions();
    public void realmSet$questions(RealmList<RealmSequenceQuizQuestion> value);
    public RealmList<RealmSequenceGapFillSentence> realmGet$sentences();
    public void realmSet$sentences(RealmList<RealmSequenceGapFillSentence> value);
    public RealmList<RealmSequenceWordsPickerLevel> realmGet$levels();
    public void realmSet$levels(RealmList<RealmSequenceWordsPickerLevel> value);
    public RealmList<RealmSequenceWordsPoolCategory> realmGet$wordsPoolCategories();
    public void realmSet$wordsPoolCategories(RealmList<RealmSequenceWordsPoolCategory> value);
    public RealmList<RealmSequenceProfile> realmGet$sequenceProfiles();
    public void realmSet$sequenceProfiles(RealmList<RealmSequenceProfile> value);
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions();
    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value);
}
