/*
 * setSections fixes where each header sits, and getItemCount, getItemViewType and onBindViewHolder
 * turn each position into either a header or a base position. Any change in the base triggers a
 * full refresh of this adapter. In a grid, the span lookup reads isSectionHeaderPosition so that
 * headers fill the row. Section positions are not recomputed when the base changes; they stay as
 * the last setSections call left them.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Wraps the adapter of a grid and inserts a full-width header (TrainingCategoriesHeaderView) before
 * the item at each section's first position. Headers only stand over items: with no items, the list
 * is empty, so that its screen shows its empty state.
 */
public class TrainingCategoriesSectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The base adapter's view types pass through unchanged (its holders read them back), so the
     * headers take a type that no adapter of the app uses.
     */
    private static final int SECTION_TYPE = -1;

    private final RecyclerView.Adapter baseAdapter;
    /**
     * Sorted by first position; each one's sectionedPosition is its place in this adapter.
     */
    private final List<Section> sections = new ArrayList<>();

    public static class Section {
        /**
         * Base adapter position of the item the header stands before.
         */
        int firstPosition;
        /**
         * Position of the header in this adapter, set by setSections.
         */
        int sectionedPosition;
        String title;

        public Section(int firstPosition, String title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public TrainingCategoriesSectionedAdapter(RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        this.baseAdapter = baseAdapter;
        // Any change in the base shifts this adapter's positions, so each kind of change becomes a
        // full refresh.
        this.baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });

        // Headers take the whole width of the grid.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, with 3 spans a header takes 3 and each item takes 1.
                    return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setSections(List<Section> newSections) {
        sections.clear();
        sections.addAll(newSections);
        // Sorted ascending so that the offset below adds one for each earlier header.
        Collections.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section lhs, Section rhs) {
                return lhs.firstPosition - rhs.firstPosition;
            }
        });
        int offset = 0;
        for (Section section : sections) {
            // For example, sections at first positions 0 and 3 get positions 0 and 4, since the
            // second is pushed down by the first header. Equal first positions give two headers in
            // a row.
            section.sectionedPosition = section.firstPosition + offset;
            offset++;
        }
        notifyDataSetChanged();
    }

    public boolean isSectionHeaderPosition(int position) {
        // With no base items no position is a header, matching getItemCount returning 0.
        if (baseAdapter.getItemCount() == 0) {
            return false;
        }
        for (Section section : sections) {
            if (section.sectionedPosition == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base adapter's position of the item at the given position of this adapter.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (Section section : sections) {
            // Counts the headers at or before the position. With headers at 0 and 4, position 5
            // loses 2 and maps to base 3, while position 2 loses 1 and maps to 1.
            if (section.sectionedPosition > sectionedPosition) {
                break;
            }
            offset--;
        }
        return sectionedPosition + offset;
    }

    private Section sectionAt(int position) {
        for (Section section : sections) {
            if (section.sectionedPosition == position) {
                return section;
            }
        }
        // Null when no header sits there; onBindViewHolder only asks after isSectionHeaderPosition
        // said yes.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            TrainingCategoriesHeaderView headerView = new TrainingCategoriesHeaderView(parent.getContext());
            // The width fills the parent; in a grid the span lookup also gives the header every
            // span.
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SectionViewHolder(headerView);
        }
        // Other types came from the base adapter's getItemViewType, so the base adapter builds
        // their holders.
        return baseAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((TrainingCategoriesHeaderView) viewHolder.itemView).setTitle(sectionAt(position).title);
        } else {
            // The holder was built by the base adapter, since its type was not SECTION_TYPE; the
            // raw adapter type makes this call unchecked.
            baseAdapter.onBindViewHolder(viewHolder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        int count = baseAdapter.getItemCount();
        // For example, 5 base items and 2 sections give 7, and 0 items give 0 whatever the
        // sections.
        return count == 0 ? 0 : count + sections.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        SectionViewHolder(TrainingCategoriesHeaderView itemView) {
            super(itemView);
        }
    }
}
