/*
 * A frame of three stacked image views from a layout: the image, a placeholder and an overlay. The
 * placeholder starts with a default square asset. It is hidden with GONE when a non-null image is
 * set and shown again when the image is set to null. The overlay is set on its own and never
 * affects the other two views.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.DrawableUtils;

public class PlaceholderImageView extends FrameLayout {
    @BindView(R.id.imageview) ImageView imageView;
    @BindView(R.id.placeholder) ImageView placeholderImageView;
    @BindView(R.id.overlay) ImageView overlayView;

    private Drawable placeholderDrawable = null;

    public PlaceholderImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PlaceholderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceholderImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        inflate(context, R.layout.view_placeholder_imageview, this);
        ButterKnife.bind(this);

        // The default placeholder is loaded through the DrawableUtils file cache.
        placeholderDrawable = DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_square.png");
        setPlaceholderDrawable(placeholderDrawable);
    }

    /**
     * Replacing the placeholder drawable leaves its current visibility unchanged.
     */
    public void setPlaceholderDrawable(Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
        this.placeholderImageView.setImageDrawable(this.placeholderDrawable);
    }

    public void setImageDrawable(Drawable imageDrawable) {
        // A null image brings the placeholder back, so passing null is how the view resets to its
        // placeholder state.
        this.placeholderImageView.setVisibility(imageDrawable == null ? VISIBLE : GONE);
        this.imageView.setImageDrawable(imageDrawable);
    }

    public void setOverlayDrawable(Drawable overlayDrawable) {
        this.overlayView.setImageDrawable(overlayDrawable);
    }

    public ImageView getPlaceholderImageView() {
        return placeholderImageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

}
