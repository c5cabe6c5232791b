/*
 * Builds the view for a home section by mapping its integer type to a view class, calling that
 * class's single-Context constructor reflectively, and then configuring it with the section. Any
 * exception, including a missing constructor, a class that is not a HomeSectionView, or a failure
 * inside configure, is printed and turns into a null return. HomeFragment skips such nulls.
 */
package com.cylelix.lom.multiTrainings.home;

import android.content.Context;

import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.types.HomeSectionType;

import java.lang.reflect.Constructor;

public class HomeSectionFactory {

    public static HomeSectionView sectionView(Context context, HomeSection section) {
        Class c = HomeSectionType.homeSectionsTypeFromInteger(section.getType()).getViewClass();
        HomeSectionView view = null;
        try {
            Constructor constructor = c.getDeclaredConstructor(Context.class);
            view = (HomeSectionView) constructor.newInstance(context);
            view.configure(section);
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        return view;
    }
}
