/*
 * A FrameLayout that stacks a circular placeholder image under a content image, with both filling
 * the frame. configureStyle can add an oval colored background, and padding lets it show as a ring
 * around both images. Images come from AssetsManager. The placeholder stays underneath, so it
 * shows wherever the content image is empty or transparent.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylelix.lom.data.AssetsManager;

import java.io.File;

public class CircleImageView extends FrameLayout {
    private ImageView contentImageView;
    private de.hdodenhof.circleimageview.CircleImageView placeholderImageView;

    public CircleImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the child views exist however the view is created.
     */
    private void init(@NonNull Context context) {
        placeholderImageView = new de.hdodenhof.circleimageview.CircleImageView(context);
        contentImageView = new ImageView(context);
        FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(placeholderImageView, lp);
        // Added after the placeholder, so it is drawn on top of it.
        addView(contentImageView, lp);
    }

    /**
     * strokeSize is padding in pixels: 4 leaves a 4-pixel ring of strokeColor on every side. With
     * 0 or a negative value the padding is left unchanged, though the background is still
     * replaced.
     */
    public void configureStyle(int strokeColor, int strokeSize) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(strokeColor);
        setBackground(background);

        if (strokeSize > 0) {
            setPadding(strokeSize, strokeSize, strokeSize, strokeSize);
        }
    }

    public void setPlaceholder(AssetsManager assetsManager, String placeholder) {
        // Whatever drawable the manager returns replaces the current placeholder image.
        Drawable placeholderDrawable = assetsManager.imageForFile(placeholder);
        placeholderImageView.setImageDrawable(placeholderDrawable);
    }

    public void configureImage(AssetsManager assetsManager, String filename) {
        assetsManager.setRoundImageFromFile(filename, contentImageView);
        // Only this overload calls invalidate; the File overload leaves redrawing to the manager
        // call.
        invalidate();
    }

    public void configureImage(AssetsManager assetsManager, File file) {
        assetsManager.setRoundImageFromBitmap(file, contentImageView);
    }

    public de.hdodenhof.circleimageview.CircleImageView getPlaceholderImageView() {
        return placeholderImageView;
    }

    public ImageView getContentImageView() {
        return contentImageView;
    }
}
