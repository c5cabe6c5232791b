/*
 * Hosts the main screens in one content container and turns EventBus events, delivered on the main
 * thread, into fragment transactions, dialogs or started activities. Subclasses supply the layout,
 * the home fragment and the two checks canApplyUpdate() and canDisplayMessage(). Those checks
 * decide when queued messages and a pending training update are applied. Both are retried on
 * resume, and updates also on every back stack change. The avatar flow is a chain of activity
 * results: camera or gallery, then crop, then a ChooseAvatarEvent carrying the image path, which
 * leads to the upload. A first start, with no saved state, adds the home fragment and fetches the
 * learner's data from the server.
 */
package com.cylelix.lom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.dataUpdate.UpdateManager;
import com.cylelix.lom.data.dataUpdate.UpdateManagerFailureReason;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.dialogs.avatar.AvatarChoiceDialogView;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.AskForAvatarEvent;
import com.cylelix.lom.events.AvatarUpdatedEvent;
import com.cylelix.lom.events.ChangeAvatarEvent;
import com.cylelix.lom.events.ChooseAvatarEvent;
import com.cylelix.lom.events.IntentEvent;
import com.cylelix.lom.events.LocalizationEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.players.image.GalleryActivity;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.HomeServerConnection;
import com.cylelix.lom.serverConnection.services.MessagesServerConnection;
import com.cylelix.lom.serverConnection.services.TrainingsUpdateServerConnection;
import com.cylelix.lom.serverConnection.services.UserAvatarServerConnection;
import com.cylelix.lom.serverConnection.services.UserProfileServerConnection;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.avatar.AvatarCropActivity;
import com.cylelix.lom.utils.notifications.TipsManager;
import com.cylelix.lom.utils.sharingManager.SharingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.messages.MessageQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import io.realm.Realm;

import okhttp3.Response;

/**
 * Base of the main screens: a home fragment in the content container, the screens pushed over it
 * from NavigationEvents (back stack entries named by the screens' back stack codes), the queued
 * messages shown when the screen allows it, the training updates applied when the screen allows
 * it, the logout confirmation, the avatar choice (camera or gallery, crop, upload), and a new main
 * screen in the language the learner chose.
 */
public abstract class AbstractMainActivity extends AbstractActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Log tag, protected so subclasses log under the same name.
     */
    protected static final String TAG = AbstractMainActivity.class.getSimpleName();

    /**
     * Request codes that onActivityResult() switches on to chain the camera or gallery result into
     * the crop; each must stay distinct.
     */
    private static final int REQUEST_AVATAR_CAMERA = 1001;
    private static final int REQUEST_AVATAR_GALLERY = 1002;
    private static final int REQUEST_AVATAR_CROP = 1003;

    /**
     * Fixed name, so each camera shot overwrites the previous one and the camera result is found
     * again by rebuilding the same URI rather than from the result intent.
     */
    private static final String AVATAR_PHOTO_FILE_NAME = "avatar_photo.jpg";
    /**
     * Tag under which modal DialogFragments are shown.
     */
    private static final String DIALOG_TAG = "dialog";

    /**
     * Resolves the keyed strings used in dialogs and alerts.
     */
    protected LocalizationManager localization = LocalizationManager.sharedInstance();

    /**
     * A training update waits until the current screen allows to apply it (canApplyUpdate()).
     */
    protected boolean pendingTrainingUpdate;

    /**
     * Kept in a field because the click listeners set up in displayAvatarChoice() dismiss it at
     * click time; each call replaces it with a new dialog.
     */
    private AlertDialog avatarChoiceDialog;

    /**
     * Set as the content view in onCreate(), so it must contain R.id.content_container for the
     * home fragment to be added.
     */
    protected abstract int getLayout();

    /**
     * Called on a first start and again at each training update rebuild, and each returned
     * fragment is added to the container, so every call is used as a new fragment.
     */
    protected abstract Fragment getHomeFragment();

    /**
     * Whether a pending training update can be applied over the current screen.
     */
    protected abstract boolean canApplyUpdate();

    /**
     * Whether a queued message can be shown over the current screen.
     */
    public abstract boolean canDisplayMessage();

    /**
     * Called when the home screen is shown (back stack empty) or covered.
     */
    public void onHomeFragmentShown(boolean visible) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding needs the content view set just above.
        ButterKnife.bind(this);

        // Only on a first start: after recreation the fragment manager restores its fragments, so
        // adding the home again would stack a second copy, and the server refresh is not repeated.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, getHomeFragment())
                    .commit();
            refreshLearnerData();
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of 0 means every pushed or added screen was popped and the home fragment
                // is in view again.
                onHomeFragmentShown(getSupportFragmentManager().getBackStackEntryCount() == 0);
                // A pop may reveal a screen that allows the waiting update, so it is retried on
                // each change.
                applyPendingTrainingUpdateIfPossible();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retried here because the screen may have refused the update when it arrived.
        applyPendingTrainingUpdateIfPossible();
        // Tips fired while away are shown (queued), the next ones scheduled at the reminder hour
        TipsManager.sharedInstance().refreshTips();
        TipsManager.sharedInstance().registerTips(this);
        // Messages posted while the activity was paused are shown now.
        displayQueuedMessages();
    }

    /**
     * findFragmentById returns the fragment added last to the container: the top pushed screen, a
     * non-dialog modal, or home.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    //region Events

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        if (object instanceof NavigationEvent) {
            handleNavigationEvent((NavigationEvent) object);
        } else if (object instanceof MessageQueue.MessagePostedEvent) {
            displayQueuedMessages();
        } else if (object instanceof ChooseAvatarEvent) {
            ChooseAvatarEvent event = (ChooseAvatarEvent) object;
            if (event.hasResult) {
                // Second pass of the avatar flow: onActivityResult() posts this event with
                // hasResult true after the crop.
                uploadAvatar(event.imagePath);
            } else {
                // Without a result the event only asks for the choice dialog.
                displayAvatarChoice();
            }
        } else if (object instanceof ChangeAvatarEvent) {
            displayAvatarChoice();
        } else if (object instanceof AskForAvatarEvent) {
            NavigationUtils.showAvatarDialogIfNotSet(localization.localizedString("MultiTrainingsRootViewController.askForAvatar.message"), null);
        } else if (object instanceof GalleryActivity.ShowImageEvent) {
            startActivity(GalleryActivity.getIntent(this, ((GalleryActivity.ShowImageEvent) object).file));
        } else if (object instanceof IntentEvent && ((IntentEvent) object).type == IntentEvent.IntentEventType.ShareApplication) {
            SharingManager.sharedInstance().shareApplication(this);
        } else if (object instanceof LocalizationEvent) {
            if (((LocalizationEvent) object).getEventType() == LocalizationEvent.LocalizationEventType.LanguageUpdateSuccessful) {
                NavigationUtils.showMainActivity(this);
            } else {
                LogUtils.e(TAG, "An error occurred when updating the language");
            }
        }
    }

    //endregion

    //region Navigation

    protected void handleNavigationEvent(NavigationEvent event) {
        // Push replaces the container content with an undoable entry, Modal adds over it, Pop goes
        // back; a type without a case does nothing.
        switch (event.type) {
            case Push:
                pushFragment(event.fragment);
                break;
            case Modal:
                showModal(event.fragment);
                break;
            case Pop:
                goBack(event.backStackCode);
                break;
        }
    }

    private void pushFragment(Fragment fragment) {
        // Screens that are not AbstractFragment get an unnamed entry, so goBack() cannot target
        // them by code.
        String backStackCode = fragment instanceof AbstractFragment ? ((AbstractFragment) fragment).backStackCode() : null;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, fragment)
                .addToBackStack(backStackCode)
                .commit();
    }

    private void showModal(Fragment fragment) {
        // DialogFragments float over the current screen without touching the container;
        // executePendingTransactions() runs the show transaction now, so the dialog is attached
        // before this method returns.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), DIALOG_TAG);
            getSupportFragmentManager().executePendingTransactions();
        } else {
            // Other modal fragments are added over the current screen rather than replacing it;
            // their unnamed entry is removed by a plain back or goBack(null).
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Goes back to the screen of the back stack code, or to the previous screen for no code. A code
     * not in the back stack (e.g. the home's own code) goes back to the home screen.
     */
    private void goBack(String backStackCode) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Nothing to pop: home is already the only screen.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        if (backStackCode == null) {
            // popBackStack() is asynchronous; the top entry goes at the next transaction run.
            fragmentManager.popBackStack();
            return;
        }
        // Scans from the top; flag 0 pops down to the most recent entry with that name but keeps
        // it, e.g. entries [A, B, C] with code B pop C and show B.
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (backStackCode.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                fragmentManager.popBackStack(backStackCode, 0);
                return;
            }
        }
        // Popping inclusively from the bottom entry empties the stack, e.g. entries [A, B] with an
        // unknown code X pop both and leave home.
        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    //endregion

    //region Messages and updates

    /**
     * Shows the next queued message when the screen allows it; the following one comes once it is
     * dismissed.
     */
    protected void displayQueuedMessages() {
        // No dialog is opened on a finishing activity or over a screen that refuses messages.
        if (isFinishing() || !canDisplayMessage()) {
            return;
        }
        // Each dismissal re-enters this method, so the queue drains one dialog at a time; once the
        // screen refuses, the rest wait for the next onResume() or MessagePostedEvent.
        MessageQueue.sharedInstance().displayNextMessage(this, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                displayQueuedMessages();
            }
        });
    }

    /**
     * A training was updated: its screens are rebuilt from the home screen, now or as soon as the
     * current screen allows it.
     */
    public void trainingUpdateReady() {
        // The flag is set before the attempt, so a refused attempt is retried from onResume() or
        // the back stack listener.
        pendingTrainingUpdate = true;
        applyPendingTrainingUpdateIfPossible();
    }

    /**
     * The learner's data, fetched at each start of the main screen: the catalogue, then the home
     * (its category sections show the catalogue's categories), the updates of the installed trainings
     * it offers and, for a logged learner, the profile (which links the learner to the catalogue's
     * trainings), and the messages.
     */
    private void refreshLearnerData() {
        // Read once up front, so both callbacks act on the login state at the start of the
        // refresh.
        final boolean userLogged = LoginManager.sharedInstance().userLogged();
        // On error the home is still refreshed, but without update downloads or the profile.
        TrainingsUpdateServerConnection.refreshTrainings(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject responseJson, Response response) {
                HomeServerConnection.refreshHome();
                // Every training in the default realm is checked; each one with an update
                // available starts its own download chain.
                for (Training training : Training.allTrainings(RealmManager.sharedInstance().getDefaultRealm())) {
                    if (training.isUpdateAvailable()) {
                        downloadTrainingUpdate(training);
                    }
                }
                if (userLogged) {
                    UserProfileServerConnection.refreshUserProfile();
                }
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                HomeServerConnection.refreshHome();
            }
        });
        if (userLogged) {
            // Messages are requested alongside the catalogue, not after it.
            MessagesServerConnection.refreshMessages();
        }
    }

    private void downloadTrainingUpdate(final Training training) {
        // One failure action shared by both steps; it only logs, leaving the screens as they are.
        final UpdateManager.FailureAction failureAction = new UpdateManager.FailureAction() {
            @Override
            public void execute(UpdateManagerFailureReason failure) {
                LogUtils.e(TAG, "Training <" + training.getUid() + "> not updated: " + failure);
            }
        };
        // Preparation must succeed before the download starts, and only a completed download marks
        // the update pending.
        UpdateManager.sharedInstance().prepareTrainingUpdateInformationForDownload(training, new UpdateManager.SuccessAction() {
            @Override
            public void execute() {
                UpdateManager.sharedInstance().downloadTrainingUpdate(training, new UpdateManager.SuccessAction() {
                    @Override
                    public void execute() {
                        // Several downloads finishing while the screen refuses collapse into one
                        // rebuild, since only a flag is kept.
                        trainingUpdateReady();
                    }
                }, failureAction);
            }
        }, failureAction);
    }

    private void applyPendingTrainingUpdateIfPossible() {
        // The flag is cleared before the pop, so the back stack change that the pop fires later
        // finds nothing to apply twice.
        if (pendingTrainingUpdate && canApplyUpdate() && !isFinishing()) {
            pendingTrainingUpdate = false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                // Inclusive pop from the bottom entry clears every pushed screen; the home is then
                // replaced with a fresh one built from the updated data.
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.content_container, getHomeFragment())
                    .commit();
        }
    }

    //endregion

    //region Profile

    protected void displayLogoutConfirmation() {
        LoginManager.showLogoutDialog(this);
    }

    /**
     * Edit the profile (edition web page) or log out.
     */
    protected void displayProfileOptionChooser() {
        // Item order matters: onClick maps index 0 to edit and any other index to logout.
        String[] items = new String[]{
                localization.localizedString("ProfileViewController.edit.button"),
                localization.localizedString("ProfileViewController.logout.button")};
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            String editionUrl = ApplicationConfiguration.sharedInstance().editionUrl();
                            // Opens the configured edition page in whatever app handles
                            // ACTION_VIEW for that URI.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(editionUrl)));
                        } else {
                            displayLogoutConfirmation();
                        }
                    }
                })
                .setNegativeButton(localization.localizedString("globals.cancel"), null)
                .show();
    }

    //endregion

    //region Avatar

    private void displayAvatarChoice() {
        AvatarChoiceDialogView view = new AvatarChoiceDialogView(this);
        // The dialog is created before the view's buttons are wired, since each listener dismisses
        // it.
        avatarChoiceDialog = new AlertDialog.Builder(this).setView(view).create();
        // The three listeners, in order, take a photo, pick from the gallery and only dismiss.
        view.configure(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarChoiceDialog.dismiss();
                takeAvatarPhoto();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarChoiceDialog.dismiss();
                // ACTION_PICK on external images; the picked content URI comes back as the
                // result's data.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_AVATAR_GALLERY);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarChoiceDialog.dismiss();
            }
        });
        avatarChoiceDialog.show();
    }

    private File avatarPhotoFile() {
        // Same path on every call, in the app's cache directory.
        return new File(getCacheDir(), AVATAR_PHOTO_FILE_NAME);
    }

    private Uri avatarPhotoUri() {
        // FileProvider turns the cache file into a content URI under this authority; a file
        // outside the provider's configured paths makes getUriForFile throw
        // IllegalArgumentException, which takeAvatarPhoto() catches.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileproviderlegacy", avatarPhotoFile());
    }

    private void takeAvatarPhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the full photo into that file, so the result
            // intent carries no image; the write grant lets the camera app write through the
            // content URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarPhotoUri());
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_AVATAR_CAMERA);
        } catch (Exception e) {
            // Any failure, such as no activity handling the capture intent, is only logged and the
            // flow ends.
            LogUtils.e(TAG, "Unable to take a photo: " + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step ends the flow without a message.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_AVATAR_CAMERA:
                // The camera photo is read back from the known file, not from data; the last
                // argument is true here and false for the gallery.
                startActivityForResult(AvatarCropActivity.intentForUri(this, avatarPhotoUri(), true), REQUEST_AVATAR_CROP);
                break;
            case REQUEST_AVATAR_GALLERY:
                if (data != null && data.getData() != null) {
                    // A gallery result without a URI is dropped.
                    startActivityForResult(AvatarCropActivity.intentForUri(this, data.getData(), false), REQUEST_AVATAR_CROP);
                }
                break;
            case REQUEST_AVATAR_CROP:
                if (data != null) {
                    // The crop returns its output path in the image-path extra; a missing extra
                    // gives null, which uploadAvatar() ignores.
                    EventBus.getDefault().post(new ChooseAvatarEvent(true, data.getStringExtra("image-path")));
                }
                break;
        }
    }

    private void uploadAvatar(String imagePath) {
        // Null or empty path: nothing to upload.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        Bitmap avatar;
        InputStream input = null;
        try {
            // The path is parsed as a URI for the content resolver, so it needs a scheme the
            // resolver opens, such as content or file.
            input = getContentResolver().openInputStream(Uri.parse(imagePath));
            // decodeStream returns null for data that is not an image, handled below.
            avatar = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            LogUtils.e(TAG, "Unable to read the avatar: " + e.getMessage());
            return;
        } finally {
            // The stream is closed on every path, including the early return in the catch.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (avatar == null) {
            return;
        }
        // Shown only once a bitmap exists; the finally action hides it after success or error
        // alike.
        AlertsUtils.sharedInstance().showBlockingProcessing(this, localization.localizedString("globals.loading"));
        UserAvatarServerConnection.updateUserAvatar(avatar, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject responseJson, Response response) {
                // The server answers with the avatar's new path.
                Map<String, Object> data = ServerConnectionRequest.serverResponse(responseJson);
                // A null response map skips the local update, but AvatarUpdatedEvent is still
                // posted.
                if (data != null) {
                    Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                    // Learner changes must be written inside a realm transaction, committed right
                    // after.
                    realm.beginTransaction();
                    Learner.currentLearner(realm).configureWithMap(data, realm);
                    realm.commitTransaction();
                }
                // Listeners refresh their avatar display from the stored learner.
                EventBus.getDefault().post(new AvatarUpdatedEvent());
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                // The local learner is left unchanged on failure.
                AlertsUtils.sharedInstance().showAlertError(localization.localizedString("globals.standard.network.error.message"));
            }
        }, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                AlertsUtils.sharedInstance().hideBlockingProcessing(AbstractMainActivity.this);
            }
        });
    }

    //endregion
}
