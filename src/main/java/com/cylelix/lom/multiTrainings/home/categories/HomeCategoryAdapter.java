/*
 * Feeds a horizontal list of training category cells, optionally followed by one trailing "see
 * all" cell. setTrainings stores the list and the flag and redraws. getItemCount derives the cell
 * count from them, and onBindViewHolder maps each position either to a category or, at the index
 * one past the list, to the see-all cell. Each bound ViewHolder gets a click listener that posts a
 * navigation event on the default EventBus. Cell size is read once from dimension resources and
 * the showCategoryTitle setting.
 */
package com.cylelix.lom.multiTrainings.home.categories;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.trainingCategories.TrainingCategoriesFragment;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>
{
    private boolean shouldDisplayAllCategoriesButton;
    public List<TrainingCategory> trainingCategories;

    /**
     * -1 marks the size as not yet read. Both values are filled on the first onCreateViewHolder
     * call and reused for every later cell, so a later change of showCategoryTitle does not resize
     * this adapter's cells.
     */
    private int cellWidth = -1;
    private int cellHeight = -1;

    public void setTrainings(List<TrainingCategory> trainingCategories, boolean shouldDisplayAllCategoriesButton)
    {
        this.trainingCategories = trainingCategories;
        this.shouldDisplayAllCategoriesButton = shouldDisplayAllCategoriesButton;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        if(cellWidth == -1)
        {
            cellWidth = viewGroup.getResources().getDimensionPixelSize(R.dimen.multi_home_category_cell_width);
            boolean showTitle = ValuesUtils.booleanFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("showCategoryTitle"));
            int height = viewGroup.getResources().getDimensionPixelSize(R.dimen.multi_home_category_cell_height);
            int heightWithTitle = viewGroup.getResources().getDimensionPixelSize(R.dimen.multi_home_category_cell_height_with_title);
            cellHeight = !showTitle ? height : heightWithTitle;
        }

        View view = new HomeCategoryItemView(viewGroup.getContext());
        ViewHolder viewHolder = new ViewHolder(view);
        // TableRow layout params fix each cell to the cached width and height before the holder is
        // handed back.
        TableRow.LayoutParams params = new TableRow.LayoutParams(cellWidth, cellHeight);
        viewHolder.itemView.setLayoutParams(params);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position)
    {
        // Only reachable when getItemCount added the extra cell: with 3 categories and the flag
        // set the count is 4, and position 3 becomes the see-all cell.
        if (position == trainingCategories.size())
        {
            // Passing null makes a click open the category screen with no category selected.
            viewHolder.configureWithTrainingCategory(null);
            ((HomeCategoryItemView) viewHolder.itemView).configureAsSeeAll();
        }
        else
        {
            viewHolder.configureWithTrainingCategory(trainingCategories.get(position));
            ((HomeCategoryItemView) viewHolder.itemView).configureWithCategory(trainingCategories.get(position));
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list gives 0 cells whatever the flag is, so the see-all cell never appears on its
        // own.
        return trainingCategories == null ? 0 : shouldDisplayAllCategoriesButton ? trainingCategories.size() + 1 : trainingCategories.size();
    }
 
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ViewHolder(View itemView)
        {
            super(itemView);
        }

        public void configureWithTrainingCategory(final TrainingCategory category)
        {
            // The listener is replaced on every bind because holders are reused for other
            // positions. The final parameter is captured, so the click acts on the category bound
            // most recently.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (category == null )
                    {
                        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(TrainingCategoriesFragment.newInstance(null)));
                    }
                    else
                    {
                        // Only a click on a real category is tracked, keyed by its UID, and the
                        // navigation event is posted after it.
                        Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("category", category.getUid());
                        EventsTrackingManager.sharedInstance().trackEvent("CategoryFromHome", "Navigation", bundle, false);
                        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(TrainingCategoriesFragment.newInstance(category)));
                    }
                }
            });
        }
    }
}
