package com.cylelix.lom.sequences.single.gdx;

import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the sequences' games: a stage of the screen's size, acted and drawn each frame, fed with
 * the touches; the images and fonts of the training's assets; the UI thread, where the games tell
 * their listeners.
 */
public abstract class AbstractGdxGame extends ApplicationAdapter {

    private static final String TAG = "AbstractGdxGame";

    protected Stage stage;
    protected AssetsManager assetsManager;
    /** The game's main font, loaded by the game in create(). */
    protected BitmapFont font;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<String, Texture> textures = new HashMap<>();
    private final List<Disposable> fonts = new ArrayList<>();

    @Override
    public void create() {
        stage = new Stage(new ScreenViewport());
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
        for (Texture texture : textures.values()) {
            texture.dispose();
        }
        textures.clear();
        for (Disposable font : fonts) {
            font.dispose();
        }
        fonts.clear();
    }

    public Stage getStage() {
        return stage;
    }

    public float getStageWidth() {
        return stage.getWidth();
    }

    public float getStageHeight() {
        return stage.getHeight();
    }

    public BitmapFont getFont() {
        return font;
    }

    /**
     * Runs the runnable on the UI thread, after what it is doing.
     */
    public void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The whole image of a file of the training's assets (or of the app's), loaded once.
     */
    protected TextureRegion getTextureRegion(String file) {
        Texture texture = textures.get(file);
        if (texture == null) {
            byte[] bytes = read(file);
            if (bytes == null) {
                throw new GdxRuntimeException("No image <" + file + ">");
            }
            Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
            texture = new Texture(pixmap);
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            pixmap.dispose();
            textures.put(file, texture);
        }
        return new TextureRegion(texture);
    }

    protected BitmapFont loadFont(String languageCode, String fontPath, int size) {
        return loadFont(languageCode, fontPath, size, FreeTypeFontGenerator.DEFAULT_CHARS);
    }

    /**
     * The TrueType font of the assets rendered at the size (in pixels) with the characters given:
     * a character missing from them is not drawn. The default font when the style names none or
     * when it is not found.
     */
    protected BitmapFont loadFont(String languageCode, String fontPath, int size, String characters) {
        BitmapFont bitmapFont;
        final byte[] bytes = fontPath != null ? read(fontPath) : null;
        if (bytes == null) {
            LogUtils.w(TAG, "No font <" + fontPath + "> for the " + languageCode + " texts, the default one is used");
            bitmapFont = new BitmapFont();
        } else {
            FreeTypeFontGenerator generator = new FreeTypeFontGenerator(new FileHandle(fontPath) {
                @Override
                public ByteBuffer map() {
                    throw new GdxRuntimeException("Read from the assets");
                }

                @Override
                public InputStream read() {
                    return new ByteArrayInputStream(bytes);
                }

                @Override
                public long length() {
                    return bytes.length;
                }
            });
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            // The generator draws the missing glyph (a box) for characters out of the list, so the
            // list gets it too.
            parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS.charAt(0) + characters;
            parameter.minFilter = Texture.TextureFilter.Linear;
            parameter.magFilter = Texture.TextureFilter.Linear;
            bitmapFont = generator.generateFont(parameter);
            generator.dispose();
        }
        fonts.add(bitmapFont);
        return bitmapFont;
    }

    private byte[] read(String file) {
        InputStream stream = assetsManager.inputStreamForFile(file);
        if (stream == null) {
            return null;
        }
        try {
            return StreamUtils.copyStreamToByteArray(stream);
        } catch (IOException e) {
            LogUtils.e(TAG, "Could not read " + file);
            return null;
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }
}
