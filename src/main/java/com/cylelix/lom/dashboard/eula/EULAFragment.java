/*
 * Shows a localized HTML document in a WebView, using the layout id and styling hook this fragment
 * supplies to AbstractFragment. When the activity is created, LocalizationManager turns CGU_FILE
 * into a language-specific path, AssetsManager resolves that path to a URI, and the URI is loaded.
 * configureStyle separately styles the optional title and paints the root view's background.
 */
package com.cylelix.lom.dashboard.eula;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class EULAFragment extends AbstractFragment {

    public static final String EULAFragment_DASHBOARD_KEY = "CGU";

    /**
     * Path template passed to localizedFilePath, with the $(LANGUAGE) token left exactly as
     * written.
     */
    public static final String CGU_FILE = "data/$(LANGUAGE)/cgu.html";

    @Nullable
    @BindView(R.id.title) protected TextView titleTextView;
    @BindView(R.id.webview) protected WebView webview;

    public static EULAFragment newInstance() {
        return new EULAFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String cgu = LocalizationManager.sharedInstance().localizedFilePath(CGU_FILE);
        Uri uri = AssetsManager.sharedInstance().getUriForFile(cgu);
        // A null URI leaves the WebView blank rather than loading anything.
        if (uri != null) {
            webview.loadUrl(uri.toString());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dashboard_eula;
    }

    @Override
    protected void configureStyle() {
        StyleManager.sharedInstance().configureTextView(titleTextView, "progress.title.text", "dashboardTitle", "CGUPopupViewController.title");
        if (getView() != null) {
            getView().setBackgroundColor(StyleManager.sharedInstance().colorForKey("about.background"));
        }
    }
}
