/*
 * Adapter that fills the list with a coaching's sequences in their sorted order and shows each one
 * through a CoachingDetailItemView.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cylelix.lom.R;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Sequence;

public class CoachingDetailSequencesListFragmentAdapter extends ArrayAdapter<Sequence>
{
    public CoachingDetailSequencesListFragmentAdapter(Context context, Coaching coaching)
    {
        super(context, R.layout.view_sequence_single_training_sequence_list);
        // The sequences are copied into the adapter once, at construction, from the default Realm.
        for (Sequence sequence: coaching.sortedSequences(RealmManager.sharedInstance().getDefaultRealm()))
        {
            add(sequence);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CoachingDetailItemView itemView;

        if (convertView == null)
        {
            itemView = new CoachingDetailItemView(parent.getContext());
        }
        else
        {
            // This adapter only creates CoachingDetailItemView rows, so a recycled view can be
            // cast back to that type.
            itemView = (CoachingDetailItemView) convertView;
        }

        Sequence sequence = getItem(position);
        // Recycled rows still hold their previous sequence, so each row is reconfigured on every
        // call.
        itemView.configureWithSequence(sequence);

        return itemView;
    }
}
