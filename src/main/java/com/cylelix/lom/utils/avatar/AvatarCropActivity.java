/*
 * Lets the user square-crop and rotate a picture given by a URI, and returns a 240×240 JPEG copy
 * of it to the caller. A caller builds the launch intent with intentForUri, and onCreate reads the
 * URI string and the camera flag back out of it. onResume waits for the crop view's layout before
 * decoding the picture at a size close to the view's. The rotation buttons replace the held bitmap
 * with a rotated copy. OK crops, scales and writes the result to a new temporary file, then
 * finishes with RESULT_OK and that file's content URI, while Cancel or a failed load finishes with
 * RESULT_CANCELED.
 */
package com.cylelix.lom.utils.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.edmodo.cropper.CropImageView;
import com.edmodo.cropper.cropwindow.CropOverlayView;
import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AvatarCropActivity extends Activity {

    // ===========================================================
    // Constants
    // ===========================================================
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo";
    private static final String EXTRA_PHOTO_URI = "extra_photo_uri";
    private static final String EXTRA_FROM_CAMERA = "extra_from_camera";

    public static final String TAG = "ImageCropActivity";

    /**
     * Side length in pixels of the square output; the crop is scaled to exactly this size before
     * saving.
     */
    private static final int IMAGE_MAX_SIZE = 240;
    /**
     * Used both to compress the saved image and in the temp file's name prefix, where name() gives
     * "JPEG".
     */
    private static final Bitmap.CompressFormat mOutputFormat = Bitmap.CompressFormat.JPEG;

    // ===========================================================
    // Fields
    // ===========================================================
    @BindView(R.id.rotate_left)
    protected ImageButton btnRotateLeft;

    @BindView(R.id.rotate_right)
    protected ImageButton btnRotateRight;

    @BindView(R.id.cancel)
    protected Button btnCancel;

    @BindView(R.id.send)
    protected Button btnSend;

    @BindView(R.id.avatar_crop)
    protected CropImageView cropImageView;

    @BindView(R.id.title)
    protected TextView titleTextView;

    /**
     * Content URI of the output file built by createTempFile; it stays null until OK is pressed
     * and is the value the caller receives.
     */
    private Uri imageUri;
    /**
     * String form of the source URI passed through the intent; it is parsed again every time the
     * picture is decoded.
     */
    private String photoPath;
    /**
     * Bitmap currently shown in the crop view; null until the first successful load, then replaced
     * by each rotation.
     */
    private Bitmap bitmap;

    private boolean fromCamera;

    /**
     * Output file of the latest save; each OK press creates a new one.
     */
    private File photoFile;

    // ===========================================================
    // Static Methods
    // ===========================================================
    public static Intent intentForUri(Context context, Uri photoUri, boolean fromCamera) {
        // photoUri must not be null, since it is turned into a string here; onCreate reads both
        // extras back under the same keys.
        Intent intent = new Intent(context, AvatarCropActivity.class);
        intent.putExtra(EXTRA_PHOTO_URI, photoUri.toString());
        intent.putExtra(EXTRA_FROM_CAMERA, fromCamera);
        return intent;
    }

    // ===========================================================
    // Lifecycle
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_crop);
        ButterKnife.bind(this);

        photoPath = getIntent().getStringExtra(EXTRA_PHOTO_URI);
        // A missing flag counts as a gallery pick.
        fromCamera = getIntent().getBooleanExtra(EXTRA_FROM_CAMERA, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume. The layout callback below loads the picture from photoPath
        // only while no bitmap is loaded, so rotations are kept.
        StyleManager.sharedInstance().configureButton(this.btnSend, "training.popup.button");
        StyleManager.sharedInstance().configureButton(this.btnCancel, "training.popup.button");
        StyleManager.sharedInstance().configureImageButton(this.btnRotateLeft, "training.popup.button");
        StyleManager.sharedInstance().configureImageButton(this.btnRotateRight, "training.popup.button");
        int padding = getResources().getDimensionPixelSize(R.dimen.avatar_crop_button_padding);
        btnRotateLeft.setPadding(padding, padding, padding, padding);
        btnRotateRight.setPadding(padding, padding, padding, padding);
        this.btnRotateLeft.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/picto/picto_rotate_left.png"));
        this.btnRotateRight.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/picto/picto_rotate_right.png"));
        StyleManager.sharedInstance().configureTextView(this.titleTextView, "menu.title.text", "title", "UserProfileViewController.moveAndScale.caption");
        btnCancel.setText(LocalizationManager.sharedInstance().localizedString("globals.cancel"));
        btnSend.setText(LocalizationManager.sharedInstance().localizedString("globals.ok"));

        // Run once the cropImageView has been laid out so its size is known
        UIUtils.postOnGlobalLayout(cropImageView, new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    if (fromCamera) {
                        handleCameraPhoto();
                    } else {
                        handleGalleryPhoto();
                    }
                }

                // Fixing a 10:10 ratio keeps the crop window square, so the later scale to 240×240
                // does not distort the picture.
                cropImageView.setAspectRatio(10, 10);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setGuidelines(2);

                // The overlay inside the crop view gets the same values directly; this runs on
                // every layout callback, whether the picture was just loaded or kept.
                CropOverlayView cropOverlayView = (CropOverlayView) cropImageView.findViewById(R.id.CropOverlayView);
                cropOverlayView.setInitialAttributeValues(2, true, 10, 10);
            }
        });
    }

    /**
     * Camera and gallery sources take the same path; a null photoPath leaves the view empty
     * without closing the screen.
     */
    private void handleCameraPhoto() {
        if (photoPath != null) {
            setPicture();
        }
    }

    private void handleGalleryPhoto() {
        if (photoPath != null) {
            setPicture();
        }
    }


    /**
     * Builds the output file and its content URI; if the file cannot be created, photoFile and
     * imageUri keep their previous values (null on the first save), and saveOutput checks
     * photoFile.
     */
    private void createTempFile() {
        try {
            photoFile = createImageFile();
        } catch (IOException ignored) {
        }

        if (photoFile != null) {
            // The authority is the package name plus ".fileproviderlegacy" and must match a
            // FileProvider the app declares for this directory.
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileproviderlegacy", photoFile);
        }
    }

    private File createImageFile() throws IOException {
        // createTempFile adds random characters before ".jpg", so two saves in the same second
        // still get distinct files, e.g. RESIZED_JPEG_<date>_<time>_<random>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "RESIZED_" + mOutputFormat.name() + "_" + timeStamp + "_";
        // App-specific external storage; if it is unavailable this is null, and createTempFile
        // then falls back to the system temporary directory.
        File storageDir = this.getExternalFilesDir("tempPhoto");

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    private void setPicture() {
        // Get the dimensions of the View
        int targetW = cropImageView.getWidth();
        int targetH = cropImageView.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true;
        try {
            decodeUri(Uri.parse(photoPath), bmOptions);
        } catch (IOException ignored) {
            // The decode below reports the failure.
        }
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = 1;
        if ((targetW > 0) && (targetH > 0)) {
            // Integer division picks the smaller whole ratio, so the decoded image stays at least
            // as large as the view on both sides. Example: a 3000×4000 photo in an 800×800 view
            // gives min(3, 5) = 3, which the decoder rounds down to 2, giving 1500×2000. A 600×600
            // photo gives 0, which the decoder treats as 1.
            scaleFactor = Math.min(photoW / targetW, photoH / targetH);
        }

        // Set up decoding options sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        try {
            // Loads through the content resolver, so both file and content URIs decode. If no
            // bitmap can be loaded, the screen is closed as cancelled.
            this.bitmap = decodeUri(Uri.parse(photoPath), bmOptions);
            this.cropImageView.setImageBitmap(this.bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Covers both a decoder that returned null and an IOException thrown above.
        if (this.bitmap == null) {
            LogUtils.e(TAG, "picture could not be opened");
            onCancel();
            return;
        }
        cropImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the URI through the content resolver and closes the stream even if decoding throws.
     */
    private Bitmap decodeUri(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeSilently(in);
        }
    }

    /**
     * Rotates the given bitmap by the given angle.
     *
     * @param source the bitmap to rotate
     * @param angle  the rotation angle in degrees
     * @return the rotated Bitmap
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Passing true filters the resampled pixels; width and height swap for 90 and 270 degrees.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }

    private Bitmap getCurrentDisplayedImage() {
        // The crop window is square, so scaling to 240×240 keeps the picture's proportions.
        Bitmap croppedBitmap = cropImageView.getCroppedImage();
        return Bitmap.createScaledBitmap(croppedBitmap, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE, true);
    }

    private boolean saveOutput() {

        boolean result = false;
        Bitmap croppedImage = getCurrentDisplayedImage();

        // Creating the file also sets imageUri, which saveUploadCroppedImage later returns.
        createTempFile();
        if (photoFile != null) {
            OutputStream outputStream = null;
            try {
                // Writes through a file URI of the same file whose content URI was stored in
                // imageUri.
                outputStream = getContentResolver().openOutputStream(Uri.fromFile(photoFile));
                if (outputStream != null) {
                    // Quality is 90 out of 100; result stays false if the stream could not be
                    // opened.
                    result = croppedImage.compress(mOutputFormat, 90, outputStream);
                }
                croppedImage.recycle();
                return result;
            } catch (IOException ex) {
                ex.printStackTrace();

            } finally {
                closeSilently(outputStream);
            }
        } else {
            LogUtils.e(TAG, "not defined image url");
        }
        return result;
    }

    /**
     * Accepts null and swallows every Throwable from close, so cleanup in a finally block never
     * replaces the method's own result.
     */
    public void closeSilently(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }

    private void rotate(Bitmap bitmap, int angle) {

    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        // The result intent is empty; this is also reached from setPicture when the picture cannot
        // be loaded.
        Intent intent = new Intent();
        this.setResult(RESULT_CANCELED, intent);
        this.finish();
    }

    @OnClick(R.id.send)
    protected void saveUploadCroppedImage() {
        // On success, imageUri holds the new file's content URI and is returned under
        // "image-path"; on failure the screen stays open and shows an alert, so OK can be pressed
        // again.
        boolean saved = saveOutput();
        if (saved) {
            Intent intent = new Intent();
            intent.putExtra("image-path", imageUri.toString());
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else {
            AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("globals.standard.network.error.message"));
        }
    }

    @OnClick(R.id.rotate_left)
    protected void rotateLeft() {
        // Android rotates clockwise for positive angles, so 270 degrees is a quarter turn to the
        // left; it applies to the whole bitmap, not just the crop window.
        bitmap = rotateImage(this.bitmap, 270f);
        cropImageView.setImageBitmap(bitmap);
    }

    @OnClick(R.id.rotate_right)
    protected void rotateRight() {
        bitmap = rotateImage(this.bitmap, 90f);
        cropImageView.setImageBitmap(bitmap);
    }
}
