package com.cylelix.lom.multiTrainings.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.lom.MultiMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingItemView;
import com.cylelix.lom.players.browser.InAppBrowserActivity;
import com.cylelix.lom.views.PlaceholderImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends LoggedInLearnerTest {

    /** After the login, the main screen's Home shows the server's sections in order, their images, and its featured items. */
    @Test
    public void homeShowsTheServersSectionsAndFeaturedItems() throws Exception {
        HomeFragment home = (HomeFragment) ((MultiMainActivity) main.get()).getCurrentFragment();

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
        // the training's image, from the content server
        PlaceholderImageView image = firstTrainingImage(home.contentLayout);
        waitUntil(() -> image.getImageView().getDrawable() != null);
        assertNotNull(image.getImageView().getDrawable());
    }

    private static PlaceholderImageView firstTrainingImage(View view) {
        if (view instanceof HomeTrainingItemView) {
            return (PlaceholderImageView) view.findViewById(R.id.image);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PlaceholderImageView image = firstTrainingImage(((ViewGroup) view).getChildAt(i));
            if (image != null) {
                return image;
            }
        }
        return null;
    }

    /** The "Useful" section's Help link, for the in-app browser, opens in it. */
    @Test
    public void aLinkForTheInAppBrowserOpensInIt() {
        MultiMainActivity host = (MultiMainActivity) main.get();
        RecyclerView utils = ((HomeSectionView) ((HomeFragment) host.getCurrentFragment()).contentLayout.getChildAt(2)).recyclerView;
        utils.measure(0, 0);
        utils.layout(0, 0, 2000, 400);
        utils.getChildAt(1).performClick();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(backend.getBaseURL() + "help", browser.getStringExtra("arg_url"));
    }
}
