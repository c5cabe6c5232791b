/*
 * Shows a training's description as a page of the install dialog and decides what its single
 * button does. newInstance stores only the training uid and an optional options bundle, and
 * onCreate resolves the Training from that uid. onViewCreated picks guest or learner access rules,
 * which set the isDownloadable and isGuestMode flags and the button label. onContinueClick then
 * reads those flags to prepare the download and advance the dialog, send a guest to login, or
 * dismiss the parent dialog.
 */
package com.cylelix.lom.dialogs.install.pages;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.LOMCoreApplication;
import com.cylelix.lom.R;
import com.cylelix.lom.data.dataUpdate.UpdateManager;
import com.cylelix.lom.data.dataUpdate.UpdateManagerFailureReason;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.types.GuestAccessType;
import com.cylelix.lom.data.types.LearnerAccessType;
import com.cylelix.lom.dialogs.install.InstallDialogFragment;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;

public class InstallDescriptionPageFragment extends AbstractFragment
{
    /**
     * Both flags stay false when the training could not be found, so the button then falls through
     * to dismissing the parent dialog.
     */
    private boolean isDownloadable;
    private boolean isGuestMode;

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_install_description_dialog;
    }

    protected static final String ARG_TRAINING_ID = "arg_training_id";

    protected Training training;

    @BindView(R.id.description)
    TextView descriptionTextView;
    @BindView(R.id.not_available)
    TextView notAvailableTextView;
    @BindView(R.id.button)
    Button continueButton;

    /**
     * Passing the uid rather than the Training keeps the arguments bundle to plain strings; the
     * entity is looked up again in onCreate, including when the fragment is re-created.
     */
    public static InstallDescriptionPageFragment newInstance(Training training, Bundle options)
    {
        InstallDescriptionPageFragment fragment = new InstallDescriptionPageFragment();
        Bundle arg = new Bundle();
        arg.putString(ARG_TRAINING_ID, training.getUid());
        if(options != null)
            arg.putBundle("arg_options", options);

        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This lookup may yield null when no entity matches the uid, and onViewCreated checks for
        // that before touching the training.
        training = (Training) EntitiesFactory.entityForUID(Training.class.getSimpleName(), getArguments().getString(ARG_TRAINING_ID));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        if(training != null)
        {
            StyleManager.sharedInstance().configureTextViewWithParser(descriptionTextView, training.getTrainingDescription(), MarkupParserManager.sharedParser());

            // Guest rules apply only when login is required and nobody is logged in; otherwise
            // learner rules apply. For example, with login required, no user logged in and guest
            // access Downloadable, the result is downloadable with guestMode true.
            if (LoginManager.sharedInstance().loginRequired() && !LoginManager.sharedInstance().userLogged())
                trainingDownloadable(GuestAccessType.fromValue(training.getGuestAccess()) == GuestAccessType.Downloadable, true);
            else
                trainingDownloadable(LearnerAccessType.fromValue(training.getLearnerAccess()) == LearnerAccessType.Downloadable, false);
        }
    }

    /**
     * guestMode changes the texts and the click path only when the training is not downloadable; a
     * downloadable training shows the download label in both modes.
     */
    private void trainingDownloadable(boolean isDownloadable, boolean guestMode)
    {
        this.isDownloadable = isDownloadable;
        this.isGuestMode = guestMode;

        if(isDownloadable)
        {
            notAvailableTextView.setVisibility(View.GONE);

            continueButton.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.download")));
        }
        else
        {
            notAvailableTextView.setVisibility(View.VISIBLE);

            if(guestMode)
            {
                StyleManager.sharedInstance().configureTextViewWithParser(notAvailableTextView, "<b>" + StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("DownloadPopupDescriptionViewController.notAvailable.needLogin.caption")) + "</b>", MarkupParser.defaultMarkupParser());
                continueButton.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("LoginViewController.login.caption")));
            }
            else
            {
                StyleManager.sharedInstance().configureTextViewWithParser(notAvailableTextView, "<b>" + StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("DownloadPopupDescriptionViewController.notAvailable.caption")) + "</b>", MarkupParser.defaultMarkupParser());
                continueButton.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.ok")));
            }
        }
    }

    @Override
    protected void configureStyle()
    {
        StyleManager style = StyleManager.sharedInstance();

        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");

        // The button text is set later in trainingDownloadable, so only its style is applied here.
        style.configureButton(continueButton, "training.popup.button");
    }

    @OnClick(R.id.button)
    public void onContinueClick()
    {
        if(isDownloadable)
        {
            AlertsUtils.sharedInstance().showProcessing(getActivity(), LocalizationManager.sharedInstance().localizedString("globals.loading"));

            // A progress indicator covers the wait, and both callbacks hide it, so it is removed
            // whether preparation succeeds or fails.
            UpdateManager.sharedInstance().prepareTrainingUpdateInformationForDownload(training, new UpdateManager.SuccessAction()
            {
                @Override
                public void execute()
                {
                    AlertsUtils.sharedInstance().hideProcessing();

                    EventBus.getDefault().post(new InstallSettingsPageFragment.SettingsUpdatedEvent());
                    EventBus.getDefault().post(InstallDialogFragment.nextPageEvent());
                }
            }, new UpdateManager.FailureAction()
            {
                @Override
                public void execute(UpdateManagerFailureReason failure)
                {
                    // On failure nothing else happens: the page stays where it is and the user can
                    // press the button again.
                    AlertsUtils.sharedInstance().hideProcessing();
                }
            });
        }
        else if(isGuestMode)
        {
            // Opens the training once the user has logged in
            LOMCoreApplication.launchRunnable = new Runnable() {
                @Override
                public void run() {
                    try
                    {
                        NavigationUtils.showTraining(getContext(),training,options);
                    }
                    catch (final Exception e)
                    {
                    }
                }
            };
            // Login is shown with the same options bundle that the stored runnable later uses to
            // open the training.
            NavigationUtils.showLogin(getActivity(),options);
        }
        else
        {
            ((DialogFragment) getParentFragment()).dismiss();
        }
    }
}
