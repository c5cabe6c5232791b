/*
 * Feeds a list of trainings to a RecyclerView, one HomeTrainingItemView per row. setData replaces
 * the whole list and redraws every row. Each ViewHolder keeps the training last bound to it, so a
 * tap opens the training its row currently shows even after the holder is reused for another
 * position.
 */
package com.cylelix.lom.myTrainings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingItemView;
import com.cylelix.lom.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTrainingsAdapter extends RecyclerView.Adapter<MyTrainingsAdapter.ViewHolder> {
    private List<Training> data = new ArrayList<>();

    public void setData(List<Training> trainings) {
        // The caller's list is kept by reference, not copied; null is accepted and counts as zero
        // items.
        data = trainings;
        notifyDataSetChanged();
    }

    @Override
    public MyTrainingsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HomeTrainingItemView itemView = new HomeTrainingItemView(viewGroup.getContext());
        ViewHolder viewHolder = new ViewHolder(itemView);

        // Rows fill the parent's width and take their own content's height.
        TableRow.LayoutParams tlp =
                new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(tlp);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyTrainingsAdapter.ViewHolder viewHolder, int listPosition) {
        Training training = data.get(listPosition);
        HomeTrainingItemView itemView = (HomeTrainingItemView) viewHolder.itemView;
        itemView.configureWithTraining(training);

        // The holder must learn the training on every bind, since recycled holders move between
        // positions.
        viewHolder.setTraining(training);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Training training;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void setTraining(Training training) {
            this.training = training;
        }

        @Override
        public void onClick(View v) {
            // Before the first bind, training is still null when passed on.
            NavigationUtils.showTraining(v.getContext(), training);
        }
    }
}
