package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The words pool game: words thrown one by one into the category (corner) they belong to, against the clock.
 */
public class SequenceWordsPool extends Sequence {

    public SequenceWordsPool(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The categories by position. */
    public List<SequenceWordsPoolCategory> getSortedWordsPoolCategories() {
        List<SequenceWordsPoolCategory> categories = RootObject.<SequenceWordsPoolCategory>entities(realmSequence().getWordsPoolCategories());
        Collections.sort(categories, new Comparator<SequenceWordsPoolCategory>() {
            @Override
            public int compare(SequenceWordsPoolCategory lhs, SequenceWordsPoolCategory rhs) {
                return Integer.compare(lhs.getPosition(), rhs.getPosition());
            }
        });
        return categories;
    }

    public int getCategoriesCount() {
        return realmSequence().getWordsPoolCategories().size();
    }

    /** The words of all the categories, shuffled. */
    public List<String> allShuffledWords() {
        List<String> words = new ArrayList<>();
        for (SequenceWordsPoolCategory category : getSortedWordsPoolCategories()) {
            words.addAll(category.getWords());
        }
        Collections.shuffle(words);
        return words;
    }

    public int getTotalWordsCount() {
        int count = 0;
        for (SequenceWordsPoolCategory category : getSortedWordsPoolCategories()) {
            count += category.getWords().size();
        }
        return count;
    }

    /** The image moving with the word being thrown (configuration "cursorImage"). */
    public String getCursorImage() {
        return configurationString("cursorImage");
    }
}
