/*
 * Shows one Communication in full on its own screen. newInstance puts only the entity's UID into
 * the fragment arguments, and onCreate turns that UID back into the entity through
 * EntitiesFactory. onViewCreated then fills the header, the banner image, the title and the
 * markup-parsed description, reading the last two from the entity's data map. configureStyle
 * applies text styles and the banner placeholder, while the layout resource and the analytics
 * screen name are supplied through the AbstractFragment overrides.
 */
package com.cylelix.lom.wall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.PlaceholderImageView;
import com.cylelix.lom.wall.items.common.WallItemHeaderView;

import jp.wasabeef.glide.transformations.CropTransformation;

public class WallDetailFragment extends AbstractFragment {

    /**
     * Argument key that holds the Communication UID, written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_COMMUNICATION_ID = "arg_communication_id";
    private Communication communication;

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.content)
    TextView contentTextView;
    @BindView(R.id.header)
    WallItemHeaderView headerView;
    @BindView(R.id.banner)
    PlaceholderImageView bannerView;

    /**
     * Stores only the UID string and not the entity, so the arguments stay a plain Bundle that
     * Android keeps when it recreates the fragment, and the entity is looked up again each time.
     */
    public static WallDetailFragment newInstance(Communication communication) {
        Bundle args = new Bundle();
        args.putString(ARG_COMMUNICATION_ID, communication.getUid());
        WallDetailFragment fragment = new WallDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Resolves the entity by the type name "Communication" plus the stored UID, so a
            // recreated fragment gets it again from the same saved argument.
            communication = (Communication) EntitiesFactory.entityForUID("Communication", args.getString(ARG_COMMUNICATION_ID));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onCreate having run first, which the fragment lifecycle guarantees, so that
        // communication is already resolved here.
        String displayName = communication.getAuthorDisplayName();
        String avatar = communication.getAuthorAvatarImage();
        headerView.bind(avatar, displayName, communication.getDate().getTime());

        // The detail content lives in the entity's data map: the "image" value is turned into a
        // download URL, and the "description" value is used as markup text.
        ArchivableMap data = (ArchivableMap) communication.getData();
        String image = DrawableUtils.getImageDownloadUrl(ValuesUtils.stringFromObject(data.get("image")));
        String description = ValuesUtils.stringFromObject(data.get("description"));

        // Loads the banner with a center crop, so an image with a different shape fills the view
        // and its edges are trimmed evenly.
        AssetsManager.sharedInstance().setCroppedImageFromFile(image, bannerView.getImageView(), CropTransformation.CropType.CENTER);
        titleTextView.setText(communication.getTitle());
        // The description goes through the shared markup parser, so its markup is formatted by
        // StyleManager instead of appearing as plain text.
        StyleManager.sharedInstance().configureTextViewWithParser(contentTextView, description, MarkupParserManager.sharedParser());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wall_detail;
    }

    @Override
    protected void configureStyle() {
        StyleManager sharedManager = StyleManager.sharedInstance();
        sharedManager.configureTextView(titleTextView, "messages.title.text", "body");
        sharedManager.configureTextView(contentTextView, "messages.text", "body");

        // Called after configureTextView so it overrides any spacing the style set: zero extra
        // pixels and a multiplier of 1 give single-spaced lines.
        titleTextView.setLineSpacing(0.0F, 1.0F);
        contentTextView.setLineSpacing(0.0F, 1.0F);

        bannerView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_wide.png"));
    }

    @Override
    protected String analyticsScreenViewName() {
        return "CommunicationDetail";
    }
}
