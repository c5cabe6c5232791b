/*
 * Renders one row of the message list: an unread dot, the short text, a relative date, a round
 * picture and an optional type logo. Every constructor calls init, which inflates the layout into
 * this view, binds the child views and applies the styles once. configureWithMessage then fills
 * those views from a Message. It can be called again when the row is reused for another message,
 * because it sets every field that varies each time.
 */
package com.cylelix.lom.communications.messages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.types.MessageType;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;
import com.cylelix.lom.views.CircleImageView;

import java.util.Date;

public class MessageItemView extends BaseRippleView {

    @BindView(R.id.logo)
    protected CircleImageView logoImageView;
    @BindView(R.id.picture)
    protected CircleImageView pictureImageView;
    @BindView(R.id.date)
    protected TextView dateTextView;
    @BindView(R.id.title)
    protected TextView titleTextView;
    @BindView(R.id.unread)
    protected View unreadView;

    public MessageItemView(Context context) {
        super(context);
        init(context);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as the parent attaches the layout's children here.
        // ButterKnife.bind must come after this so the ids can be found.
        this.inflate(context, R.layout.view_message_item, this);

        ButterKnife.bind(this);

        StyleManager sm = StyleManager.sharedInstance();
        sm.configureTextView(dateTextView, "messages.date.text", "smallText");
        sm.configureTextView(titleTextView, "messages.text", "body");
        // Resets to plain single spacing after the style call above.
        titleTextView.setLineSpacing(0,1);

        int unreadMessageColor = sm.colorForKey("messages.unreadMessage");
        // The unread marker is a round drawable in the style's unread colour.
        unreadView.setBackground(DrawableUtils.getRoundDrawable(unreadMessageColor));

        int backgroundColor = StyleManager.sharedInstance().colorForKey("messages.picto.background");
        // The picture gets a white ring of zero width. The logo gets a ring in the pictogram
        // background colour, with a width taken from a dimension resource.
        pictureImageView.configureStyle(Color.WHITE, 0);
        logoImageView.configureStyle(backgroundColor, getResources().getDimensionPixelSize(R.dimen.message_item_picto_stroke));
    }

    public void configureWithMessage(Message message){
        // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows lay out the
        // same way.
        unreadView.setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
        titleTextView.setText(message.getShortText());
        // With a one-day minimum resolution the date reads in whole days, such as "Yesterday".
        dateTextView.setText(DateUtils.getRelativeTimeSpanString(message.getDate().getTime(), new Date().getTime(), DateUtils.DAY_IN_MILLIS));

        String pictureUrl = message.getAvatarImageDownloadUrl();
        // Only quiz duel messages without an avatar URL fall back to the bundled default opponent
        // picture. Other types pass their URL through unchanged, even when it is empty.
        if (message.messageType() == MessageType.QuizDuel && TextUtils.isEmpty(pictureUrl)){
            pictureUrl = "ui/gameQuiz/default_opponent_avatar.png";
        }

        pictureImageView.configureImage(AssetsManager.sharedInstance(), pictureUrl);

        // Training and Link messages get their own pictogram. All other types hide the logo but
        // keep its space.
        if (MessageType.Training == message.messageType()){
            logoImageView.setVisibility(VISIBLE);
            logoImageView.configureImage(AssetsManager.sharedInstance(), "ui/picto/graduate.png");
        } else if (MessageType.Link == message.messageType()){
            logoImageView.setVisibility(VISIBLE);
            logoImageView.configureImage(AssetsManager.sharedInstance(), "ui/picto/link.png");
        } else {
            logoImageView.setVisibility(INVISIBLE);
        }
    }
}
