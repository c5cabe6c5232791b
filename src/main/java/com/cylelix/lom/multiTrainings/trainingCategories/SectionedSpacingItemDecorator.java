/*
 * Adds grid spacing to a RecyclerView whose rows mix section headers from
 * TrainingCategoriesSectionedAdapter with grid items. Each item gets half the space on its left
 * and right, so two neighbours sit a full space apart. Every item also gets a full space below it,
 * and items in the first row after a header get a full space above. Headers get the same half
 * space as a negative inset instead.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SectionedSpacingItemDecorator extends RecyclerView.ItemDecoration {
    private int mFullSpace;
    private int mHalfSpace;
    private TrainingCategoriesSectionedAdapter mSectionedAdapter;
    private GridLayoutManager mGridLayoutManager;

    public SectionedSpacingItemDecorator(int space, TrainingCategoriesSectionedAdapter sectionedAdapter, GridLayoutManager gridLayoutManager) {
        mFullSpace = space;
        // Integer division, so a space of 15 gives 7 on each side.
        mHalfSpace = mFullSpace / 2;
        mSectionedAdapter = sectionedAdapter;
        this.mGridLayoutManager = gridLayoutManager;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Is this a section header?
        boolean isSection = mSectionedAdapter.isSectionHeaderPosition(position);
        // Negative left and right offsets widen the header by half a space on each side, so it
        // reaches past the half-space insets that the items get.
        if (isSection) {
            outRect.right = -mHalfSpace;
            outRect.left = -mHalfSpace;
        } else {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.getSpanIndex() == 0) { // left column
                outRect.right = mHalfSpace;
                outRect.left = mHalfSpace;
            } else if (lp.getSpanIndex() == mGridLayoutManager.getSpanCount() - 1) { // right column
                outRect.left = mHalfSpace;
                outRect.right = mHalfSpace;
            } else { // middle
                outRect.left = mHalfSpace;
                outRect.right = mHalfSpace;
            }

            // Looks back across one row's width of positions. With two columns and a header at 0,
            // position 2 checks 1 and 0 and gets a top gap. Position 3 checks 2 and 1 and gets
            // none.
            if (position > 0) {
                // Is there a section header on the row above?
                for (int i = 0; i < mGridLayoutManager.getSpanCount(); i++) {
                    if (mSectionedAdapter.isSectionHeaderPosition(position - i - 1)) {
                        outRect.top = mFullSpace;
                        break;
                    }
                }
            }
            outRect.bottom = mFullSpace;
        }
    }
}
