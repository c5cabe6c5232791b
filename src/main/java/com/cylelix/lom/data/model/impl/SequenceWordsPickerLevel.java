/*
 * Wraps a stored level of the words picker game. levelFromMap writes a level from a parsed map
 * inside the caller's transaction, storing its correct and wrong word lists as archived strings.
 * words turns such a string back into a list of strings; it is used by the getters here and by the
 * words pool category. allShuffledWords merges both lists in random order.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.archive.ArchivableList;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A level of the words picker game: its introduction, images, and the correct and wrong words falling.
 */
public class SequenceWordsPickerLevel extends RootObject {

    public static final Class<RealmSequenceWordsPickerLevel> REALM_CLASS = RealmSequenceWordsPickerLevel.class;

    public SequenceWordsPickerLevel(RealmSequenceWordsPickerLevel realmLevel) {
        super(realmLevel);
    }

    private RealmSequenceWordsPickerLevel realmLevel() {
        return (RealmSequenceWordsPickerLevel) realmObject;
    }

    /** Creates or updates (by uid, among the sequence's levels) the level of the map. The caller holds the transaction. */
    static SequenceWordsPickerLevel levelFromMap(Map<String, Object> map, Sequence sequence, Realm realm) {
        RealmSequence realmSequence = (RealmSequence) sequence.getRealmObject();
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        RealmSequenceWordsPickerLevel l = null;
        // The loop has no break, so if several levels share the uid, the last one is reused; a
        // null uid never matches, so every map without an id creates a new level.
        for (RealmSequenceWordsPickerLevel level : realmSequence.getLevels()) {
            if (uid != null && uid.equals(level.getUid())) {
                l = level;
            }
        }
        if (l == null) {
            // Realm's createObject needs the write transaction the caller holds; the uid is set
            // only on a new level, and every field below is rewritten either way.
            l = realm.createObject(REALM_CLASS);
            l.setUid(uid);
        }
        l.setSequence(realmSequence);
        l.setIntroduction(ValuesUtils.stringFromObject(map.get("introduction")));
        l.setBackgroundImage(ValuesUtils.stringFromObject(map.get("backgroundImage")));
        l.setCursorImage(ValuesUtils.stringFromObject(map.get("cursorImage")));
        // The word lists are written by SequenceGapFillSentence.archivedList and read back by
        // words, so the two must agree on the archive format.
        l.setCorrectWords(SequenceGapFillSentence.archivedList(map.get("correctWords")));
        l.setWrongWords(SequenceGapFillSentence.archivedList(map.get("wrongWords")));
        l.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        l.setTimestamp(ValuesUtils.longFromObject(map.get("timestamp")));
        return new SequenceWordsPickerLevel(l);
    }

    static List<String> words(String archivedWords) {
        // A new ArrayList is built on every call, so callers may modify the result, as
        // allShuffledWords does.
        List<String> words = new ArrayList<>();
        for (Object word : ArchivableList.unarchive(archivedWords)) {
            words.add(ValuesUtils.stringFromObject(word));
        }
        return words;
    }

    @Override
    public String getUid() {
        return realmLevel().getUid();
    }

    public int getPosition() {
        return realmLevel().getPosition();
    }

    public String getIntroduction() {
        return realmLevel().getIntroduction();
    }

    public String getBackgroundImage() {
        return realmLevel().getBackgroundImage();
    }

    public String getCursorImage() {
        return realmLevel().getCursorImage();
    }

    public List<String> getCorrectWords() {
        return words(realmLevel().getCorrectWords());
    }

    public List<String> getWrongWords() {
        return words(realmLevel().getWrongWords());
    }

    /** The correct and wrong words, shuffled. */
    public List<String> allShuffledWords() {
        // getCorrectWords returns a fresh list, so appending the wrong words and shuffling it
        // leaves the stored data unchanged.
        List<String> words = getCorrectWords();
        words.addAll(getWrongWords());
        Collections.shuffle(words);
        return words;
    }
}
