/*
 * Abstract base type shared by the coaching detail fragments.
 */
package com.cylelix.lom.singleTraining.coachingDetail;

import com.cylelix.lom.AbstractFragment;

public abstract class CoachingDetailFragment extends AbstractFragment {

}
