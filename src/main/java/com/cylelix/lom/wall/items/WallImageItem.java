/*
 * Wall item that shows a communication's title and, when it has a cover image, that image
 * center-cropped inside a rounded frame. configureStyle styles the texts and rounds the corners,
 * bind fills in the texts and decides whether the image area shows, and a tap opens the
 * communication.
 */
package com.cylelix.lom.wall.items;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.views.RoundedCornerLinearLayout;
import com.cylelix.lom.wall.items.common.AbstractWallItem;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Wall item with an image and a title; its description is shown on its detail screen, which a
 * tap opens.
 */
public class WallImageItem extends AbstractWallItem {

    ImageView contentImageView;
    TextView titleTextView;
    TextView descriptionTextView;
    PercentFrameLayout percentLayout;
    RoundedCornerLinearLayout roundedCornerLayout;

    public WallImageItem(Context context) {
        super(context);
    }

    public WallImageItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallImageItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WallImageItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_wall_image_item;
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();
        style.configureTextView(titleTextView, "messages.title.text", "body");
        style.configureTextView(descriptionTextView, "messages.text", "body");
        roundedCornerLayout.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.wall_item_corner_radius));
        // The description is always hidden in the list; bind still sets its text.
        descriptionTextView.setVisibility(GONE);
    }

    @Override
    public void bind(Communication communication) {
        super.bind(communication);
        titleTextView.setText(communication.getTitle());
        // The description comes from the communication's data map under "description", turned into
        // a string by ValuesUtils.
        descriptionTextView.setText(ValuesUtils.stringFromObject(communication.getData().get("description")));

        // An item without an image (a text item) shows no image area.
        String image = Communication.getImageCoverForCommunication(communication);
        // The cover is checked on every bind because a recycled view may show an item with an
        // image after one without, so the area must be shown again as well as hidden.
        if (TextUtils.isEmpty(image)) {
            percentLayout.setVisibility(GONE);
        } else {
            percentLayout.setVisibility(VISIBLE);
            // The cover file is loaded into the image view, cropped around its center to fit.
            AssetsManager.sharedInstance().setCroppedImageFromFile(image, contentImageView, CropTransformation.CropType.CENTER);
        }
    }

    @Override
    protected void onItemClick() {
        NavigationUtils.showCommunications(getContext(), communication, 0);
    }
}
