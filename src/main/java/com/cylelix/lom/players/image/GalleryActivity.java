/*
 * Full-screen viewer for one image file passed in the launching intent. A single tap toggles a
 * "gallery mode" that runs the root background's TransitionDrawable, fades out and disables the
 * close button, and hides the status bar; a second tap reverses all three. The image is reloaded
 * at fit-to-screen on every resume and configuration change.
 */
package com.cylelix.lom.players.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class GalleryActivity extends Activity implements ImageViewTouch.OnImageViewTouchSingleTapListener {

    public static class ShowImageEvent {
        public ShowImageEvent(String file) {
            this.file = file;
        }

        public String file;
    }

    private static final String ARG_FILE = "arg_file";

    @BindView(R.id.root) FrameLayout rootLayout;
    @BindView(R.id.image) ImageViewTouch imageView;
    @BindView(R.id.close_button) ImageButton closeButton;

    private String file;
    private boolean inGalleryMode;
    private TransitionDrawable backgroundDrawable;

    /**
     * Overloads Activity.getIntent() with different parameters. onCreate calls the no-argument
     * method, which returns the launching intent.
     */
    public static Intent getIntent(Context context, String file) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(ARG_FILE, file);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        // `file` stays null when the intent carries no extras.
        if(getIntent().getExtras() != null) {
            file = getIntent().getStringExtra(ARG_FILE);
        }

        closeButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_close.png"));
        // The cast needs the layout's root background to be a TransitionDrawable; any other
        // drawable throws ClassCastException here.
        backgroundDrawable = (TransitionDrawable) rootLayout.getBackground();

        imageView.setSingleTapListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImage();
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles.
     * Reloading lets the image refit the new screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setImage();
    }

    private void setImage() {
        // Display type is set before the image loads so that the new image is fitted to the
        // screen.
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        AssetsManager.sharedInstance().setOriginalImageFromFile(file, imageView);
    }

    @Override
    public void onSingleTapConfirmed() {
        // In gallery mode the background has already transitioned and the button is hidden, so
        // this tap reverses both over 400 ms. The button is disabled while transparent so it
        // cannot be tapped.
        if(inGalleryMode) {
            backgroundDrawable.reverseTransition(400);
            closeButton.animate().alpha(1.0f);
            closeButton.setEnabled(true);
        } else {
            backgroundDrawable.startTransition(400);
            closeButton.animate().alpha(0.0f);
            closeButton.setEnabled(false);
        }
        inGalleryMode = !inGalleryMode;
        // The status bar is shown only outside gallery mode.
        showStatusBar(!inGalleryMode);
    }

    private void showStatusBar(boolean boo){
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(boo ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_FULLSCREEN);
        decorView.setBackgroundColor(Color.BLACK);
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        finish();
    }

}
