/*
 * A home page section that shows a horizontal row of training categories, or a placeholder when
 * there are none. configureStyle must run before configure, because it creates the adapter that
 * configure fills. It also sets the list and placeholder heights from the showCategoryTitle
 * setting. configure turns the section's category UIDs into entities and compares them with the
 * top-level category count to decide on a see-all cell. updateUI then switches between list and
 * placeholder from the adapter's item count.
 */
package com.cylelix.lom.multiTrainings.home.categories;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.multiTrainings.home.HomeSectionView;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import java.util.ArrayList;
import java.util.List;

public class HomeCategorySectionView extends HomeSectionView
{
    protected HomeCategoryAdapter adapter;
    protected List<TrainingCategory> trainingCategories;

    public HomeCategorySectionView(final Context context)
    {
        super(context);
    }

    public HomeCategorySectionView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HomeCategorySectionView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.view_home_section_categories;
    }

    @Override
    public void configureStyle()
    {
        // A new adapter is created on each call, so configure only fills the adapter made by the
        // latest configureStyle.
        this.adapter = new HomeCategoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        int recyclerViewPadding = getResources().getDimensionPixelSize(R.dimen.multi_home_list_item_spacing);
        // Adds the list item spacing dimension between cells.
        DividerItemDecorator spacingDecorator = new DividerItemDecorator(getContext(), recyclerViewPadding, false, false);
        recyclerView.addItemDecoration(spacingDecorator);

        final StyleManager style = StyleManager.sharedInstance();

        if (this.placeholder != null)
        {
            style.configureTextView(this.placeholder,
                    "placeholders.text",
                    "cellTitle",
                    "globals.noTrainings.access.placeholder.caption");
        }

        boolean showTitle = ValuesUtils.booleanFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("showCategoryTitle"));
        int height = getResources().getDimensionPixelSize(R.dimen.multi_home_category_list_height);
        int heightWithTitle = getResources().getDimensionPixelSize(R.dimen.multi_home_category_list_height_with_title);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // The row height follows the same setting the adapter uses for cell height, so a row with
        // titles gets the taller list height.
        lp.height = showTitle ? heightWithTitle : height;
        recyclerView.setLayoutParams(lp);

        LinearLayout.LayoutParams placeholderParams = (LinearLayout.LayoutParams) placeholder.getLayoutParams();
        // The placeholder takes the same height, so the section keeps its size when switching
        // between list and placeholder.
        placeholderParams.height = showTitle ? heightWithTitle : height;
        placeholder.setLayoutParams(placeholderParams);
    }

    @Override
    public void configure(final HomeSection homeSection)
    {
        headerView.setTitle(homeSection.getTitle());

        // Unchecked cast: the section content is treated as a list of category UID strings.
        List<String> categoryIDs = (List<String>) homeSection.getContent();

        if(categoryIDs!= null && !categoryIDs.isEmpty())
        {
            trainingCategories = new ArrayList<>();

            for (String categoryID : categoryIDs)
            {
                // UIDs that resolve to no entity are skipped, so the resolved list can be shorter
                // than the ID list.
                TrainingCategory category = (TrainingCategory) EntitiesFactory.entityForUID("TrainingCategory", categoryID);

                if (category != null)
                {
                    trainingCategories.add(category);
                }
            }

            List<TrainingCategory> topLevelCategories = TrainingCategory.topLevelTrainingCategories(RealmManager.sharedInstance().getDefaultRealm());

            // Only counts are compared. With 8 top-level categories and 5 resolved ones the flag
            // is true and the row gets 6 cells; with 5 and 5 it is false.
            boolean showAllCategoriesButton = topLevelCategories.size() > trainingCategories.size();

            adapter.setTrainings(trainingCategories, showAllCategoriesButton);
        }

        // Runs even when there are no IDs. The adapter then keeps its earlier contents, so the
        // placeholder shows only if the adapter was still empty.
        updateUI();
    }

    private void updateUI()
    {
        if (adapter.getItemCount() == 0)
        {
            recyclerView.setVisibility(GONE);
            placeholder.setVisibility(VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(VISIBLE);
            placeholder.setVisibility(GONE);
        }
    }
}
