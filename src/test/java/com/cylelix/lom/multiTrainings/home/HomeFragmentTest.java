package com.cylelix.lom.multiTrainings.home;

import static org.junit.Assert.assertEquals;

import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.services.HomeServerConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends LoggedInLearnerTest {

    /** The home is empty until the server's home arrives, then shows its sections in order and its featured items. */
    @Test
    public void homeShowsTheServersSectionsAndFeaturedItems() throws Exception {
        HomeFragment home = show(HomeFragment.newInstance());
        assertEquals(0, home.contentLayout.getChildCount());

        call(new Call() {
            public void start(ServerConnectionRequestFinallyAction done) {
                HomeServerConnection.refreshHome(null, null, done);
            }
        });

        List<String> titles = new ArrayList<>();
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < home.contentLayout.getChildCount(); i++) {
            HomeSectionView section = (HomeSectionView) home.contentLayout.getChildAt(i);
            titles.add(section.headerView.titleTextView.getText().toString());
            items.add(section.recyclerView.getAdapter().getItemCount());
        }
        assertEquals(Arrays.asList("Our trainings", "Categories", "Useful"), titles);
        // 3 trainings, the 2 categories (no "see all": they are all the top level has), 2 util items
        assertEquals(Arrays.asList(3, 2, 2), items);
        // in the server's order (the third is out of the screen's width)
        assertEquals(Arrays.asList("Sample training", "Second training"), shownTrainings(home.contentLayout.getChildAt(0)).subList(0, 2));
        // the seed's one featured wall item
        assertEquals(1, home.carouselView.adapter.getCount());
    }
}
