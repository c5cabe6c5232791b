/*
 * Asks for a training code and sends it to the server for registration. The view setup wires
 * validate to register, which trims the code, locks the button and shows a processing alert before
 * calling the server; each answer hides that alert again. A found training closes the dialog and
 * opens the training. A missing training, a refused code or a network failure goes through
 * showError, which shows the message in place and unlocks the button for another try.
 */
package com.cylelix.lom.dialogs.addTraining;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.dialogs.AbstractDialogFragment;
import com.cylelix.lom.serverConnection.services.TrainingRegisterServerConnection;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import okhttp3.Response;

/**
 * Registers the learner to a training by its code. The server adds the training (it then opens)
 * or refuses the code, which the dialog then says.
 */
public class TrainingRegisterDialogFragment extends AbstractDialogFragment {

    /**
     * These are kept from onViewCreated because register and showError reach them later, from the
     * click and server callbacks.
     */
    private EditText codeEditText;
    private TextView errorTextView;
    private Button validateButton;

    public static TrainingRegisterDialogFragment newInstance() {
        return new TrainingRegisterDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog. The
        // no-title request is made here, before the view becomes the dialog's content.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.fragment_dialog_training_register, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StyleManager style = StyleManager.sharedInstance();
        LocalizationManager localization = LocalizationManager.sharedInstance();

        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        codeEditText = (EditText) view.findViewById(R.id.code);
        errorTextView = (TextView) view.findViewById(R.id.error);
        validateButton = (Button) view.findViewById(R.id.yes_button);
        Button cancelButton = (Button) view.findViewById(R.id.no_button);

        view.setBackgroundColor(style.colorForKey("training.popup.background"));
        style.configureTextView(titleTextView, "training.popup.title.text", "title");
        style.configureTextView(codeEditText, "training.popup.description.text", "body");
        style.configureTextView(errorTextView, "training.popup.description.text", "body");
        style.configureButton(validateButton, "training.popup.button");
        style.configureButton(cancelButton, "training.popup.button");

        titleTextView.setText(localization.localizedString("globals.menu.trainingRegistration"));
        codeEditText.setHint(localization.localizedString("TrainingRegisterViewController.code.placeholder"));
        validateButton.setText(StringUtils.toUpperCase(localization.localizedString("globals.validate")));
        cancelButton.setText(StringUtils.toUpperCase(localization.localizedString("globals.cancel")));
        // The error line stays hidden until a failed attempt needs it.
        errorTextView.setVisibility(View.GONE);

        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces around the code are dropped, so a code of only spaces counts as empty.
                register(codeEditText.getText().toString().trim());
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // super.onStart shows the dialog; the window is then stretched to the full width and
            // kept as tall as its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void register(String code) {
        // An empty code sends nothing and leaves the dialog as it is.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The button stays disabled while the request runs, so repeated taps send only one
        // request; only showError enables it again.
        validateButton.setEnabled(false);
        errorTextView.setVisibility(View.GONE);
        AlertsUtils.sharedInstance().showProcessing(getActivity(), LocalizationManager.sharedInstance().localizedString("globals.loading"));

        TrainingRegisterServerConnection.registerToTraining(code, new TrainingRegisterServerConnection.SuccessAction() {
            @Override
            public void execute(boolean userAlreadyRegistered, Training training) {
                AlertsUtils.sharedInstance().hideProcessing();
                if (training == null) {
                    // The code is known but its training has no content yet
                    showError(LocalizationManager.sharedInstance().localizedString("TrainingRegisterViewController.noContent.message"));
                    return;
                }
                // The state-loss variant lets the answer close the dialog even when it arrives
                // after the activity saved its state. The training opens after the dialog is
                // closed.
                dismissAllowingStateLoss();
                NavigationUtils.showTraining(getActivity(), training);
            }
        }, new TrainingRegisterServerConnection.ErrorAction() {
            @Override
            public void execute(Response response, Exception e) {
                AlertsUtils.sharedInstance().hideProcessing();
                // An answer with no training for the code: the server refused it
                boolean refused = response == null && e == null || response != null && response.code() >= 400 && response.code() < 500;
                // Examples: no response and no exception, or a 404, give the wrong-code message; a
                // 500, or an exception with no response, gives the network message.
                showError(LocalizationManager.sharedInstance().localizedString(refused ? "TrainingRegisterViewController.wrongCode.message" : "globals.standard.network.error.message"));
            }
        }, null);
    }

    private void showError(String message) {
        // The answer can come after the dialog was closed; with no view left, nothing is shown.
        if (getView() == null) {
            return;
        }
        // Re-enabled so the learner can correct the code and validate again.
        validateButton.setEnabled(true);
        errorTextView.setText(message);
        errorTextView.setVisibility(View.VISIBLE);
    }
}
