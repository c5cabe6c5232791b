/*
 * Shows a wall item's like and share buttons and sends those actions to the server. bind stores
 * the item and refresh draws both buttons from it. onLikeClick and onShareClick each send a
 * request. When the server replies, storeServerState writes the reply into the item inside a Realm
 * transaction and redraws if this view still shows that item. Only one like or unlike request runs
 * at a time, tracked by requestRunning; share requests are not limited that way.
 */
package com.cylelix.lom.wall.items.common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.WallServerConnection;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import io.realm.Realm;

import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Bottom of a wall item: like (or unlike) and share buttons with their counts. The server answers
 * an action with the item as it now stands (liked, likesCount, shared, sharesCount), which is
 * stored and shown.
 */
public class WallItemFooterView extends LinearLayout {

    TextView likeButton;
    TextView shareButton;
    LinearLayout rootLayout;

    /**
     * The item shown now; null until bind is first called, and both click handlers do nothing
     * while it is null.
     */
    private Communication communication;
    /**
     * Set when a like or unlike request starts and cleared by its success or its error callback,
     * so taps in between are dropped instead of sending a second, opposite request.
     */
    private boolean requestRunning;

    public WallItemFooterView(Context context) {
        super(context);
        init(context);
    }

    public WallItemFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WallItemFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_wall_item_footer, this);
        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(likeButton, "messages.date.text", "smallText");
        style.configureTextView(shareButton, "messages.date.text", "smallText");
    }

    public void bind(Communication communication) {
        this.communication = communication;
        refresh();
    }

    /**
     * Every value comes from communication, so refresh must follow bind; the whole bar is hidden
     * only when both like and share are disabled.
     */
    private void refresh() {
        likeButton.setVisibility(communication.isLikeEnabled() ? VISIBLE : GONE);
        shareButton.setVisibility(communication.isShareEnabled() ? VISIBLE : GONE);
        rootLayout.setVisibility(communication.isLikeEnabled() || communication.isShareEnabled() ? VISIBLE : GONE);

        // The symbol shows whether the learner likes the item and the number is the like count, so
        // 3 likes read as the symbol, a space and 3; the default locale decides how the digits are
        // written.
        likeButton.setText(String.format(Locale.getDefault(), "%s %d", communication.isLiked() ? "\u2665" : "\u2661", communication.getLikesCount()));
        likeButton.setSelected(communication.isLiked());
        shareButton.setText(String.format(Locale.getDefault(), "%s %d", LocalizationManager.sharedInstance().localizedString("globals.menu.share"), communication.getSharesCount()));
    }

    /**
     * Likes the item, or unlikes it when the learner already likes it.
     */
    public void onLikeClick() {
        if (communication == null || requestRunning) {
            return;
        }
        requestRunning = true;
        // Captured so the reply updates the item that was tapped, even if bind has moved this view
        // to another item before the server answers.
        final Communication target = communication;
        ServerConnectionRequestSuccessAction successAction = new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                requestRunning = false;
                storeServerState(target, jsonData);
            }
        };
        ServerConnectionRequestErrorAction errorAction = new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                requestRunning = false;
                AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("globals.standard.network.error.message"));
            }
        };
        // No count changes here: the button shows the new state only after the server's reply is
        // stored.
        if (communication.isLiked()) {
            WallServerConnection.unlike(communication.getUid(), successAction, errorAction, null);
        } else {
            WallServerConnection.like(communication.getUid(), successAction, errorAction, null);
        }
    }

    /**
     * Offers to share the item's address, then tells the server it was shared.
     */
    public void onShareClick() {
        if (communication == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, communication.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, communication.getShareUrl());
        // startActivity only opens the chooser and returns, so the server is told of the share
        // below whether or not the learner picks an app.
        getContext().startActivity(Intent.createChooser(intent, LocalizationManager.sharedInstance().localizedString("SocialUtils.chooseSharingMethod.caption")));

        final Communication target = communication;
        WallServerConnection.shared(communication.getUid(), new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                storeServerState(target, jsonData);
            }
        }, null, null);
    }

    private void storeServerState(Communication target, JSONObject jsonData) {
        Map<String, Object> data = ServerConnectionRequest.serverResponse(jsonData);
        // Nothing is stored when the reply gives no data map or the item is no longer valid in its
        // Realm, such as after it was deleted.
        if (data == null || !target.isValid()) {
            return;
        }
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // A managed Realm object may only be changed inside a write transaction, so
        // configureWithMap runs between begin and commit.
        realm.beginTransaction();
        target.configureWithMap(data, realm);
        realm.commitTransaction();
        // Redraw only if this view still shows the tapped item; otherwise the stored values appear
        // at the next bind of that item.
        if (target.equals(communication)) {
            refresh();
        }
    }
}
