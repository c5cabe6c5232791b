/*
 * Gives HomeSectionHeaderView its own type for this screen, passing each standard view constructor
 * straight to the parent so it can be created from code or inflated from layout XML.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import android.content.Context;
import android.util.AttributeSet;

import com.cylelix.lom.multiTrainings.home.HomeSectionHeaderView;

public class TrainingCategoriesHeaderView extends HomeSectionHeaderView {
    public TrainingCategoriesHeaderView(Context context) {
        super(context);
    }

    public TrainingCategoriesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingCategoriesHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
