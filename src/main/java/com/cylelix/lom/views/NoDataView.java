package com.cylelix.lom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Empty state of a list: a picture, a title and an optional subtitle, shown in place of the list
 * when it has nothing to show.
 */
public class NoDataView extends LinearLayout {

    private ImageView imageView;
    private TextView titleTextView;
    private TextView subtitleTextView;

    public NoDataView(Context context) {
        super(context);
        init(context);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_no_data, this);
        imageView = (ImageView) findViewById(R.id.image);
        titleTextView = (TextView) findViewById(R.id.title);
        subtitleTextView = (TextView) findViewById(R.id.subtitle);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "placeholders.text", "cellTitle");
        style.configureTextView(subtitleTextView, "placeholders.text", "body");
        subtitleTextView.setVisibility(View.GONE);
    }

    /**
     * The picture is read through the given assets manager (the app's or a training's).
     */
    public void configure(String imageFile, String title, AssetsManager assetsManager) {
        imageView.setImageDrawable(assetsManager.imageForFile(imageFile));
        titleTextView.setText(title);
    }

    /**
     * An empty subtitle hides its line.
     */
    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle);
        subtitleTextView.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
