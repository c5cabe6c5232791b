/*
 * Feeds a horizontal list of training cells: setTrainings swaps the list and refreshes,
 * onCreateViewHolder builds fixed-size HomeTrainingItemView cells, and onBindViewHolder fills each
 * cell and wires a click that logs an analytics event and then opens that training. The trainings
 * list is shared between binding and the click handlers, which read it at click time.
 * containerWidth is a separate static helper that sizes from the display rather than from adapter
 * state.
 */
package com.cylelix.lom.multiTrainings.home.trainings;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TableRow;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;

import java.util.List;
import java.util.Map;

public class HomeTrainingAdapter extends RecyclerView.Adapter<HomeTrainingAdapter.ViewHolder> {

    /**
     * Fraction of the display width returned by containerWidth; 0.42 of a 1080 px wide display
     * gives 453.6, truncated to 453 px.
     */
    private static final float PIC_RATIO_VALUE = 0.42f;

    public List<Training> trainings;
    /**
     * -1 means not yet read from resources; both sizes are filled together on the first
     * onCreateViewHolder and reused for every later cell.
     */
    private int cellWidth = -1;
    private int cellHeight = -1;

    public void setTrainings(List<Training> trainings) {
        // A null list is allowed and shows no items, because getItemCount reports 0 for it.
        this.trainings = trainings;
        notifyDataSetChanged();
    }

    @Override
    public HomeTrainingAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if(cellWidth==-1) {
            cellWidth = parent.getResources().getDimensionPixelSize(R.dimen.multi_home_training_cell_width);
            cellHeight = parent.getResources().getDimensionPixelSize(R.dimen.multi_home_training_cell_height);
        }
        View trainingItemView = new HomeTrainingItemView(parent.getContext());
        ViewHolder viewHolder =  new ViewHolder(trainingItemView);
        viewHolder.itemView.setLayoutParams(new TableRow.LayoutParams(cellWidth, cellHeight));// cell width/height
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeTrainingItemView homeTrainingItemView = (HomeTrainingItemView)holder.itemView;
        homeTrainingItemView.configureWithTraining(this.trainings.get(position));
        // A new listener is set on every bind, so a recycled cell drops the one from its previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event's parameters pair the key "training" with the training's UID and are
                // logged before navigation starts.
                Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("training", HomeTrainingAdapter.this.trainings.get(position).getUid());
                EventsTrackingManager.sharedInstance().trackEvent("TrainingFromHome", "Navigation", bundle, false);
                NavigationUtils.showTraining(v.getContext(), trainings.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return trainings==null ? 0 : trainings.size();
    }

    //----------------------------------------------------------------------------------------------------------------------------
    //---------- VIEW HOLDER
    //----------------------------------------------------------------------------------------------------------------------------

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static int containerWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display =  wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        double pictureRatioForWidth = PIC_RATIO_VALUE;
        return (int) (size.x * pictureRatioForWidth);
    }
}
