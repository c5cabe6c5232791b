// Stand-in for jp.wasabeef.glide.transformations.CropTransformation (glide-transformations 2.0.x for Glide 3,
// not served): crops the bitmap to the given size (the source's own size where 0), keeping the TOP, CENTER or
// BOTTOM part.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Scales the source until it covers the target size, centres it across and places it vertically by
 * crop type, drawing into a new bitmap rather than one taken from the pool as the library does.
 */
public class CropTransformation extends BitmapTransformation {

    public enum CropType { TOP, CENTER, BOTTOM }

    private final int width;
    private final int height;
    private final CropType cropType;

    public CropTransformation(Context context, int width, int height, CropType cropType) {
        super(context);
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int targetWidth = width == 0 ? source.getWidth() : width;
        int targetHeight = height == 0 ? source.getHeight() : height;
        // A 200x100 source cropped to 100x100 gives scale max(0.5, 1) = 1, so left = -50.
        float scale = Math.max((float) targetWidth / source.getWidth(), (float) targetHeight / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (targetWidth - scaledWidth) / 2;
        float top;
        switch (cropType) {
            case TOP: top = 0; break;
            case BOTTOM: top = targetHeight - scaledHeight; break;
            default: top = (targetHeight - scaledHeight) / 2; break;
        }
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, null, new RectF(left, top, left + scaledWidth, top + scaledHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public String getId() {
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }
}
