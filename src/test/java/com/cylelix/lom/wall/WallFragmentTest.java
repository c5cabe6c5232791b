package com.cylelix.lom.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.wall.items.WallTextItem;
import com.cylelix.lom.wall.items.common.WallItemFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendWallItems;

/**
 * The wall (job 20): it shows the server's first page, fetches the next one at the end of the
 * list (while the last page was full), and a like then an unlike change the count on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WallFragmentTest extends LoggedInLearnerTest {

    @Test
    public void pagesThroughTheItemsAndLikesOne() throws Exception {
        BackendWallItems.add(backend, 11); // 15 items: pages of 10 and 5
        WallFragment wall = show(new WallFragment());
        RecyclerView list = (RecyclerView) wall.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());

        wall.loadNextPage();
        waitUntil(() -> list.getAdapter().getItemCount() >= 15);
        assertEquals(15, list.getAdapter().getItemCount());
        wall.loadNextPage(); // the last page was not full: nothing more to fetch
        Thread.sleep(300);
        idle();
        assertEquals(15, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        WallTextItem first = (WallTextItem) list.getChildAt(0);
        TextView like = (TextView) first.findViewById(R.id.like_button);
        like.performClick();
        waitUntil(() -> "\u2665 1".equals(like.getText().toString()));
        assertEquals("\u2665 1", like.getText().toString());

        ((WallItemFooterView) first.findViewById(R.id.footer)).onLikeClick();
        waitUntil(() -> "\u2661 0".equals(like.getText().toString()));
        assertEquals("\u2661 0", like.getText().toString());
    }
}
