/*
 * Fills one row of a training's content list. The constructors inflate the layout into the view
 * itself and bind its views through ButterKnife, which fills cellBackground, pictoImageView and
 * title. The row is then styled from StyleManager and the two picto colours are read once. After
 * that, configureWithSequence or configureWithTitle fills the row, and either can be called again
 * on the same view.
 */
package com.cylelix.lom.trainingDetail.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Row of a training's content: a round picto (coloured once the sequence is completed, a lock
 * while it is not accessible) and a title.
 */
public class TrainingDetailContentItemView extends LinearLayout {

    protected View cellBackground;
    protected ImageView pictoImageView;
    protected TextView title;

    /**
     * Read once in init. The picto's circle uses backgroundColorSelected for a completed sequence
     * and backgroundColorDefault in every other case, including title rows.
     */
    protected int backgroundColorDefault;
    protected int backgroundColorSelected;

    public TrainingDetailContentItemView(Context context) {
        super(context);
        init(context);
    }

    public TrainingDetailContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrainingDetailContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        // The layout must be inflated before ButterKnife.bind, which looks the views up in this
        // view's tree. Styling comes after the bind, because the fields are null until then.
        inflate(context, getLayout(), this);
        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        cellBackground.setBackgroundColor(style.colorForKey("training.content.cell.background"));
        style.configureTextView(title, "cells.text", "cellTitle");

        backgroundColorDefault = style.colorForKey("training.content.pictos.default");
        backgroundColorSelected = style.colorForKey("training.content.pictos.completed");
    }

    /**
     * Called from the constructor, so an override runs before the subclass's field initialisers
     * and must not rely on them. Any layout it returns must contain cell_background, picto and
     * title, or the bind fails.
     */
    protected int getLayout() {
        return R.layout.view_training_detail_content_item;
    }

    public void configureWithSequence(Sequence sequence) {
        title.setText(sequence.getTitle());
        // The background is set on every call, so a reused row drops the previous sequence's
        // state. For example, a completed sequence gets the completed colour.
        pictoImageView.setBackground(DrawableUtils.getRoundDrawable(sequence.isCompleted() ? backgroundColorSelected : backgroundColorDefault));
        // The lock comes first: an inaccessible sequence shows it even when completed, though the
        // circle still reflects completion.
        if (!sequence.isAccessible()) {
            AssetsManager.sharedInstance().setImageFromFile("ui/activities/lock.png", pictoImageView);
        } else if (TextUtils.isEmpty(sequence.getPicto())) {
            // Clearing the image keeps a reused row from showing the previous sequence's picto.
            pictoImageView.setImageDrawable(null);
        } else {
            // The picto path is resolved in the training's own assets, while the lock above comes
            // from the shared assets.
            AssetsManager.forTraining(sequence.getTraining()).setImageFromFile(sequence.getPicto(), pictoImageView);
        }
    }

    /**
     * A row leading to a toolbox or a toolbox category.
     */
    public void configureWithTitle(String text) {
        title.setText(text);
        pictoImageView.setBackground(DrawableUtils.getRoundDrawable(backgroundColorDefault));
        AssetsManager.sharedInstance().setImageFromFile("ui/toolbox/picto_toolbox_next.png", pictoImageView);
    }
}
