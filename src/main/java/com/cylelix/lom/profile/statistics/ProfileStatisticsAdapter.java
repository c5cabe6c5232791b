/*
 * Feeds a RecyclerView with an optional header row followed by one ProfileStatisticsItemView per
 * Coaching. When a header is set it always sits at adapter position 0 and every item position
 * shifts by one, so getItemViewType, onBindViewHolder and getItemCount must all apply that same
 * offset. setHeader and setData each trigger a full refresh.
 */
package com.cylelix.lom.profile.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.Coaching;

import java.util.ArrayList;
import java.util.List;

public class ProfileStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;


    public static class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderVH extends RecyclerView.ViewHolder {

        public HeaderVH(View itemView) {
            super(itemView);
        }
    }

    private View headerView = null;
    private List<Coaching> data = new ArrayList<>();

    public void setHeader(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setData(List<Coaching> data) {
        // Keeps the caller's list itself, so later changes to that list appear only after another
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return (headerView != null && position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_HEADER) {
            // The header holder wraps the single view passed to setHeader rather than creating a
            // new one.
            view = headerView;
            viewHolder = new HeaderVH(view);
        } else {
            view = new ProfileStatisticsItemView(viewGroup.getContext());
            viewHolder = new ItemVH(view);
        }

        // Both row kinds get match-parent width and wrap-content height.
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_HEADER) {
            // Do nothing
        } else {
            // Undoes the header offset: with a header and three coachings the count is 4, and
            // position 2 reads data index 1.
            Coaching coaching = data.get(headerView != null ? position - 1 : position);
            ((ProfileStatisticsItemView) viewHolder.itemView).configureWithCoaching(coaching);
        }
    }

    @Override
    public int getItemCount() {
        return  ((headerView != null) ? 1 : 0) + data.size();
    }

}
