/*
 * Draws one home shortcut cell, a title and a square image, from a map. Every constructor runs
 * init, which inflates the cell layout, binds the root, title and image views, and applies the
 * style manager's text style and background color. configureWithMap then fills those views each
 * time the cell is bound.
 */
package com.cylelix.lom.multiTrainings.home.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;

import java.util.List;
import java.util.Map;

public class HomeUtilItemView extends BaseRippleView
{
    private static final String ITEM_TITLE_KEY = "title";
    private static final String ITEM_PICTO_KEY = "picto";
    private static final String ITEM_IMAGE_KEY = "image";

    @BindView(R.id.root)
    protected View rootView;

    @BindView(R.id.title)
    protected TextView titleTextView;

    @BindView(R.id.image)
    protected ImageView imageView;

    protected List<Training> trainings;

    public HomeUtilItemView(Context context)
    {
        super(context);
        init(context);
    }

    public HomeUtilItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HomeUtilItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        // The layout is inflated into this view itself, so ButterKnife.bind can find the root,
        // title and image ids inside it.
        inflate(context, R.layout.view_home_util_item, this);
        ButterKnife.bind(this);
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "home.section.cell.utils.text", "smallText");
        int background = style.colorForKey("home.section.cell.category.background");
        rootView.setBackgroundColor(background);
    }

    public void configureWithMap(Map<String, Object> data)
    {
        titleTextView.setText(ValuesUtils.stringFromObject(data.get(ITEM_TITLE_KEY)));
        String image = ValuesUtils.stringFromObject(data.get(ITEM_IMAGE_KEY));
        String picto = ValuesUtils.stringFromObject(data.get(ITEM_PICTO_KEY));
        // Image sources are tried in order: a remote image name turned into a download URL, then a
        // local picto file, then the bundled square placeholder. For example, a map with both
        // image and picto shows only the image.
        if (!TextUtils.isEmpty(image))
        {
            String imageURL = AssetsManager.getImageDownloadUrl(ValuesUtils.stringFromObject(data.get(ITEM_IMAGE_KEY)));
            // When no download URL comes back for the image name, the image view is left
            // unchanged.
            if (!TextUtils.isEmpty(imageURL)) AssetsManager.sharedInstance().setImageFromFile(imageURL, imageView);
        }
        else if (!TextUtils.isEmpty(picto))
        {
            imageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile(picto));
        }
        else
        {
            imageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/placeholders/image_placeholder_square.png"));
        }
    }
}
