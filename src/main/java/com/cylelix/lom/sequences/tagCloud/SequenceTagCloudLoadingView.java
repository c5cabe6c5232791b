/*
 * A loading placeholder with a spinner, a title and an optional subtitle, all styled from the
 * shared StyleManager. Every constructor runs init, which inflates the layout into this view,
 * binds the fields and builds the parser used for the title. configure then tints the spinner and
 * sets both texts. setSubtitle can be called again later to change or hide the subtitle.
 */
package com.cylelix.lom.sequences.tagCloud;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.cylelix.lom.R;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.ParsersConfigurator;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class SequenceTagCloudLoadingView extends LinearLayout {

    /**
     * The spinner is bound to the no_data_image id.
     */
    @BindView(R.id.no_data_image) protected ProgressBar progressBar;
    @BindView(R.id.no_data_title) protected TextView noDataTitleTextView;
    @BindView(R.id.no_data_subtitle) protected TextView noDataSubtitleTextView;

    private MarkupParser parser;

    public SequenceTagCloudLoadingView(Context context) {
        super(context);
        init();
    }

    public SequenceTagCloudLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SequenceTagCloudLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with this view as the root, so the layout's children are attached directly.
        // ButterKnife.bind must come next, or the fields used below would still be null.
        inflate(getContext(), R.layout.view_tag_cloud_loading, this);
        ButterKnife.bind(this);
        StyleManager.sharedInstance().configureTextView(noDataTitleTextView,"placeholders.text","cellTitle");
        StyleManager.sharedInstance().configureTextView(noDataSubtitleTextView,"search.empty.caption.text","cellTitle");
        // The parser uses the same "placeholders.text" key and "cellTitle" style as the title
        // view, so parsed titles match that view's styling.
        parser = ParsersConfigurator.parserBasedOnTextConfigurationKey("placeholders.text",false,false,"cellTitle", StyleManager.sharedInstance());
    }

    public void configure(String title, String subtitle) {
        // The tint is applied again on each configure call, using the current "placeholders.picto"
        // color.
        DrawableUtils.tintProgressBar(progressBar, StyleManager.sharedInstance().colorForKey("placeholders.picto"));
        setTitle(title);
        setSubtitle(subtitle);
    }

    public void setTitle(String title){
        // Only the title goes through the markup parser; the subtitle is set as plain text.
        StyleManager.sharedInstance().configureTextViewWithParser(noDataTitleTextView,title,parser);
    }

    /**
     * Passes a null listener, so any click handler set by an earlier two-argument call is removed.
     */
    public void setSubtitle(String subtitle) {
        setSubtitle(subtitle, null);
    }

    public void setSubtitle(String subtitle, View.OnClickListener clickListener) {
        // A null or empty subtitle is hidden with GONE, so it takes up no space in the layout.
        if (TextUtils.isEmpty(subtitle)) {
            noDataSubtitleTextView.setVisibility(GONE);
        } else {
            noDataSubtitleTextView.setVisibility(VISIBLE);
            noDataSubtitleTextView.setText(subtitle);
        }
        noDataSubtitleTextView.setOnClickListener(clickListener); // clear it if necessary
    }
}
