package com.cylelix.lom.myTrainings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MyTrainingsFragmentTest extends LoggedInLearnerTest {

    /**
     * The learner's trainings, linked to the learner as the profile call links them, and not the
     * other trainings of the catalogue.
     */
    @Test
    public void myTrainingsListsTheLearnersTrainings() {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        Learner.currentLearner().setTrainings(Collections.singletonList((Training) EntitiesFactory.entityForUID("Training", "training-2")));
        realm.commitTransaction();

        MyTrainingsFragment myTrainings = show(MyTrainingsFragment.newInstance());
        assertEquals(View.VISIBLE, myTrainings.recyclerView.getVisibility());
        assertEquals(View.GONE, myTrainings.noDataView.getVisibility());
        assertEquals(Collections.singletonList("Second training"), shownTrainings(myTrainings.recyclerView));
    }
}
