/*
 * Walks the catalogue screen down two levels. The top shows a single "ALL TRAININGS" cell; tapping
 * it shows the root's sub-categories; tapping the second of those shows only its trainings. Each
 * tap replaces the main screen's current fragment, so current() idles and re-reads it rather than
 * reusing the earlier reference. Cells are found by searching the view tree for
 * HomeCategoryItemView, and titles are read from each cell's title TextView.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.multiTrainings.home.categories.HomeCategoryItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainingCategoriesFragmentTest extends LoggedInLearnerTest {

    /**
     * Recursive depth-first search; the children of a matching cell are not searched further.
     */
    private static List<HomeCategoryItemView> categoryCells(View view) {
        List<HomeCategoryItemView> cells = new ArrayList<>();
        if (view instanceof HomeCategoryItemView) {
            cells.add((HomeCategoryItemView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells.addAll(categoryCells(((ViewGroup) view).getChildAt(i)));
            }
        }
        return cells;
    }

    /**
     * Counterpart of the inherited shownTrainings for category cells, returning titles in view
     * order.
     */
    private static List<String> shownCategories(View view) {
        List<String> titles = new ArrayList<>();
        for (HomeCategoryItemView cell : categoryCells(view)) {
            titles.add(((TextView) cell.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** The screen the main screen shows after a tap. */
    private TrainingCategoriesFragment current() {
        // Lets the tap's navigation finish before the fragment is read; the cast fails if the tap
        // did not open another categories screen.
        idle();
        return (TrainingCategoriesFragment) ((AbstractMainActivity) main.get()).getCurrentFragment();
    }

    /**
     * The menu's catalogue shows the top-level categories of the server's catalogue; a tapped
     * category shows its sub-categories, then its trainings and none other.
     */
    @Test
    public void catalogueListsTheCategoriesAndTheirTrainings() {
        TrainingCategoriesFragment catalogue = show((TrainingCategoriesFragment) MenuType.fragmentForMenuType("catalog"));
        assertEquals(Arrays.asList("ALL TRAININGS"), shownCategories(catalogue.recyclerView));

        categoryCells(catalogue.recyclerView).get(0).performClick();
        TrainingCategoriesFragment root = current();
        assertEquals(Arrays.asList("BASICS", "ADVANCED"), shownCategories(root.recyclerView));
        // A category that has sub-categories lists no trainings beside them.
        assertEquals(0, shownTrainings(root.recyclerView).size());

        // Index 1 is "ADVANCED", as asserted just above.
        categoryCells(root.recyclerView).get(1).performClick();
        TrainingCategoriesFragment advanced = current();
        assertEquals(Arrays.asList("Private training"), shownTrainings(advanced.recyclerView));
        assertEquals(0, shownCategories(advanced.recyclerView).size());
    }
}
