/*
 * Shows one Message as a featured home card: a cover image with a banner holding its short text.
 * Only the message uid travels in the fragment arguments, and onCreate reloads the entity from
 * EntitiesFactory. onViewCreated sizes the banner once layout is known, then fills the text and
 * image. Tapping anywhere on the card opens the message, and configureStyle applies colors, text
 * style and the placeholder from ConfigurationManager.
 */
package com.cylelix.lom.multiTrainings.home.featured;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.views.PlaceholderImageView;

import jp.wasabeef.glide.transformations.CropTransformation;

public class HomeFeaturedFragment extends AbstractFragment implements View.OnClickListener {

    /**
     * Asset path of the wide placeholder drawable that configureStyle loads while no cover image
     * is shown.
     */
    private final static String PLACEHOLDER = "ui/placeholders/image_placeholder_wide.png";

    @BindView(R.id.image)
    PlaceholderImageView imageView;

    @BindView(R.id.banner)
    TextView messageTextView;

    protected Message message;

    public static HomeFeaturedFragment newInstance(Message message) {
        HomeFeaturedFragment fragment = new HomeFeaturedFragment();

        Bundle args = new Bundle();
        // The message must be non-null here; only its uid is stored, so a recreated fragment can
        // reload the entity from its arguments.
        args.putString("id", message.getUid());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, message stays null, and onViewCreated then skips filling the text and
        // image.
        if (args != null) {
            String messageId = args.getString("id");
            message = (Message) EntitiesFactory.entityForUID("Message", messageId);
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sizing runs after layout because the root view's measured height is only known then;
        // the banner gets 60/200 of it, so a 400 px high card gives a 120 px banner.
        UIUtils.postOnGlobalLayout(messageTextView, new Runnable() {
            @Override
            public void run() {
                // messageTextView may have become null by the time the posted callback runs.
                if(messageTextView != null){
                    int viewHeight = view.getMeasuredHeight();
                    // A zero height means no size was measured yet, so the banner keeps its layout
                    // size.
                    if(viewHeight == 0) return;

                    ViewGroup.LayoutParams lp = messageTextView.getLayoutParams();
                    lp.height = (int) (viewHeight * 60 / 200f);
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    messageTextView.setLayoutParams(lp);
                }
            }
        });


        if ( message != null && messageTextView != null ) {
            messageTextView.setText(message.getShortText());

            // The cover is loaded only when a download URL exists, center-cropped into the inner
            // image view; otherwise imageView keeps what it shows, such as the placeholder.
            if (!TextUtils.isEmpty(message.getCoverImageDownloadUrl())) {
                AssetsManager.sharedInstance().setCroppedImageFromFile(message.getCoverImageDownloadUrl(), imageView.getImageView(), CropTransformation.CropType.CENTER);
            }
        }

        // The whole root view, not only the banner, opens the message.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NavigationUtils.showMessage(v.getContext(), message);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_featured;
    }

    @Override
    protected void configureStyle() {
        ConfigurationManager configuration = ConfigurationManager.sharedInstance();

        // Banner background, text style and alignment all come from keys under home.messages in
        // the configuration.
        messageTextView.setBackgroundColor(configuration.colorForKey("home.messages.banner.background"));
        imageView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile(PLACEHOLDER));

        configuration.configureTextView(messageTextView, "home.messages.message.text", "smallText");
        configuration.configureAlignment(messageTextView, configuration.alignmentForKey("home.messages.message.text"));
    }
}
