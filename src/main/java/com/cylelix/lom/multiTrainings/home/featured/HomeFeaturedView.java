/*
 * Shows one featured communication as a clickable card: a centre-cropped cover image with a title
 * banner. The constructors inflate the layout, bind the views, apply styling and register the view
 * as its own click listener. bind then stores the communication and fills in the text, the image
 * and, for videos, a play overlay. Once the view is attached to a window, the banner height is set
 * to a fixed share of the card height after layout, and a click opens the communications screen
 * for whatever was bound last.
 */
package com.cylelix.lom.multiTrainings.home.featured;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.types.WallItemType;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;
import com.cylelix.lom.views.PlaceholderImageView;

import jp.wasabeef.glide.transformations.CropTransformation;

public class HomeFeaturedView extends BaseRippleView implements View.OnClickListener
{
    @BindView(R.id.image)
    PlaceholderImageView imageView;

    @BindView(R.id.banner)
    TextView messageTextView;

    private Communication communication;

    public HomeFeaturedView(final Context context)
    {
        super(context);
        init(context);
    }

    public HomeFeaturedView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HomeFeaturedView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context)
    {
        inflate(context, R.layout.view_home_featured, this);

        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since styling uses the bound views.
        configureStyle();

        setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Waits for a layout pass because the card height is 0 before measurement. The viewHeight
        // check skips resizing while it is still 0.
        UIUtils.postOnGlobalLayout(messageTextView, new Runnable()
        {
            @Override
            public void run()
            {
                if (messageTextView != null)
                {
                    int viewHeight = HomeFeaturedView.this.getMeasuredHeight();
                    if (viewHeight != 0)
                    {
                        // Banner takes 60/200 of the view height
                        ViewGroup.LayoutParams lp = messageTextView.getLayoutParams();
                        // Multiplying before the float division keeps the fraction: a 400 px card
                        // gives 24000 / 200f = 120.0, so the banner is 120 px tall and spans the
                        // full width.
                        lp.height = (int) (viewHeight * 60 / 200f);
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        messageTextView.setLayoutParams(lp);
                    }
                }
            }
        });
    }

    protected void configureStyle()
    {
        final StyleManager style = StyleManager.sharedInstance();

        this.messageTextView.setBackgroundColor(style.colorForKey("home.messages.banner.background"));

        this.imageView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_wide.png"));

        style.configureTextView(this.messageTextView,
                "home.messages.message.text",
                "smallText");

        style.configureAlignment(this.messageTextView, (style.alignmentForKey("home.messages.message.text")));
    }

    public void bind(final Communication communication)
    {
        // Stored even when null, so onClick and getCommunication always reflect the latest bind.
        this.communication = communication;

        if (communication != null && messageTextView != null)
        {
            this.messageTextView.setText(communication.getTitle());

            String imageUrl = Communication.getImageCoverForCommunication(communication);
            // No image load is started for an empty cover URL.
            if (!TextUtils.isEmpty(imageUrl))
            {
                AssetsManager.sharedInstance().setCroppedImageFromFile(imageUrl, this.imageView.getImageView(), CropTransformation.CropType.CENTER);
            }

            if (WallItemType.Video == communication.communicationType())
            {
                this.imageView.setOverlayDrawable(DrawableUtils.cachedDrawableForFile("ui/buttons/button_video_play.png"));
            }
            else
            {
                // Clearing the overlay keeps a play icon from a video item off a non-video item.
                this.imageView.setOverlayDrawable(null);
            }
        }
    }

    @Override
    public void onClick(final View view)
    {
        // Uses the communication stored by the latest bind call, not one read from the view.
        NavigationUtils.showCommunications(view.getContext(), communication, 0);
    }

    public Communication getCommunication()
    {
        return communication;
    }
}
