/*
 * Hands each item, a sequence or a category, to a new or recycled CoachingDetailToolboxItemView.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Rows of a toolbox: its sequences and its categories, each shown by a CoachingDetailToolboxItemView.
 */
public class CoachingDetailToolboxFragmentAdapter extends ArrayAdapter<Object> {

    public CoachingDetailToolboxFragmentAdapter(Context context) {
        // Resource 0: getView below builds its own rows, so the superclass never inflates a
        // layout.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoachingDetailToolboxItemView itemView;
        if (convertView == null) {
            itemView = new CoachingDetailToolboxItemView(parent.getContext());
        } else {
            // The cast holds because this adapter only ever hands out
            // CoachingDetailToolboxItemView rows.
            itemView = (CoachingDetailToolboxItemView) convertView;
        }
        itemView.configureWithData(getItem(position));
        return itemView;
    }
}
