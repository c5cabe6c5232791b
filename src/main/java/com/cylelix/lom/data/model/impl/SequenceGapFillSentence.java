package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.archive.ArchivableList;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A sentence of a gap fill game: its gap's right answer and the other (wrong) answers offered.
 */
public class SequenceGapFillSentence extends RootObject {

    public static final Class<RealmSequenceGapFillSentence> REALM_CLASS = RealmSequenceGapFillSentence.class;

    public SequenceGapFillSentence(RealmSequenceGapFillSentence realmSentence) {
        super(realmSentence);
    }

    private RealmSequenceGapFillSentence realmSentence() {
        return (RealmSequenceGapFillSentence) realmObject;
    }

    /** Creates or updates (by uid, among the sequence's sentences) the sentence of the map. The caller holds the transaction. */
    static SequenceGapFillSentence sentenceFromMap(Map<String, Object> map, Sequence sequence, Realm realm) {
        RealmSequence realmSequence = (RealmSequence) sequence.getRealmObject();
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        RealmSequenceGapFillSentence s = null;
        for (RealmSequenceGapFillSentence sentence : realmSequence.getSentences()) {
            if (uid != null && uid.equals(sentence.getUid())) {
                s = sentence;
            }
        }
        if (s == null) {
            s = realm.createObject(REALM_CLASS);
            s.setUid(uid);
        }
        s.setSequence(realmSequence);
        s.setSentence(ValuesUtils.stringFromObject(map.get("sentence")));
        s.setRightAnswer(ValuesUtils.stringFromObject(map.get("rightAnswer")));
        s.setOtherAnswers(archivedList(map.get("otherAnswers")));
        s.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        s.setTimestamp(ValuesUtils.longFromObject(map.get("timestamp")));
        return new SequenceGapFillSentence(s);
    }

    /** A list as its JSON array text (a text is kept as it is). */
    @SuppressWarnings("unchecked")
    static String archivedList(Object list) {
        if (list instanceof List) {
            return new ArchivableList<Object>((List<Object>) list).archive();
        }
        return ValuesUtils.stringFromObject(list);
    }

    @Override
    public String getUid() {
        return realmSentence().getUid();
    }

    /** The sentence, its gap included as the game marks it. */
    public String getSentence() {
        return realmSentence().getSentence();
    }

    public String getRightAnswer() {
        return realmSentence().getRightAnswer();
    }

    /** The wrong answers (strings). */
    public ArchivableList<Object> getOtherAnswers() {
        return ArchivableList.unarchive(realmSentence().getOtherAnswers());
    }
}
