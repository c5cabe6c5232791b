/*
 * Feeds unlocked badges into a RecyclerView as fixed-size BadgeView cells. Binding hands each
 * holder its badge. A tap on a cell opens the badge dialog for review and records an analytics
 * event with the training and badge uids.
 */
package com.cylelix.lom.trainingDetail.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.profile.statistics.BadgeView;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrainingDetailStatisticsBadgeAdapter extends RecyclerView.Adapter<TrainingDetailStatisticsBadgeAdapter.ViewHolder> {

    /**
     * Cell size in pixels, read from dimension resources when the first view holder is created and
     * reused afterwards.
     */
    private int cellWidth;
    private int cellHeight;

    private List<Badge> data = new ArrayList<>();

    /**
     * Replaces the list and redraws every cell; a null list is allowed and counts as zero items.
     */
    public void setData(List<Badge> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Zero means the size has not been read yet; if the resource itself resolves to zero, it
        // is simply read again on the next creation.
        if (cellWidth == 0) {
            cellWidth = viewGroup.getResources().getDimensionPixelSize(R.dimen.profile_statistics_badge_width);
            cellHeight = viewGroup.getResources().getDimensionPixelSize(R.dimen.profile_statistics_badge_height);
        }

        BadgeView view = new BadgeView(viewGroup.getContext());
        ViewHolder viewHolder = new ViewHolder(view);
        TableRow.LayoutParams params = new TableRow.LayoutParams(cellWidth, cellHeight);
        viewHolder.itemView.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        ((BadgeView) viewHolder.itemView).configureWithBadge(data.get(index));
        // The holder keeps the badge from its latest bind, so a recycled cell opens the dialog for
        // the badge it currently shows.
        viewHolder.setBadge(data.get(index));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Badge badge;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, registered once per view when the holder is
            // created.
            itemView.setOnClickListener(this);
        }

        public void setBadge(Badge badge) {
            this.badge = badge;
        }

        @Override
        public void onClick(View v) {
            BadgeDialogFragment dialogFragment = BadgeDialogFragment.newInstanceForReview(this.badge);
            NavigationUtils.showDialogFragment(dialogFragment);
            // The ordered map keeps the training key before the badge key in the tracked event
            // parameters.
            Map<String, String> baseBundle = CollectionUtils.orderedMapFromPairs(
                    "training", badge.getTraining().getUid(),
                    "badge", badge.getUid()
            );
            EventsTrackingManager.sharedInstance().trackEvent("BadgeDisplayedFromTrainingDetail", "Educational", baseBundle, false);
        }
    }
}
