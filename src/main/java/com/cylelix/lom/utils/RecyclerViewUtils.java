/*
 * Builds an ItemTouchHelper whose callback allows left and right swipes but no drags, and asks an
 * optional SwipeBlocker for each row whether it may be swiped. On a completed swipe it finds the
 * swiped row's RecyclerView and, if that view's adapter is a SwipeToDeleteRecyclerViewAdapter,
 * passes the row's adapter position to it. That adapter reads the item at that position and hands
 * position and item to each registered listener in the order they were added. The row stays in the
 * list until a listener calls removeFromAdapter. The returned helper acts only once it is attached
 * with attachToRecyclerView.
 */
package com.cylelix.lom.utils;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe to delete for a RecyclerView: a row swiped left or right is handed to the adapter's
 * listeners (which decide whether to remove it); a SwipeBlocker says which rows may be swiped.
 */
public class RecyclerViewUtils
{
    public interface SwipeBlocker
    {
        /**
         * Returning false gives the row no swipe directions, so the helper never starts a swipe on
         * it.
         */
        boolean canBeSwiped(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
    }

    public abstract static class SwipeToDeleteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        public interface RecyclerViewSwipeListener
        {
            void onItemSwiped(int position, Object item);
        }

        /**
         * Listeners in the order they were added; a listener added twice is called twice for each
         * swipe.
         */
        private final List<RecyclerViewSwipeListener> swipeListeners = new ArrayList<>();

        /**
         * The list behind the adapter, in display order; removeFromAdapter and itemSwiped index
         * into it by adapter position, and removeFromAdapter needs it to support remove.
         */
        public abstract List getItems();

        public void addSwipeListener(RecyclerViewSwipeListener listener)
        {
            swipeListeners.add(listener);
        }

        /**
         * Removes one item and reports only that position, so the RecyclerView animates the rows
         * after it instead of rebinding the whole list; the position must lie within the list.
         */
        public void removeFromAdapter(int position)
        {
            getItems().remove(position);
            notifyItemRemoved(position);
        }

        /**
         * Reads the item before any listener runs, so each listener gets the same item even if an
         * earlier one removes it.
         */
        void itemSwiped(int position)
        {
            Object item = getItems().get(position);
            for (RecyclerViewSwipeListener listener : swipeListeners) {
                listener.onItemSwiped(position, item);
            }
        }
    }

    public static ItemTouchHelper setUpItemTouchHelper(RecyclerView recyclerView, final SwipeBlocker swipeBlocker)
    {
        // Drag directions 0 turn off moving rows; LEFT|RIGHT are the swipe directions that
        // getSwipeDirs returns unless the blocker refuses the row.
        return new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
            {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                // A null blocker lets every row be swiped; 0 disables both directions for this row
                // only.
                if (swipeBlocker != null && !swipeBlocker.canBeSwiped(recyclerView, viewHolder)) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
            {
                // The adapter comes from the swiped row's own parent, not from the recyclerView
                // argument; a row without a parent is ignored.
                RecyclerView owner = (RecyclerView) viewHolder.itemView.getParent();
                if (owner != null && owner.getAdapter() instanceof SwipeToDeleteRecyclerViewAdapter) {
                    ((SwipeToDeleteRecyclerViewAdapter) owner.getAdapter()).itemSwiped(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    /** Keeps the rows below a removed one drawn in place while they slide up. */
    public static RecyclerView.ItemDecoration setUpAnimationDecoratorHelper(RecyclerView recyclerView)
    {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
            {
                super.onDraw(c, parent, state);
            }
        };
    }
}
