/*
 * Shows one message in full: a cropped banner, an avatar, a title, a relative date and styled long
 * text. The factory method puts only the message UID into the arguments. onCreate turns that UID
 * back into a Message through EntitiesFactory, and onViewCreated fills the bound views from it, so
 * onCreate has to run before the views are filled. configureStyle applies the text styles, the
 * line spacing and the banner placeholder.
 */
package com.cylelix.lom.communications.messages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.ParsersConfigurator;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.CircleImageView;
import com.cylelix.lom.views.PlaceholderImageView;

import java.util.Date;

import jp.wasabeef.glide.transformations.CropTransformation;

public class MessageDetailFragment extends AbstractFragment {

    @BindView(R.id.banner)
    PlaceholderImageView bannerView;
    @BindView(R.id.avatar)
    CircleImageView avatarView;
    @BindView(R.id.date)
    TextView dateTextView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.content)
    TextView contentTextView;

    private static final String ARG_MESSAGE_ID = "arg_message_id";
    /**
     * Resolved from the UID argument in onCreate and then read by onViewCreated to fill every
     * view.
     */
    private Message message;

    /**
     * Only the UID goes into the Bundle, not the Message. Android keeps fragment arguments when it
     * recreates the fragment, so the same message can be looked up again afterwards.
     */
    public static MessageDetailFragment newInstance(Message message){
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE_ID, message.getUid());
        MessageDetailFragment instance = new MessageDetailFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null){
            // The "Message" string selects the entity kind in EntitiesFactory. The result is cast,
            // so the UID must belong to a Message.
            message = (Message)EntitiesFactory.entityForUID("Message", arguments.getString(ARG_MESSAGE_ID));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cover image is center-cropped into the banner's inner image view, trimming equal
        // amounts from both ends of whichever dimension overflows.
        AssetsManager.sharedInstance().setCroppedImageFromFile(message.getCoverImageDownloadUrl(), bannerView.getImageView(), CropTransformation.CropType.CENTER);
        // The avatar gets a white ring whose width comes from a dimension resource.
        avatarView.configureStyle(Color.WHITE, getResources().getDimensionPixelSize(R.dimen.message_detail_avatar_stroke));
        avatarView.configureImage(AssetsManager.sharedInstance(), message.getAvatarImageDownloadUrl());

        titleTextView.setText(message.getShortText());
        // With a one-day minimum resolution the date is shown in whole days relative to now. For
        // example, a message from the previous calendar day reads "Yesterday" rather than a number
        // of hours.
        dateTextView.setText(DateUtils.getRelativeTimeSpanString(message.getDate().getTime(), new Date().getTime(), DateUtils.DAY_IN_MILLIS));
        String text = message.getLongText();
        // The parser is built from the same "messages.text" style key that configureStyle applies
        // to this view, so the parsed text keeps that base style.
        StyleManager.sharedInstance().configureTextViewWithParser(contentTextView, text, ParsersConfigurator.longTextParserWithTextViewStyle(contentTextView, "messages.text", true));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message_detail;
    }

    @Override
    protected void configureStyle() {
        StyleManager styleManager = StyleManager.sharedInstance();
        styleManager.configureTextView(dateTextView, "messages.date.text", "smallText");
        styleManager.configureTextView(titleTextView, "messages.title.text", "body");
        styleManager.configureTextView(contentTextView, "messages.text", "body");

        // Extra spacing 0 and multiplier 1 restore plain single line spacing after the style calls
        // above.
        dateTextView.setLineSpacing(0, 1);
        titleTextView.setLineSpacing(0, 1);
        contentTextView.setLineSpacing(0, 1);

        // The banner shows this wide placeholder until the cover image is set.
        bannerView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_wide.png"));
    }

    @Override
    protected String analyticsScreenViewName() {
        // Name under which this screen is reported to analytics.
        return "CommunicationDetail";
    }
}
