/*
 * Narrows coaching lookups to the Toolbox type and exposes the top-level toolbox categories that
 * Coaching.coachingFromMap stores for it.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.types.CoachingType;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.List;

import io.realm.Sort;

/**
 * A toolbox coaching: its sequences are reached through a tree of toolbox categories.
 */
public class CoachingToolbox extends Coaching {

    public CoachingToolbox(RealmCoaching realmCoaching) {
        super(realmCoaching);
    }

    public static List<CoachingToolbox> allCoachingToolboxesRequest() {
        // All toolbox coachings of every training, in ascending position order, with no filter on
        // visibility or lock.
        return entities(defaultRealm().where(REALM_CLASS).equalTo("type", CoachingType.Toolbox.getIntValue()).findAllSorted("position", Sort.ASCENDING));
    }

    public static CoachingToolbox coachingToolboxForTraining(String toolboxUid, String trainingUid) {
        RealmCoaching coaching = defaultRealm().where(REALM_CLASS).equalTo("uid", toolboxUid).equalTo("training.uid", trainingUid)
                .equalTo("type", CoachingType.Toolbox.getIntValue()).findFirst();
        // Null when nothing matches; a standard coaching with the same uid is ignored too, since
        // the query filters on type.
        return coaching == null ? null : new CoachingToolbox(coaching);
    }

    /** The top-level categories of the toolbox. */
    public ImmutableList<ToolboxCategory> getToolboxCategories() {
        // Only top-level categories are stored here; nested ones are reached through them.
        return new ImmutableList<ToolboxCategory>(RootObject.<ToolboxCategory>entities(realm().getToolboxCategories()));
    }
}
