/*
 * Builds a browser screen from the extras written by getIntent: the full-screen flag, then the
 * layout, a navigation bar styled by StyleManager, a close button, a progress bar and the WebView.
 * Links on the first URL's host load in place, and links to other hosts go to OpenUrlManager. With
 * scripts enabled, a TOMWebInterface built from the first URL's query parameters is registered
 * under "TOM" before the page loads. Back walks the web history before leaving, and the WebView is
 * destroyed with the activity.
 */
package com.cylelix.lom.players.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylelix.lom.AbstractActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.openUrl.OpenUrlManager;
import com.cylelix.lom.utils.web.TOMWebInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Web page shown inside the app (help, forum, links). With JavaScript enabled, the page's scripts
 * reach the app through the "TOM" object (TOMWebInterface), which hands them the URL's query
 * parameters (getParam) and the app's values (getEnv).
 */
public class InAppBrowserActivity extends AbstractActivity {

    /**
     * Extra keys written by getIntent and read back in onCreate, so both must use these same
     * names.
     */
    private static final String ARG_URL = "arg_url";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_SHOW_NAVIGATION_BAR = "arg_show_navigation_bar";
    private static final String ARG_JAVASCRIPT_ENABLED = "arg_javascript_enabled";
    private static final String ARG_FULL_SCREEN = "arg_full_screen";

    private static final String JAVASCRIPT_INTERFACE_NAME = "TOM";

    private WebView webView;

    /**
     * @param title             shown in the navigation bar (null: the page's own title)
     * @param showNavigationBar whether the bar with the title and the close button is shown
     * @param javascriptEnabled whether the page runs scripts, with the app's bridge
     * @param fullScreen        whether the page hides the status bar
     */
    public static Intent getIntent(Context context, String url, String title, boolean showNavigationBar, boolean javascriptEnabled, boolean fullScreen) {
        Intent intent = new Intent(context, InAppBrowserActivity.class);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_SHOW_NAVIGATION_BAR, showNavigationBar);
        intent.putExtra(ARG_JAVASCRIPT_ENABLED, javascriptEnabled);
        intent.putExtra(ARG_FULL_SCREEN, fullScreen);
        return intent;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Full screen and JavaScript default to off when their extra is absent, while the
        // navigation bar defaults to shown.
        if (intent.getBooleanExtra(ARG_FULL_SCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_in_app_browser);

        final String url = intent.getStringExtra(ARG_URL);
        final String title = intent.getStringExtra(ARG_TITLE);

        StyleManager style = StyleManager.sharedInstance();
        View navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setVisibility(intent.getBooleanExtra(ARG_SHOW_NAVIGATION_BAR, true) ? View.VISIBLE : View.GONE);
        navigationBar.setBackgroundColor(style.colorForKey("sequence.header.background"));

        final TextView titleTextView = (TextView) findViewById(R.id.title);
        style.configureTextView(titleTextView, "messages.title.text", "body");
        titleTextView.setText(title);

        ImageButton closeButton = (ImageButton) findViewById(R.id.close_button);
        closeButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_close.png"));
        DrawableUtils.tintImageDrawable(closeButton, style.colorForKey("navigation.picto"));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Only pages of the first page's host stay here, with the bridge. Others open in
                // the app that handles them.
                if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost())) {
                    // Returning false lets the WebView load the link itself; hosts are compared as
                    // plain strings, so two links that both have no host also stay here.
                    return false;
                }
                // The link is passed as the single "url" entry of a map, and returning true stops
                // the WebView from loading it.
                OpenUrlManager.sharedInstance().openFromOpenURL(InAppBrowserActivity.this, Collections.<String, Object>singletonMap("url", link));
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100, the progress WebView reports for a finished load.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page's title replaces the text only when no title was passed; an empty
                // string counts as none.
                if (TextUtils.isEmpty(title)) {
                    titleTextView.setText(pageTitle);
                }
            }
        });

        if (intent.getBooleanExtra(ARG_JAVASCRIPT_ENABLED, false)) {
            webView.getSettings().setJavaScriptEnabled(true);
            // DOM storage is switched on together with scripts, so the page's scripts can use web
            // storage.
            webView.getSettings().setDomStorageEnabled(true);
            // Registered before loadUrl, so the bridge is there when the first page's scripts run;
            // its parameters come once from the starting URL, not from later pages.
            webView.addJavascriptInterface(new TOMWebInterface(this, null, queryParameters(url)), JAVASCRIPT_INTERFACE_NAME);
        }

        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private static Map<String, String> queryParameters(String url) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                // Where a name repeats, getQueryParameter gives its first value, so each name maps
                // to one value; e.g. "?a=1&a=2&b=3" gives {a=1, b=3}.
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroying the WebView before super frees its resources together with the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
