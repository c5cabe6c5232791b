/*
 * Wraps a stored category of the words pool game. categoryFromMap writes a category from a parsed
 * map inside the caller's transaction, reusing the sequence's category of the same uid. Its words
 * are kept as an archived string, which getWords and contains decode through
 * SequenceWordsPickerLevel.words.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A category (corner) of the words pool game and the words that belong to it.
 */
public class SequenceWordsPoolCategory extends RootObject {

    public static final Class<RealmSequenceWordsPoolCategory> REALM_CLASS = RealmSequenceWordsPoolCategory.class;

    public SequenceWordsPoolCategory(RealmSequenceWordsPoolCategory realmCategory) {
        super(realmCategory);
    }

    private RealmSequenceWordsPoolCategory realmCategory() {
        return (RealmSequenceWordsPoolCategory) realmObject;
    }

    /** Creates or updates (by uid, among the sequence's categories) the category of the map. The caller holds the transaction. */
    static SequenceWordsPoolCategory categoryFromMap(Map<String, Object> map, Sequence sequence, Realm realm) {
        RealmSequence realmSequence = (RealmSequence) sequence.getRealmObject();
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        RealmSequenceWordsPoolCategory c = null;
        // The loop has no break, so with duplicate uids the last matching category is reused; a
        // null uid always leads to a new category.
        for (RealmSequenceWordsPoolCategory category : realmSequence.getWordsPoolCategories()) {
            if (uid != null && uid.equals(category.getUid())) {
                c = category;
            }
        }
        if (c == null) {
            // Realm's createObject requires the caller's write transaction; only a new category
            // gets its uid set here.
            c = realm.createObject(REALM_CLASS);
            c.setUid(uid);
        }
        c.setSequence(realmSequence);
        c.setName(ValuesUtils.stringFromObject(map.get("name")));
        c.setCategoryImage(ValuesUtils.stringFromObject(map.get("categoryImage")));
        c.setWords(SequenceGapFillSentence.archivedList(map.get("words")));
        // The count is derived by decoding the words just stored, so it always agrees with
        // getWords; for example, an archived list of three words stores 3.
        c.setWordsCount(SequenceWordsPickerLevel.words(c.getWords()).size());
        c.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        return new SequenceWordsPoolCategory(c);
    }

    @Override
    public String getUid() {
        return realmCategory().getUid();
    }

    public String getName() {
        return realmCategory().getName();
    }

    public String getCategoryImage() {
        return realmCategory().getCategoryImage();
    }

    public int getPosition() {
        return realmCategory().getPosition();
    }

    public List<String> getWords() {
        return SequenceWordsPickerLevel.words(realmCategory().getWords());
    }

    /** Whether the word belongs to this category. */
    public boolean contains(String word) {
        // Decodes the whole list on each call; matching uses String.equals, so case and spacing
        // must match exactly.
        return getWords().contains(word);
    }
}
