package com.cylelix.lom.multiTrainings.trainingCategories;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.multiTrainings.home.categories.HomeCategoryItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainingCategoriesFragmentTest extends LoggedInLearnerTest {

    private final List<Fragment> pushed = new ArrayList<>();
    private FragmentActivity activity;

    @Subscribe
    public void onEvent(NavigationEvent event) {
        if (event.type == NavigationEvent.NavigationEventType.Push) {
            pushed.add(event.fragment);
        }
    }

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

    private static List<String> shownCategories(View view) {
        List<String> titles = new ArrayList<>();
        for (HomeCategoryItemView cell : categoryCells(view)) {
            titles.add(((TextView) cell.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Shows the pushed screen in place of the current one, as the main activity does. */
    private TrainingCategoriesFragment open(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle();
        return (TrainingCategoriesFragment) fragment;
    }

    /**
     * The menu's catalogue shows the top-level categories of the server's catalogue; a tapped
     * category shows its sub-categories, then its trainings and none other.
     */
    @Test
    public void catalogueListsTheCategoriesAndTheirTrainings() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        EventBus.getDefault().register(this);
        try {
            TrainingCategoriesFragment catalogue = open(MenuType.fragmentForMenuType("catalog"));
            assertEquals(Arrays.asList("ALL TRAININGS"), shownCategories(catalogue.recyclerView));

            categoryCells(catalogue.recyclerView).get(0).performClick();
            TrainingCategoriesFragment root = open(pushed.get(0));
            assertEquals(Arrays.asList("BASICS", "ADVANCED"), shownCategories(root.recyclerView));
            assertEquals(0, shownTrainings(root.recyclerView).size());

            categoryCells(root.recyclerView).get(1).performClick();
            TrainingCategoriesFragment advanced = open(pushed.get(1));
            assertEquals(Arrays.asList("Private training"), shownTrainings(advanced.recyclerView));
            assertEquals(0, shownCategories(advanced.recyclerView).size());
        } finally {
            EventBus.getDefault().unregister(this);
            controller.pause().stop().destroy();
        }
    }
}
