/*
 * Row view for a sequence in a coaching's list. It inflates and binds the inherited layout itself,
 * then takes its background, title style and picto colours from configuration.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.cylelix.lom.trainingDetail.content.TrainingDetailContentItemView;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class CoachingDetailItemView extends TrainingDetailContentItemView
{
    public CoachingDetailItemView(Context context)
    {
        super(context);
    }

    public CoachingDetailItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CoachingDetailItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void init(Context context)
    {
        // init builds the view itself here, so the inherited fields are bound before they are
        // styled.
        inflate(context, getLayout(), this);
        ButterKnife.bind(this);


        ConfigurationManager configuration = ConfigurationManager.sharedInstance();
        cellBackground.setBackgroundColor(configuration.colorForKey("cells.contentBackground"));
        configuration.configureTextView(title, "cells.text", "cellTitle");

        // Sets the inherited picto colours for the default and completed states.
        backgroundColorDefault = ConfigurationManager.sharedInstance().colorForKey("training.content.pictos.default");
        backgroundColorSelected = ConfigurationManager.sharedInstance().colorForKey("training.content.pictos.completed");
    }
}
