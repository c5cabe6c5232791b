package com.cylelix.lom.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.framework.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Gives access to the files the application uses, and loads its images into views.
 *
 * A file is looked for first in the manager's folder on disk, under its own name or under its md5 name
 * (md5AssetsFileNameFromFile, the name downloads are written under when filenames are encoded), then in the
 * application's assets. Remote files (http, https, content and file URLs) are only loaded into views.
 *
 * Folders on disk:
 * - the application: <filesDir>/assets
 * - an installed training: <filesDir>/trainings/<trainingUid>
 */
public class AssetsManager
{
    private static final String TAG = AssetsManager.class.getSimpleName();

    private static final String APPLICATION_FOLDER = "assets";
    private static final String TRAININGS_FOLDER = "trainings";
    private static final String ANDROID_ASSETS_URI = "file:///android_asset/";

    private static Context context;
    private static AssetsManager sharedInstance;
    private static final Map<String, AssetsManager> trainingsInstances = new HashMap<>();

    private final File assetsFolder;

    /**
     * Binds the managers to the application; called once when the application starts.
     */
    public static void initialize(Context context)
    {
        AssetsManager.context = context.getApplicationContext();
        sharedInstance = null;
        trainingsInstances.clear();
    }

    public static AssetsManager sharedInstance()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new AssetsManager(new File(context.getFilesDir(), APPLICATION_FOLDER));
        }
        return sharedInstance;
    }

    /**
     * Manager of the files of the training with this uid, falling back on the application's assets.
     */
    public static AssetsManager forID(String trainingUid)
    {
        AssetsManager manager = trainingsInstances.get(trainingUid);
        if (manager == null)
        {
            manager = new AssetsManager(new File(context.getFilesDir(), TRAININGS_FOLDER + File.separator + trainingUid));
            trainingsInstances.put(trainingUid, manager);
        }
        return manager;
    }

    /**
     * Manager of the files of the training, falling back on the application's assets.
     */
    public static AssetsManager forTraining(Training training)
    {
        return forID(training.getUid());
    }

    private AssetsManager(File assetsFolder)
    {
        this.assetsFolder = assetsFolder;
    }

    public String assetsFolderPath()
    {
        return assetsFolder.getAbsolutePath();
    }

    /**
     * Name a file is stored under when filenames are encoded on disk: the md5 of its relative path, with its
     * extension kept. "images/cover.png" gives "<md5 of images/cover.png>.png".
     */
    public String md5AssetsFileNameFromFile(String file)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("MD5").digest(file.getBytes("UTF-8"));
            String md5 = String.format("%032x", new BigInteger(1, digest));
            int extensionIndex = file.lastIndexOf('.');
            return extensionIndex > file.lastIndexOf('/') ? md5 + file.substring(extensionIndex) : md5;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    //region Files

    /**
     * Download URL of an image stored on the content server: <server.scheme>://<server.domainContent>/<image>.
     * An absolute URL is given as it is, and an empty image gives null.
     */
    public static String getImageDownloadUrl(String image)
    {
        if (TextUtils.isEmpty(image)) return null;
        if (isRemote(image)) return image;
        ApplicationConfiguration configuration = ApplicationConfiguration.sharedInstance();
        return configuration.serverScheme() + "://" + configuration.serverDomainContent() + "/" + image;
    }

    private static boolean isRemote(String file)
    {
        return file.startsWith("http://") || file.startsWith("https://") || file.startsWith("content://") || file.startsWith("file://");
    }

    /**
     * The file on disk for this name, or null when the manager's folder holds none.
     */
    private File localFile(String file)
    {
        File plainFile = new File(assetsFolder, file);
        if (plainFile.isFile()) return plainFile;
        File encodedFile = new File(assetsFolder, md5AssetsFileNameFromFile(file));
        return encodedFile.isFile() ? encodedFile : null;
    }

    private boolean assetExists(String file)
    {
        try
        {
            context.getAssets().open(file).close();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean fileExists(String file)
    {
        if (TextUtils.isEmpty(file) || isRemote(file)) return false;
        return localFile(file) != null || assetExists(file);
    }

    /**
     * A stream on the file, or null when it is found nowhere.
     */
    public InputStream inputStreamForFile(String file)
    {
        if (TextUtils.isEmpty(file) || isRemote(file)) return null;
        try
        {
            File localFile = localFile(file);
            return localFile != null ? new FileInputStream(localFile) : context.getAssets().open(file);
        }
        catch (IOException e)
        {
            LogUtils.w(TAG, "File not found: " + file);
            return null;
        }
    }

    /**
     * Uri of the file (a remote one as it is), or null when it is found nowhere.
     */
    public Uri getUriForFile(String file)
    {
        if (TextUtils.isEmpty(file)) return null;
        if (isRemote(file)) return Uri.parse(file);
        File localFile = localFile(file);
        if (localFile != null) return Uri.fromFile(localFile);
        return assetExists(file) ? Uri.parse(ANDROID_ASSETS_URI + file) : null;
    }

    //endregion

    //region Images

    public Drawable imageForFile(String file)
    {
        return imageForFile(file, Bitmap.Config.ARGB_8888);
    }

    /**
     * The image decoded with this configuration, or null when the file is found nowhere or is no image.
     */
    public Drawable imageForFile(String file, Bitmap.Config config)
    {
        InputStream inputStream = inputStreamForFile(file);
        if (inputStream == null) return null;
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        }
        finally
        {
            try { inputStream.close(); } catch (IOException ignored) { }
        }
    }

    /**
     * A Glide request for the file (remote, on disk or in the assets), or null when it is found nowhere.
     */
    private DrawableTypeRequest<?> request(String file, ImageView imageView)
    {
        Uri uri = getUriForFile(file);
        if (uri == null) return null;
        return Glide.with(imageView.getContext()).load(uri);
    }

    public void setImageFromFile(String file, ImageView imageView)
    {
        DrawableTypeRequest<?> request = request(file, imageView);
        if (request != null) request.into(imageView);
    }

    /**
     * Full size, not fitted to the view.
     */
    public void setOriginalImageFromFile(String file, ImageView imageView)
    {
        DrawableTypeRequest<?> request = request(file, imageView);
        if (request != null) request.dontTransform().into(imageView);
    }

    public void setRoundImageFromFile(String file, ImageView imageView)
    {
        setRoundImageFromFile(file, imageView, false);
    }

    /**
     * @param crossFade fades the new image in over the one shown
     */
    public void setRoundImageFromFile(String file, ImageView imageView, boolean crossFade)
    {
        DrawableTypeRequest<?> request = request(file, imageView);
        if (request == null) return;
        if (crossFade) request.crossFade(); else request.dontAnimate();
        request.bitmapTransform(new CropCircleTransformation(context)).into(imageView);
    }

    public void setRoundImageFromBitmap(File file, ImageView imageView)
    {
        Glide.with(imageView.getContext()).load(file).bitmapTransform(new CropCircleTransformation(context)).into(imageView);
    }

    /**
     * Cropped to the view's size (the image's own where the view has none yet), keeping its top, centre or bottom.
     */
    public void setCroppedImageFromFile(String file, ImageView imageView, CropTransformation.CropType cropType)
    {
        DrawableTypeRequest<?> request = request(file, imageView);
        if (request != null) request.bitmapTransform(new CropTransformation(context, imageView.getWidth(), imageView.getHeight(), cropType)).into(imageView);
    }

    public void setBlurredImageFromFile(String file, ImageView imageView, int radius, int sampling)
    {
        DrawableTypeRequest<?> request = request(file, imageView);
        if (request != null) request.bitmapTransform(new BlurTransformation(context, radius, sampling)).into(imageView);
    }

    //endregion
}
