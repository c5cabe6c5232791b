/*
 * Adapts live Realm coachings to a RecyclerView: each row is a CoachingItemView, filled from the
 * domain entity that EntitiesFactory builds for the Realm object at that position.
 */
package com.cylelix.lom.singleTraining.home;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.realm.RealmCoaching;

import io.realm.RealmResults;

/**
 * The home's horizontal list of coachings, one CoachingItemView each. The results are live, so
 * notifyDataSetChanged shows the coachings as stored now.
 */
public class CoachingsAdapter extends RecyclerView.Adapter<CoachingsAdapter.ViewHolder> {

    /**
     * Not copied: count and items are read from these results on each call.
     */
    private RealmResults<RealmCoaching> coachings;

    public CoachingsAdapter(RealmResults<RealmCoaching> coachings) {
        this.coachings = coachings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new CoachingItemView(parent.getContext()));
    }

    /**
     * The Realm object is turned into a Coaching entity on every bind, so a recycled view is
     * refilled from the current data.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((CoachingItemView) holder.itemView).configureWithCoaching((Coaching) EntitiesFactory.entityForRealmObject(coachings.get(position)));
    }

    @Override
    public int getItemCount() {
        return coachings.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(CoachingItemView itemView) {
            super(itemView);
        }
    }
}
