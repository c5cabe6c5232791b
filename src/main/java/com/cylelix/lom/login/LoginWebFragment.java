/*
 * Runs a login inside a WebView. onViewCreated installs a client that watches for navigation to
 * the callback URL, then loads the server page built by loginPageURL from loginPage(), which
 * subclasses override to pick another login method. When the page redirects to the callback,
 * completeLogin takes the guid from its query and finishes the login on the server behind a
 * blocking overlay. On failure the error is shown and the login page loads again.
 */
package com.cylelix.lom.login;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.services.LoginServerConnection;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Response;

/**
 * Login on the server's web page (login/web). A good login redirects the page to the callback URL
 * with the learner's guid, which completes the login (LoginServerConnection.loginWithGUID, which
 * posts UserLoginCompletedEvent).
 */
public class LoginWebFragment extends AbstractFragment {

    /**
     * A custom scheme that the page redirects to; it is never loaded, only caught by the WebView
     * client.
     */
    static final String CALLBACK_URL = "lom://login";
    private static final String GUID_PARAMETER = "guid";

    protected WebView webView;

    public static LoginWebFragment newInstance() {
        return new LoginWebFragment();
    }

    /**
     * The server's login page of this login method (login/{saml|web|scorm}).
     */
    protected String loginPage() {
        return "web";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_login_web;
    }

    @Override
    protected String analyticsScreenViewName() {
        return "Login";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(CALLBACK_URL)) {
                    completeLogin(Uri.parse(url).getQueryParameter(GUID_PARAMETER));
                    return true;
                }
                return false;
            }
        });
        super.onViewCreated(view, savedInstanceState);

        // Loaded only after the client is installed, so the first redirect is already watched.
        webView.loadUrl(loginPageURL());
    }

    @Override
    protected void configureStyle() {
        getView().setBackgroundColor(StyleManager.sharedInstance().colorForKey("login.background"));
    }

    String loginPageURL() {
        try {
            return ServerURLBuilder.serverURL("login/" + loginPage(), "callback=" + URLEncoder.encode(CALLBACK_URL, "UTF-8")).toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this branch is not expected; it is rethrown
            // unchecked to keep the signature free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The page gave back the learner's guid: the login ends with the learner's profile.
     */
    void completeLogin(String guid) {
        // A callback without a guid leaves the page as it is, with no overlay and no request.
        if (TextUtils.isEmpty(guid)) {
            return;
        }
        AlertsUtils.sharedInstance().showBlockingProcessing(getActivity(), LocalizationManager.sharedInstance().localizedString("globals.loading"));
        LoginServerConnection.loginWithGUID(guid, null, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                AlertsUtils.sharedInstance().showAlertError(LoginFragment.serverErrorMessage(response, responseString));
                // Back to the login page, for another try
                webView.loadUrl(loginPageURL());
            }
        }, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                // Closes the overlay opened above, using the activity attached when the request
                // ends.
                AlertsUtils.sharedInstance().hideBlockingProcessing(getActivity());
            }
        });
    }
}
