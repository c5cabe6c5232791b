package com.cylelix.lom.utils;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cylelix.lom.data.AssetsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Drawables made from colours, images of the assets kept in memory once read, and tints of widgets.
 */
public class DrawableUtils
{
    private static final Map<String, Drawable> cachedDrawables = new HashMap<>();

    /**
     * Image of the application's assets, read once. Each call gives a new drawable of the same image, so views
     * do not share bounds or tints. Null when the file is not found.
     */
    public static Drawable cachedDrawableForFile(String file)
    {
        return cachedDrawableForFile(AssetsManager.sharedInstance(), file);
    }

    public static Drawable cachedDrawableForFile(AssetsManager assetsManager, String file)
    {
        String key = assetsManager.assetsFolderPath() + "/" + file;
        Drawable drawable = cachedDrawables.get(key);
        if (drawable == null)
        {
            drawable = assetsManager.imageForFile(file);
            if (drawable == null) return null;
            cachedDrawables.put(key, drawable);
        }
        return drawable.getConstantState().newDrawable();
    }

    public static String getImageDownloadUrl(String image)
    {
        return AssetsManager.getImageDownloadUrl(image);
    }

    public static Drawable getRoundDrawable(int color)
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public static Drawable getRoundedRectangleDrawable(int radius, int color)
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Tints the image shown by the view (a copy of it, so other users of the same drawable keep their colours).
     */
    public static void tintImageDrawable(ImageView imageView, int color)
    {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return;
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Colours the view's image through a filter on the view, whatever image it shows later.
     */
    public static void colorImageDrawable(ImageView imageView, int color)
    {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void tintCheckboxCompat(AppCompatCheckBox checkBox, int color)
    {
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(color));
    }

    public static void tintProgressBar(ProgressBar progressBar, int color)
    {
        // A spinner has no progress drawable, and a bar may have no indeterminate one.
        if (progressBar.getIndeterminateDrawable() != null) progressBar.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (progressBar.getProgressDrawable() != null) progressBar.getProgressDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The switch takes the colour when checked, and stays grey when not.
     */
    public static void tintSwitchCompat(SwitchCompat switchCompat, int color)
    {
        tintSwitchCompat(switchCompat, 0xFFBDBDBD, color);
    }

    public static void tintSwitchCompat(SwitchCompat switchCompat, int uncheckedColor, int checkedColor)
    {
        int[][] states = new int[][] { new int[] { android.R.attr.state_checked }, new int[] {} };
        ColorStateList thumbColors = new ColorStateList(states, new int[] { checkedColor, uncheckedColor });
        // The track is the thumb's colour, half transparent.
        ColorStateList trackColors = new ColorStateList(states, new int[] { (checkedColor & 0x00FFFFFF) | 0x80000000, (uncheckedColor & 0x00FFFFFF) | 0x80000000 });
        Drawable thumb = DrawableCompat.wrap(switchCompat.getThumbDrawable().mutate());
        DrawableCompat.setTintList(thumb, thumbColors);
        switchCompat.setThumbDrawable(thumb);
        Drawable track = DrawableCompat.wrap(switchCompat.getTrackDrawable().mutate());
        DrawableCompat.setTintList(track, trackColors);
        switchCompat.setTrackDrawable(track);
    }
}
