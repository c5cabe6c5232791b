package com.cylelix.lom.sequences.single.wordspool;

import com.cylelix.lom.data.model.impl.SequenceWordsPoolCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * A category in a corner of the pool: its name and words, copied when the game is made so that
 * the game's thread reads them.
 */
public class Category {

    private final SequenceWordsPoolCategory category;
    private final String name;
    private final List<String> words;

    public Category(SequenceWordsPoolCategory category) {
        this.category = category;
        this.name = category.getName();
        this.words = new ArrayList<>(category.getWords());
    }

    public SequenceWordsPoolCategory getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public boolean contains(String word) {
        return words.contains(word);
    }
}
