/*
 * Drives the credential login screen. onViewCreated finds the views, wires each button to its
 * handler and hides the forgotten password and guest buttons the configuration disables;
 * configureStyle colors and labels them. Every handler that reaches the server first opens the
 * blocking overlay with showProcessing, then hands its request the shared errorAction and
 * hideProcessingAction, so each overlay is closed by the same finally action and every failure
 * goes through serverErrorMessage. The forgotten password path chains two requests: resetPassword
 * fetches the security question, and the answer from the dialog is sent with answerQuestion.
 */
package com.cylelix.lom.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.events.login.UserLoginCompletedEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.AnonymousUserServerConnection;
import com.cylelix.lom.serverConnection.services.CredentialsServerConnection;
import com.cylelix.lom.serverConnection.services.LoginServerConnection;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login with a login and a password. As the configuration allows, also the forgotten password
 * (security question, or the lost password page) and the guest access. LoginActivity leaves once
 * the login completed (UserLoginCompletedEvent).
 */
public class LoginFragment extends AbstractFragment {

    private TextView titleTextView;
    private EditText loginEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private Button forgottenPasswordButton;
    private Button guestButton;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_login;
    }

    @Override
    protected String analyticsScreenViewName() {
        return "Login";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        titleTextView = (TextView) view.findViewById(R.id.title);
        loginEditText = (EditText) view.findViewById(R.id.login_field);
        passwordEditText = (EditText) view.findViewById(R.id.password_field);
        loginButton = (Button) view.findViewById(R.id.login_button);
        forgottenPasswordButton = (Button) view.findViewById(R.id.forgotten_password_button);
        guestButton = (Button) view.findViewById(R.id.guest_button);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick();
            }
        });
        forgottenPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgottenPasswordClick();
            }
        });
        guestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGuestClick();
            }
        });

        ApplicationConfiguration configuration = ApplicationConfiguration.sharedInstance();
        // GONE rather than INVISIBLE, so a disabled option leaves no gap in the layout.
        forgottenPasswordButton.setVisibility(configuration.resetCredentialsEnabled() ? View.VISIBLE : View.GONE);
        guestButton.setVisibility(configuration.guestEnabled() ? View.VISIBLE : View.GONE);

        // The base class's onViewCreated runs only once every view field is assigned.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();
        LocalizationManager localization = LocalizationManager.sharedInstance();

        getView().setBackgroundColor(style.colorForKey("login.background"));
        style.configureTextView(titleTextView, "login.title.text", "title", "LoginViewController.login.caption");
        // Both fields share one style; only their hints differ.
        for (EditText field : new EditText[]{loginEditText, passwordEditText}) {
            style.configureTextView(field, "login.fields.text", "body");
            field.setHintTextColor(style.colorForKey("login.fields.placeholder.text"));
            field.setBackgroundColor(style.colorForKey("login.fields.background"));
        }
        loginEditText.setHint(localization.localizedString("LoginViewController.login.placeholder"));
        passwordEditText.setHint(localization.localizedString("LoginViewController.password.placeholder"));
        style.configureButton(loginButton, localization.localizedString("globals.login"), "login.button");
        style.configureButton(forgottenPasswordButton, localization.localizedString("LoginViewController.lostPassword.caption"), "login.registerButton");
        style.configureButton(guestButton, localization.localizedString("LoginViewController.guest.caption"), "login.registerButton");
    }

    private void onLoginClick() {
        // The login is trimmed, but the password is taken as typed, so spaces inside or around a
        // password are sent.
        String login = loginEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // Example: a login of three spaces trims to empty and gets the empty fields alert; no
        // request is sent and no overlay is shown.
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
            AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("LoginViewController.emptyFields.message"));
            return;
        }

        showProcessing();
        // The login call stores the learner and posts UserLoginCompletedEvent itself.
        LoginServerConnection.login(login, password, null, errorAction, hideProcessingAction);
    }

    private void onForgottenPasswordClick() {
        // A configured lost password page takes over completely: it opens in the browser and no
        // server call is made.
        String lostPasswordUrl = ApplicationConfiguration.sharedInstance().lostPasswordUrl();
        if (!TextUtils.isEmpty(lostPasswordUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lostPasswordUrl)));
            return;
        }

        final String login = loginEditText.getText().toString().trim();
        // resetPassword is sent the login, so an empty one stops here with its own alert.
        if (TextUtils.isEmpty(login)) {
            AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("LoginViewController.lostPassword.emptyLogin.message"));
            return;
        }

        showProcessing();
        CredentialsServerConnection.resetPassword(login, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject responseJson, Response response) {
                // The question is read from response.question; a reply without a response object
                // yields an empty question, and the dialog still opens.
                JSONObject answer = responseJson.optJSONObject("response");
                askSecurityQuestion(login, answer == null ? "" : answer.optString("question"));
            }
        }, errorAction, hideProcessingAction);
    }

    /**
     * The answer to the learner's security question makes the server send the new credentials by mail.
     */
    private void askSecurityQuestion(final String login, String question) {
        // The reply can arrive after the fragment has left its activity, and without one there is
        // no context for the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        LocalizationManager localization = LocalizationManager.sharedInstance();
        final EditText answerEditText = new EditText(getActivity());
        // Plain text input, so the answer is typed visibly, not masked.
        answerEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The cancel button has no listener and only closes the dialog; validating sends the
        // trimmed answer behind a new overlay.
        new AlertDialog.Builder(getActivity())
                .setTitle(localization.localizedString("LoginViewController.lostPassword.caption"))
                .setMessage(question)
                .setView(answerEditText)
                .setNegativeButton(localization.localizedString("globals.cancel"), null)
                .setPositiveButton(localization.localizedString("globals.validate"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showProcessing();
                        CredentialsServerConnection.answerQuestion(login, answerEditText.getText().toString().trim(), new ServerConnectionRequestSuccessAction() {
                            @Override
                            public void execute(ServerConnectionRequest request, JSONObject responseJson, Response response) {
                                JSONObject answer = responseJson.optJSONObject("response");
                                Map<String, String> placeholders = new HashMap<>();
                                // The address shown comes from response.sent and replaces EMAIL in
                                // the localized message; when response is absent the placeholder
                                // becomes empty.
                                placeholders.put("EMAIL", answer == null ? "" : answer.optString("sent"));
                                AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedStringWithPlaceholders("LoginViewController.lostPassword.sent.message", placeholders));
                            }
                        }, errorAction, hideProcessingAction);
                    }
                })
                .show();
    }

    private void onGuestClick() {
        showProcessing();
        AnonymousUserServerConnection.createAnonymousUser(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject responseJson, Response response) {
                // Here the completion event is posted by this success action itself, whereas the
                // credential login leaves it to its server call.
                EventBus.getDefault().post(new UserLoginCompletedEvent());
            }
        }, errorAction, hideProcessingAction);
    }

    private void showProcessing() {
        // Blocks the screen until hideProcessingAction runs for the request started right after.
        AlertsUtils.sharedInstance().showBlockingProcessing(getActivity(), LocalizationManager.sharedInstance().localizedString("globals.loading"));
    }

    /**
     * Shared by every request of this fragment as its finally action, which pairs each
     * showProcessing with one hide.
     */
    private final ServerConnectionRequestFinallyAction hideProcessingAction = new ServerConnectionRequestFinallyAction() {
        @Override
        public void execute(ServerConnectionRequest request) {
            // getActivity() is evaluated when the request ends, so it uses whatever activity the
            // fragment is then attached to.
            AlertsUtils.sharedInstance().hideBlockingProcessing(getActivity());
        }
    };

    /**
     * Shows the server's refusal (its "error" text), or the network error when it could not be reached.
     */
    private final ServerConnectionRequestErrorAction errorAction = new ServerConnectionRequestErrorAction() {
        @Override
        public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
            AlertsUtils.sharedInstance().showAlertError(serverErrorMessage(response, responseString));
        }
    };

    /**
     * Package-private and static so LoginWebFragment reuses it for its own errors. Only a received
     * response with a non-empty body is searched for an error text.
     */
    static String serverErrorMessage(Response response, String responseString) {
        if (response != null && !TextUtils.isEmpty(responseString)) {
            try {
                // Example: a body of {"error":"Unknown login"} returns Unknown login. A JSON body
                // without error makes optString return an empty string and falls through to the
                // generic message, as does a non-JSON body such as an HTML page.
                String error = new JSONObject(responseString).optString("error");
                if (!TextUtils.isEmpty(error)) {
                    return error;
                }
            } catch (JSONException e) {
                // Not the server's JSON: the generic message below
            }
        }
        // Reached when response is null, the body is empty, or no error text was found.
        return LocalizationManager.sharedInstance().localizedString("globals.standard.network.error.message");
    }
}
