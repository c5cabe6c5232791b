package com.cylelix.lom.myTrainings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.utils.localization.LocalizationManager;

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

    /**
     * Typing in the field keeps the trainings whose title or description holds the text, whatever
     * its case; none left shows the no-result text.
     */
    @Test
    public void theFieldFiltersByTitleOrDescription() {
        MyTrainingsFragment myTrainings = show(MyTrainingsFragment.newInstance());
        myTrainings.searchEditText.setText("SAMPLE");
        idle();
        assertEquals(Collections.singletonList("Sample training"), shownTrainings(myTrainings.recyclerView));
        myTrainings.searchEditText.setText("about");
        idle();
        assertEquals(Collections.singletonList("Sample training"), shownTrainings(myTrainings.recyclerView));

        myTrainings.searchEditText.setText("second");
        idle();
        assertEquals(View.GONE, myTrainings.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, myTrainings.noDataView.getVisibility());
        assertEquals(LocalizationManager.sharedInstance().localizedString("MyTrainingsViewController.noResult.caption"),
                ((TextView) myTrainings.noDataView.findViewById(R.id.title)).getText().toString());
    }

    /** Recreated (as on a rotation), the screen still lists the learner's trainings and its field still filters them. */
    @Test
    public void recreatedScreenStillListsAndFiltersTheTrainings() {
        show(MyTrainingsFragment.newInstance());
        main.recreate();
        idle();
        MyTrainingsFragment myTrainings = (MyTrainingsFragment) ((AbstractMainActivity) main.get()).getCurrentFragment();
        assertEquals(Collections.singletonList("Sample training"), shownTrainings(myTrainings.recyclerView));

        myTrainings.searchEditText.setText("second");
        idle();
        assertEquals(View.VISIBLE, myTrainings.noDataView.getVisibility());
    }
}
