/*
 * Checks how a training's AssetsManager resolves an image path. It finds a file stored under its
 * plain name in the training's folder, or one stored under the name md5AssetsFileNameFromFile
 * gives the path, or an image bundled with the application. It returns null when none holds the
 * path, and one training does not see another's files. writeImage stores PNGs of known widths, so
 * each lookup can be told apart by the width of the bitmap it returns.
 */
package com.cylelix.lom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AssetsManagerTest {

    @Before
    public void setUp() {
        // Hands AssetsManager the Robolectric application before any forID call in the test.
        AssetsManager.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Creates any missing parent folders, then writes an 8-pixel-high PNG whose width marks which
     * file a lookup returned.
     */
    private void writeImage(File file, int width) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
    }

    @Test
    public void trainingImageIsFoundInItsFolderUnderItsNameOrMd5NameElseInTheAssetsElseNotAtAll() throws Exception {
        AssetsManager assetsManager = AssetsManager.forID("training-1");
        writeImage(new File(assetsManager.assetsFolderPath(), "images/cover.png"), 12);
        // Stores the second image only under its md5-derived name, so the lookup of encoded.png
        // can find it solely through that name.
        writeImage(new File(assetsManager.assetsFolderPath(), assetsManager.md5AssetsFileNameFromFile("images/encoded.png")), 16);

        // Widths 12 and 16 show that each path resolved to its own file.
        assertEquals(12, ((BitmapDrawable) assetsManager.imageForFile("images/cover.png")).getBitmap().getWidth());
        assertEquals(16, ((BitmapDrawable) assetsManager.imageForFile("images/encoded.png")).getBitmap().getWidth());
        // Images of the application are reached from a training too.
        assertNotNull(assetsManager.imageForFile("ui/quiz/quiz_rocket.png"));
        assertTrue(assetsManager.fileExists("ui/quiz/quiz_rocket.png"));

        assertNull(assetsManager.imageForFile("images/missing.png"));
        assertFalse(assetsManager.fileExists("images/missing.png"));
        // Another training does not see this training's files.
        assertNull(AssetsManager.forID("training-2").imageForFile("images/cover.png"));
    }
}
