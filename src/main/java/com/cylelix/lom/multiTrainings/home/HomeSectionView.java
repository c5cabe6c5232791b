/*
 * Base for home section views. Every constructor inflates the subclass's layout into this view,
 * binds its views and applies the subclass's style. getLayoutResource and configureStyle therefore
 * run from the base constructor, before any subclass field initialisers, so they must not rely on
 * subclass fields. The layout must contain a header and a RecyclerView; the placeholder and header
 * layout are optional. HomeSectionFactory creates subclasses through their Context constructor and
 * then calls configure.
 */
package com.cylelix.lom.multiTrainings.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.HomeSection;

public abstract class HomeSectionView extends LinearLayout {

    @BindView(R.id.header)
    protected HomeSectionHeaderView headerView;

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @Nullable
    @BindView(R.id.placeholder)
    protected TextView placeholder;

    @Nullable
    @BindView(R.id.header_layout)
    protected LinearLayout headerLayout;

    public HomeSectionView(Context context) {
        super(context);
        init(context);
    }

    public HomeSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public HomeSectionView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, getLayoutResource(), this);
        ButterKnife.bind(this);
        configureStyle();
    }

    protected abstract int getLayoutResource();
    public abstract void configure(HomeSection section);
    public abstract void configureStyle();

}
