package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * A sequence of a toolbox category (tools the learner opens freely), shown with its color.
 */
public class SequenceToolbox extends Sequence {

    public SequenceToolbox(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The color, as its string representation. */
    public String getColor() {
        return realmSequence().getColor();
    }

    public ToolboxCategory getToolboxCategory() {
        return entity(realmSequence().getToolboxCategory());
    }
}
