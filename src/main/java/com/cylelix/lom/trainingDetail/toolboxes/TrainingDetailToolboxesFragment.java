/*
 * Shows one toolbox or toolbox category of a training as a screen with a cover banner, a single
 * fixed tab carrying its title, and a child content fragment below. A factory method stores only
 * the training uid and either the toolbox uid or the category uid in the arguments. onCreate
 * resolves those back into model objects, and onViewCreated and getContentFragment then read them.
 * Whenever the category resolved, it takes precedence over the toolbox. Styling comes from the
 * shared StyleManager keys, and the tab height follows the banner height when large banners are
 * configured.
 */
package com.cylelix.lom.trainingDetail.toolboxes;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.CoachingToolbox;
import com.cylelix.lom.data.model.impl.ToolboxCategory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.trainingDetail.content.TrainingDetailContentFragment;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.PlaceholderImageView;

import jp.wasabeef.glide.transformations.CropTransformation;

public class TrainingDetailToolboxesFragment extends AbstractFragment {
    /**
     * Argument keys: a fragment gets the training key plus one of the other two, depending on
     * which factory built it.
     */
    private static final String ARG_TRAINING_ID = "arg_training_id";
    private static final String ARG_TOOLBOX_ID = "arg_toolbox_id";
    private static final String ARG_TOOLBOX_CATEGORY_ID = "arg_toolbox_category_id";

    @BindView(R.id.banner) PlaceholderImageView bannerView;
    @BindView(R.id.overlay) ImageView overlayView;
    @BindView(R.id.sliding_tabs) TabLayout tabLayout;
    @BindView(R.id.main_layout) View mainLayout;

    private Training training;
    private CoachingToolbox toolbox;
    private ToolboxCategory toolboxCategory;

    /**
     * Stores uids rather than the objects, so the arguments hold only plain strings; the toolbox's
     * own training supplies the training uid.
     */
    public static TrainingDetailToolboxesFragment newInstance(CoachingToolbox toolbox) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, toolbox.getTraining().getUid());
        args.putString(ARG_TOOLBOX_ID, toolbox.getUid());
        TrainingDetailToolboxesFragment fragment = new TrainingDetailToolboxesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the toolbox variant, but records the category uid and leaves the toolbox key absent.
     */
    public static TrainingDetailToolboxesFragment newInstance(ToolboxCategory toolboxCategory) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, toolboxCategory.getTraining().getUid());
        args.putString(ARG_TOOLBOX_CATEGORY_ID, toolboxCategory.getUid());
        TrainingDetailToolboxesFragment fragment = new TrainingDetailToolboxesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the model objects from the argument uids before any view exists, because the
     * content fragment choice below depends on them; with no arguments all three fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            training = (Training) EntitiesFactory.entityForUID("Training", args.getString(ARG_TRAINING_ID));
            String toolboxId = args.getString(ARG_TOOLBOX_ID);
            // The toolbox lookup is guarded because fragments built from a category carry no
            // toolbox uid.
            if (!TextUtils.isEmpty(toolboxId))
                toolbox = CoachingToolbox.coachingToolboxForTraining(toolboxId, args.getString(ARG_TRAINING_ID));
            toolboxCategory = ToolboxCategory.toolboxCategoryForTraining(args.getString(ARG_TOOLBOX_CATEGORY_ID), args.getString(ARG_TRAINING_ID));
        }

        // On recreation the child fragment manager restores the previously added content fragment
        // itself, so adding it again here would stack a second copy in the same container.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.content_layout, getContentFragment()).setAllowOptimization(true).commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The banner's measured height is only known after layout, hence the deferred runnable;
        // for a banner measured at 400 px the tab becomes 120 px tall and spans the full width.
        if (ConfigurationManager.sharedInstance().isLargeBannerEnabled())
            UIUtils.postOnGlobalLayout(tabLayout, new Runnable() {
                @Override
                public void run() {
                    int viewHeight = bannerView.getMeasuredHeight();
                    ViewGroup.LayoutParams localLayoutParams = tabLayout.getLayoutParams();
                    localLayoutParams.height = (int) (viewHeight * 0.3f);
                    localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    tabLayout.setLayoutParams(localLayoutParams);
                }
            });

        // One tab is added, titled from the category if it resolved and from the toolbox
        // otherwise; fixed mode keeps it from scrolling.
        if (toolboxCategory == null)
            tabLayout.addTab(tabLayout.newTab().setText(toolbox.getTitle()));
        else
            tabLayout.addTab(tabLayout.newTab().setText(toolboxCategory.getTitle()));

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Background
        AssetsManager.forTraining(training).setCroppedImageFromFile(training.getCoverImageDownloadUrl(), bannerView.getImageView(), CropTransformation.CropType.TOP);
        Utils.showSandboxOverlayIfNeeded(training, overlayView, true);

        StyleManager.sharedInstance().configureTabLayout(tabLayout, "training.menu.text", "cellTitle");
    }

    /**
     * Uses the same choice as the tab title, so the content matches the title shown: the category
     * first, the toolbox otherwise.
     */
    protected Fragment getContentFragment() {
        if (toolboxCategory == null)
            return TrainingDetailContentFragment.newInstance(toolbox);
        else
            return TrainingDetailContentFragment.newInstance(toolboxCategory);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail_toolboxes;
    }

    /**
     * Selected and unselected tab text share one color, so only the indicator marks the selected
     * tab; the banner gets its placeholder drawable from the cached wide placeholder file.
     */
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();

        int selectorColor = style.colorForKey("training.menu.selector");
        int backgroundColor = style.colorForKey("training.menu.background");

        tabLayout.setSelectedTabIndicatorColor(selectorColor);
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.training_detail_tab_indicator_height));

        tabLayout.setBackgroundColor(backgroundColor);

        int textColor = style.colorForKey("training.menu.text");
        tabLayout.setTabTextColors(textColor, textColor);

        bannerView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_wide.png"));
    }
}
