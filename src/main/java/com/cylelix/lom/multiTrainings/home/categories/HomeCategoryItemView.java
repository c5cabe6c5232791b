/*
 * Draws one category cell: an image area with a title, styled through StyleManager keys. Every
 * constructor inflates the layout and binds the views in init, which also decides once whether the
 * title is visible. The adapter then calls either configureWithCategory or configureAsSeeAll on
 * each bind. Because cells are reused, each of these sets the text, text style, background colours
 * and image, so nothing from the other mode stays behind.
 */
package com.cylelix.lom.multiTrainings.home.categories;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.BaseRippleView;
import com.cylelix.lom.views.PlaceholderImageView;

import java.util.Locale;

import jp.wasabeef.glide.transformations.CropTransformation;

public class HomeCategoryItemView extends BaseRippleView
{
    @BindView(R.id.image)
    protected PlaceholderImageView imageView;

    @BindView(R.id.title)
    protected TextView titleTextView;

    public HomeCategoryItemView(final Context context)
    {
        super(context);
        init(context);
    }

    public HomeCategoryItemView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HomeCategoryItemView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context)
    {
        inflate(context, R.layout.view_home_category_item, this);

        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();

        style.configureTextView(titleTextView,
                "home.section.cell.training.category.default.text",
                "smallText");
        // Read once per view. Neither configure method changes visibility, so a cell keeps the
        // title state it had when it was built.
        boolean showTitle = ValuesUtils.booleanFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("showCategoryTitle"));

        titleTextView.setVisibility(showTitle ? VISIBLE : GONE);
    }

    public void configureWithCategory(TrainingCategory trainingCategory)
    {
        // Restores the default text style, which configureAsSeeAll replaces with the action style
        // on a reused cell.
        StyleManager.sharedInstance().configureTextView(titleTextView, "home.section.cell.training.category.default.text", "smallText");
        // The title is uppercased with the device's default locale.
        titleTextView.setText(trainingCategory.getTitle().toUpperCase(Locale.getDefault()));

        if (TextUtils.isEmpty(trainingCategory.getImageDownloadUrl()))
        {
            imageView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.categories.background"));
        }

        // Without an image URL the drawable is cleared, so an image or see-all icon from an
        // earlier bind does not remain, and the image background colour shows instead.
        if (TextUtils.isEmpty(trainingCategory.getImageDownloadUrl()))
        {
            imageView.setImageDrawable(null);
            imageView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("home.section.cell.training.image.background"));
        }
        else
        {
            AssetsManager.sharedInstance().setCroppedImageFromFile(trainingCategory.getImageDownloadUrl(), imageView.getImageView(), CropTransformation.CropType.CENTER);
        }

        titleTextView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("home.section.cell.training.category.default.background"));
    }

    public void configureAsSeeAll()
    {
        // Colour 0 is fully transparent, which clears any category background colour a reused cell
        // may carry.
        imageView.setBackgroundColor(0);
        titleTextView.setText(LocalizationManager.sharedInstance().localizedString("MultiTrainingsHomeViewController.section.allCategories.button.title"));
        imageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/sections/show_all.png"));
        StyleManager.sharedInstance().configureTextView(titleTextView, "home.section.cell.training.category.action.text", "smallText");
        titleTextView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("home.section.cell.training.category.action.background"));
    }
}
