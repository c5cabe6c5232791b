/*
 * Shows a flat scrolling list built from day-grouped sequences. setData flattens each day into a
 * Date row followed by its Sequence rows, optionally preceded by one header view supplied by the
 * caller. getItemViewType picks the row kind from the position and the element's class,
 * onCreateViewHolder builds a matching view, and onBindViewHolder configures it from getItem. When
 * a header is present, every data index shifts by one, so getItem, getItemCount and the first-date
 * check all consult headerView.
 */
package com.cylelix.lom.multiTrainings.today;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DATE = 1;
    private static final int TYPE_SEQUENCE = 2;

    /**
     * Mixed Date and Sequence elements in display order. The view type is decided by instanceof,
     * so anything that is not a Date is bound as a Sequence.
     */
    private List<Object> data = new ArrayList<>();
    private View headerView;
    private boolean allowInteraction;

    public TodayAdapter(boolean allowInteraction) {
        this.allowInteraction = allowInteraction;
    }

    /**
     * Rebuilds the list from scratch and refreshes every row. Iteration follows the map's
     * insertion order, so {d1:[a,b], d2:[c]} becomes [d1, a, b, d2, c]. A day with an empty list
     * still gets its date row, and a null map leaves only the header, if any.
     */
    public void setData(@Nullable View headerView, LinkedHashMap<Date, List<Sequence>> steps) {
        this.headerView = headerView;

        data.clear();

        if (steps != null) {
            for (Date date : steps.keySet()) {
                data.add(date);
                data.addAll(steps.get(date));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        int result;

        // With a header, position 0 is always the header and never reaches getItem, which would
        // otherwise read index -1.
        if (headerView != null && position == 0) {
            result = TYPE_HEADER;
        }
        else {
            Object data = getItem(position);

            if (data instanceof Date) {
                result = TYPE_DATE;
            }
            else {
                result = TYPE_SEQUENCE;
            }
        }

        return result;
    }

    /**
     * Converts an adapter position to a data index; with a header, position 3 maps to data index
     * 2.
     */
    private Object getItem(int position) {
        return data.get(headerView != null ? position - 1 : position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder result;

        switch (viewType) {
            case TYPE_HEADER: {
                // The same header instance is handed to the holder; only position 0 has this type,
                // so it is attached once.
                view = headerView;
                result = new HeaderViewHolder(view);
                break;
            }
            case TYPE_DATE: {
                view = new TodayHeaderView(parent.getContext());
                result = new DateViewHolder(view);
                break;
            }
            default: {
                view = new TodayItemView(parent.getContext());
                result = new SequenceViewHolder(view);
                break;
            }
        }

        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return result;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case TYPE_HEADER: {
                break;
            }
            case TYPE_DATE: {
                Date date = (Date) getItem(position);

                TodayHeaderView todayHeaderView = (TodayHeaderView) holder.itemView;

                boolean first;

                // Marks the first date row, which is the first data element because setData always
                // adds a date before its sequences. TodayHeaderView uses the flag to show its
                // placeholder.
                if (headerView == null) {
                    first = position == 0;
                }
                else {
                    first = position == 1;
                }

                todayHeaderView.configureWithDate(date, first);

                break;
            }
            default: {
                Sequence sequence = (Sequence) getItem(position);

                TodayItemView todayItemView = (TodayItemView) holder.itemView;
                todayItemView.configureWithSequence(sequence);

                SequenceViewHolder sequenceViewHolder = (SequenceViewHolder) holder;
                // The click listener is set once at creation, so the holder keeps the bound
                // sequence to open whichever one it currently shows after recycling.
                sequenceViewHolder.setSequence(sequence);

                break;
            }
        }


    }

    @Override
    public int getItemCount() {
        int count = 0;

        if (headerView != null) {
            count++;
        }

        if (data != null) {
            count += data.size();
        }

        return count;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public DateViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Non-static so onClick can read the adapter's allowInteraction flag.
     */
    public class SequenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private Sequence sequence;

        public SequenceViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
        }

        public void setSequence(Sequence sequence) {
            this.sequence = sequence;
        }


        @Override
        public void onClick(View v) {
            if (allowInteraction) {
                NavigationUtils.showSequence(v.getContext(), this.sequence);
            }
        }
    }
}
