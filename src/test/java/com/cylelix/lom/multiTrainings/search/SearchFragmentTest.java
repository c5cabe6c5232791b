package com.cylelix.lom.multiTrainings.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends LoggedInLearnerTest {

    private SearchFragment search;

    private List<String> searchFor(String text) {
        search.searchEditText.setText(text);
        idle();
        // a hidden list keeps its last cells
        return search.recyclerView.getVisibility() == View.VISIBLE ? shownTrainings(search.recyclerView) : Collections.<String>emptyList();
    }

    private String emptyState() {
        assertEquals(View.GONE, search.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, search.noDataView.getVisibility());
        return ((TextView) search.noDataView.findViewById(R.id.subtitle)).getText().toString();
    }

    /**
     * A word matches the title, the description, the root category or the tags, whatever its
     * case; only the trainings holding it are shown. No text or no match: the empty state.
     */
    @Test
    public void searchFindsTheTrainingsHoldingTheWordOrTag() throws Exception {
        search = show(SearchFragment.newInstance());
        LocalizationManager localization = LocalizationManager.sharedInstance();
        assertEquals(localization.localizedString("SearchViewController.defaultCaption"), emptyState());

        assertEquals(Collections.singletonList("Second training"), searchFor("SECOND"));
        assertEquals(View.GONE, search.noDataView.getVisibility());
        // tags: "basics" for the first two, "advanced" for the third
        assertEquals(Arrays.asList("Sample training", "Second training"), searchFor("basics"));
        assertEquals(Collections.singletonList("Private training"), searchFor("advanced"));
        assertEquals(Arrays.asList("Sample training", "Second training", "Private training"), searchFor("training"));

        assertEquals(Collections.<String>emptyList(), searchFor("nothing like it"));
        assertEquals(localization.localizedString("SearchViewController.noResults.caption"), emptyState());
        searchFor("");
        assertEquals(localization.localizedString("SearchViewController.defaultCaption"), emptyState());
    }

    /**
     * The tags holding the word are offered; a picked one keeps only the trainings holding it,
     * also with no text, until it is removed from the bar.
     */
    @Test
    public void aPickedTagNarrowsTheSearchUntilRemoved() throws Exception {
        clickMenuItem(MenuType.SEARCH);
        search = (SearchFragment) ((AbstractMainActivity) main.get()).getCurrentFragment();
        searchFor("basi");
        View tag = search.recyclerView.getChildAt(0);
        assertEquals("basics", ((TextView) tag.findViewById(R.id.title)).getText().toString());
        tag.performClick();
        idle();
        assertEquals(View.VISIBLE, search.tagBar.getVisibility());

        assertEquals(Arrays.asList("Sample training", "Second training"), searchFor(""));
        assertEquals(Collections.<String>emptyList(), searchFor("private"));
        search.tagBar.contentLayout.getChildAt(0).performClick();
        idle();
        assertEquals(View.GONE, search.tagBar.getVisibility());
        assertEquals(Collections.singletonList("Private training"), shownTrainings(search.recyclerView));
    }
}
