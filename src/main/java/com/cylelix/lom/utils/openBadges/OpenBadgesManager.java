/*
 * Keeps the current learner's open badges status and runs the connect and disconnect flows. Every
 * status change goes through updateOpenBadgesStatus, which stores the value on the learner in the
 * default realm and then posts an OpenBadgesEvent on the default EventBus. Connecting opens a
 * server page in the browser. Disconnecting asks for confirmation, queues a logout request, and
 * marks the status disabled once the server answers with success. One instance is created lazily
 * and shared.
 */
package com.cylelix.lom.utils.openBadges;

import android.content.Context;
import android.view.View;

import com.cylelix.framework.platform.IntentUtils;
import com.cylelix.framework.utils.DialogUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.OpenBadgesStatus;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Response;

@SuppressWarnings("WeakerAccess")
public class OpenBadgesManager {

    private static OpenBadgesManager sharedInstance;

    public static OpenBadgesManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new OpenBadgesManager();
        }
        return sharedInstance;
    }

    private OpenBadgesManager() {
    }

    /**
     * The learner write sits between beginTransaction and commitTransaction on the default realm.
     * The event is posted only after the commit, so subscribers that read the learner see the new
     * value. The enum is stored as its int value and read back through
     * openBadgesStatusFromInteger.
     */
    public void updateOpenBadgesStatus(OpenBadgesStatus openBadgeStatus) {
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        Learner.currentLearner().setOpenBadgesStatus(openBadgeStatus.getIntValue());
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        EventBus.getDefault().post(new OpenBadgesEvent(openBadgeStatus));
    }

    /**
     * Returns true only when three things hold: the feature is enabled in the configuration, the
     * stored int maps to expired, and the learner is not yet flagged as notified of a sync error.
     * The configuration check runs first and short-circuits the rest.
     */
    public boolean shouldShowOpenBadgeNotification() {
        int openBadgeStatusInt = Learner.currentLearner().getOpenBadgesStatus();
        OpenBadgesStatus status = OpenBadgesStatus.openBadgesStatusFromInteger(openBadgeStatusInt);

        return ConfigurationManager.sharedInstance().isOpenBadgesEnabled() &&
                status == OpenBadgesStatus.expired &&
                !Learner.currentLearner().isUserNotifiedOfOpenBadgesSyncError();
    }

    /**
     * Builds serverURL with the path obadges/connect/<learner uid> and the query callback=<Base64
     * of the fixed string>. It then passes the URL as a show-in-browser intent to
     * IntentUtils.executeIntentIfAvailable.
     */
    public void showOpenBadgesActivationUrl(Context context) {
        String getParam = "callback=" + Utils.encodeStringToBase64String("com.example.portal");
        String endOfUrl = "obadges/connect/" + Learner.currentLearner().getUid();
        IntentUtils.executeIntentIfAvailable(context, IntentUtils.newShowInBrowserIntent(ServerURLBuilder.serverURL(endOfUrl, getParam).toString()));
    }

    public void disconnectFromOpenBadges(Context context) {
        DialogUtils.Builder().iconLottie(R.raw.animation_open_badges)
                .title("SettingsViewController.openBadges.disconnect.title")
                .message("SettingsViewController.openBadges.disconnect.message")
                .positive("globals.yes")
                .positiveAction(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts an empty JSON body to obadges/logout/<learner uid>. The request is
                        // only queued here, so the status changes later, in the success action. No
                        // failure action is set, so on error the stored status stays as it was.
                        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(ServerURLBuilder.serverURL("obadges/logout/" + Learner.currentLearner().getUid()), "{}");
                        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
                                    @Override
                                    public void execute(ServerConnectionRequest request, JSONObject response, Response httpResponse) {
                                        updateOpenBadgesStatus(OpenBadgesStatus.disabled);
                                    }
                                });
                        ServerConnection.sharedInstance().addServerRequest(request);
                    }
                })
                .negative("globals.no")
                .buildAndShow();
    }

    /**
     * Payload posted by updateOpenBadgesStatus, carrying the status that was just stored.
     */
    public class OpenBadgesEvent {
        public OpenBadgesStatus openBadgeStatus;

        public OpenBadgesEvent(OpenBadgesStatus openBadgeStatus) {
            this.openBadgeStatus = openBadgeStatus;
        }
    }
}
