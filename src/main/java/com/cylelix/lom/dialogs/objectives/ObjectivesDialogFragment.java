/*
 * Shows a coaching's objectives in a dialog with a banner image, an upper-cased title, a markup
 * description and an OK button that dismisses it. newInstance stores the coaching and training
 * uids, and onCreate resolves the Coaching from both. onViewCreated first applies styles and a
 * default label, then fills in the content only if a coaching was found. resizeDialog sizes the
 * window from the screen width.
 */
package com.cylelix.lom.dialogs.objectives;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.dialogs.PictoDialogFragment;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.PlaceholderImageView;

import jp.wasabeef.glide.transformations.CropTransformation;

public class ObjectivesDialogFragment extends PictoDialogFragment
{
    private final static String ARG_COACHING_ID = "arg_coaching_id";
    private final static String ARG_TRAINING_ID = "arg_training_id";

    @BindView(R.id.root)
    LinearLayout rootLayout;
    @BindView(R.id.banner)
    PlaceholderImageView bannerView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView descriptionTextView;
    @BindView(R.id.button)
    Button button;

    private Coaching coaching;

    public static ObjectivesDialogFragment newInstance(Coaching coaching)
    {
        Bundle args = new Bundle();
        args.putString(ARG_COACHING_ID, coaching.getUid());
        args.putString(ARG_TRAINING_ID, coaching.getTraining().getUid());
        ObjectivesDialogFragment fragment = new ObjectivesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(getArguments() != null)
        {
            // Both uids are needed. If the arguments are missing, coaching stays null and the
            // dialog shows only its styled frame with the default OK label.
            coaching = Coaching.coachingForTraining(getArguments().getString(ARG_COACHING_ID), getArguments().getString(ARG_TRAINING_ID));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        StyleManager style = StyleManager.sharedInstance();
        LocalizationManager localization = LocalizationManager.sharedInstance();

        style.configureTextView(titleTextView, "training.popup.title.text", "title");
        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");

        style.configureButton(button, "training.popup.button");
        // This default label uses the current language; it is replaced below with the training's
        // language when a coaching exists.
        button.setText(StringUtils.toUpperCase(localization.localizedString("globals.ok")));
        rootLayout.setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.popup.background"));
        bannerView.setBackgroundColor(style.colorForKey("training.popup.banner.background"));
        // The placeholder shows until a cover is loaded, and it remains when no image is found.
        bannerView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_wide_small.png"));

        if(coaching != null)
        {
            titleTextView.setText(StringUtils.toUpperCase(coaching.getTitle()));
            style.configureTextViewWithParser(descriptionTextView, coaching.getCoachingDescription(), MarkupParser.defaultMarkupParser());
            button.setText(StringUtils.toUpperCase(localization.localizedString("globals.ok", coaching.getTraining().getCurrentLanguageCode())));

            // Falls back to the training cover when the coaching has no image
            String cover;
            // Cover choice: the coaching's image if it is non-empty; otherwise the training's
            // cover download URL, taken only when the training's cover image value is non-empty;
            // otherwise null, which leaves the placeholder.
            if (TextUtils.isEmpty(coaching.getImage())) {
                if (TextUtils.isEmpty(coaching.getTraining().getCoverImage())) {
                    cover = null;
                } else {
                    cover = coaching.getTraining().getCoverImageDownloadUrl();
                }
            } else {
                cover = coaching.getImage();
            }

            if(cover != null) {
                // The image loads through the training's asset manager and is cropped from the
                // top, so the upper part of a tall image stays in the banner.
                AssetsManager.forTraining(coaching.getTraining()).setCroppedImageFromFile(cover, bannerView.getImageView(), CropTransformation.CropType.TOP);
            }
        }
    }

    @Override
    protected void resizeDialog()
    {
        // Width is 85% of the screen width and height is 1.3 times that width; for example, a
        // screen 1080 px wide gives 918 by 1193 px, since 1193.4 is truncated.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        width = (int) (width * 0.85F);
        int height = (int) (width * 1.3F);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_dialog_objectives;
    }

    @Override
    protected Drawable getPictoDrawable()
    {
        // Returning null means the base dialog gets no picto drawable for this dialog.
        return null;
    }

    @OnClick(R.id.button)
    public void onButtonClick()
    {
        dismiss();
    }
}
