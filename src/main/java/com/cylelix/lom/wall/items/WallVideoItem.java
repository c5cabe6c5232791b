/*
 * Wall item for a video communication. configureStyle styles the texts, rounds the frame and loads
 * the play button image from assets; bind fills title, description and thumbnail; a tap builds a
 * view intent for the video's address and hands it to whatever app handles video, logging when
 * none does.
 */
package com.cylelix.lom.wall.items;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.views.RoundedCornerLinearLayout;
import com.cylelix.lom.wall.items.common.AbstractWallItem;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Wall item of a video: its thumbnail under a play logo, title and description; a tap plays the
 * video (data "url") in the device's video player.
 */
public class WallVideoItem extends AbstractWallItem {

    private static final String URL_KEY = "url";

    ImageView contentImageView;
    ImageView playLogoImageView;
    TextView titleTextView;
    TextView descriptionTextView;
    RoundedCornerLinearLayout roundedCornerLayout;

    public WallVideoItem(Context context) {
        super(context);
    }

    public WallVideoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallVideoItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_wall_video_item;
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();
        style.configureTextView(titleTextView, "messages.title.text", "body");
        style.configureTextView(descriptionTextView, "messages.text", "body");
        roundedCornerLayout.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.wall_item_corner_radius));
        // The play logo does not depend on the communication, so it is set here, not in bind.
        playLogoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_video_play.png"));
    }

    @Override
    public void bind(Communication communication) {
        super.bind(communication);
        titleTextView.setText(communication.getTitle());
        String description = ValuesUtils.stringFromObject(communication.getData().get("description"));
        descriptionTextView.setText(description);
        // An empty or missing description hides its view instead of leaving a blank line; a
        // recycled view gets it back when the next description is not empty.
        descriptionTextView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        // The cover image is loaded unconditionally, unlike in the image item, and center-cropped.
        AssetsManager.sharedInstance().setCroppedImageFromFile(Communication.getImageCoverForCommunication(communication), contentImageView, CropTransformation.CropType.CENTER);
    }

    @Override
    protected void onItemClick() {
        String url = ValuesUtils.stringFromObject(communication.getData().get(URL_KEY));
        // Without a url a tap does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(AssetsManager.getImageDownloadUrl(url)), "video/*");
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to play it, the tap only logs the url.
            LogUtils.e("WallVideoItem", "No application plays " + url);
        }
    }
}
