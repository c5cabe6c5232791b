/*
 * A list row view for the toolbox screen that shows either a sequence or a category. The
 * constructors inflate the row layout, bind the title and icon, and apply the configured
 * background and text style. configureWithData then sets the title and icon for the given model
 * object. A sequence gets a fixed completed-profiling icon. A category gets an arrow that swaps to
 * a highlighted image while pressed. All images are loaded from the assets of the object's
 * training.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.ToolboxCategory;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class CoachingDetailToolboxItemView extends LinearLayout {
    private static final String PICTO_PROFILING = "ui/picto/picto_profiling_completed.png";
    private static final String PICTO_CATEGORY = "ui/toolbox/picto_toolbox_next.png";
    private static final String PICTO_CATEGORY_HIGHLIGHTED = "ui/toolbox/picto_toolbox_next_highlighted.png";

    @BindView(R.id.toolboox_cell_title_text_view)
    TextView titleTextView;

    @BindView(R.id.toolboox_cell_picto_image_view)
    ImageButton pictoImageButton;

    /**
     * This is rebuilt on every configureWithData call for a category. The field only keeps a
     * reference to the drawable most recently given to the button.
     */
    private StateListDrawable actionDrawable;

    public CoachingDetailToolboxItemView(Context context) {
        super(context);
        init(context);
    }

    public CoachingDetailToolboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CoachingDetailToolboxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_sequence_toolbox_line_cell, this);
        // Binding must follow inflation, because the views bound here exist only once the layout
        // is in this view.
        ButterKnife.bind(this);
        ConfigurationManager configuration = ConfigurationManager.sharedInstance();
        setBackgroundColor(configuration.colorForKey("cells.contentBackground"));
        configuration.configureTextView(titleTextView, "toolbox.cell.text", "title");
    }

    /**
     * Data that is neither a Sequence nor a ToolboxCategory leaves the title and icon as they
     * were.
     */
    public void configureWithData(Object data) {

        if (data instanceof Sequence) {
            Sequence profiling = (Sequence) data;
            titleTextView.setText(profiling.getTitle());
            pictoImageButton.setImageDrawable(AssetsManager.forTraining(profiling.getTraining()).imageForFile(PICTO_PROFILING));
        }

        if (data instanceof ToolboxCategory) {
            ToolboxCategory category = (ToolboxCategory) data;
            titleTextView.setText(category.getTitle());

            actionDrawable = new StateListDrawable();


            // StateListDrawable uses the first state entry that matches. The pressed entry is
            // added before the wildcard; if the wildcard came first, it would match every state
            // and the highlighted image would never show.
            actionDrawable.addState(new int[]{android.R.attr.state_pressed},
                    AssetsManager.forTraining(category.getTraining()).imageForFile(PICTO_CATEGORY_HIGHLIGHTED));

            actionDrawable.addState(StateSet.WILD_CARD,
                    AssetsManager.forTraining(category.getTraining()).imageForFile(PICTO_CATEGORY));

            pictoImageButton.setImageDrawable(actionDrawable);
        }

    }
}
