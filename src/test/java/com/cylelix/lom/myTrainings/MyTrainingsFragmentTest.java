package com.cylelix.lom.myTrainings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
public class MyTrainingsFragmentTest extends LoggedInLearnerTest {

    /**
     * The learner's trainings, linked to the learner by the profile fetched at the start (the open
     * sample training), and not the other trainings of the catalogue.
     */
    @Test
    public void myTrainingsListsTheLearnersTrainings() {
        MyTrainingsFragment myTrainings = show(MyTrainingsFragment.newInstance());
        assertEquals(View.VISIBLE, myTrainings.recyclerView.getVisibility());
        assertEquals(View.GONE, myTrainings.noDataView.getVisibility());
        assertEquals(Collections.singletonList("Sample training"), shownTrainings(myTrainings.recyclerView));
    }
}
