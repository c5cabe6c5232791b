/*
 * Home section that shows its content as a horizontally scrolling row of shortcut cells.
 * configureStyle creates the adapter, sets a horizontal linear layout manager and adds spacing
 * between cells. configure then sets the header title and hands the section's content to that
 * adapter, so configureStyle has to run before configure.
 */
package com.cylelix.lom.multiTrainings.home.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.multiTrainings.home.HomeSectionView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import java.util.List;
import java.util.Map;

public class HomeUtilSectionView extends HomeSectionView
{
    protected List<Map<String, Object>> data;
    protected HomeUtilAdapter adapter;

    public HomeUtilSectionView(Context context)
    {
        super(context);
    }

    public HomeUtilSectionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HomeUtilSectionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.view_home_section_utils;
    }

    @Override
    public void configureStyle()
    {
        adapter = new HomeUtilAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setAdapter(adapter);
        // The gap between cells comes from a dimension resource and is applied by the decorator.
        int recyclerViewPadding = getResources().getDimensionPixelSize(R.dimen.multi_home_list_item_spacing);
        DividerItemDecorator spacingDecorator = new DividerItemDecorator(this.getContext(),
                recyclerViewPadding, false, false);
        this.recyclerView.addItemDecoration(spacingDecorator);
    }

    @Override
    public void configure(HomeSection homeSection)
    {
        this.headerView.setTitle(homeSection.getTitle());
        // The content is cast without checking to a list of maps, each shaped as HomeUtilAdapter
        // reads them (type, data, title, image, picto).
        data = (List<Map<String, Object>>) homeSection.getContent();
        adapter.setData(data);
    }
}
