/*
 * Shows the learner header: blurred avatar background, round picture, full name, studiousness bar
 * and an optional camera badge. configureWithUser attaches a Realm change listener to the
 * learner's object; on each change it reads Learner.currentLearner again and refreshes
 * studiousness and avatar. While attached to a window, the view is registered on the default
 * EventBus. Profile updates rerun configureWithUser with the flags last passed in, and avatar
 * updates reload both images. Detaching unregisters from the bus and removes the Realm listener.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.events.AvatarUpdatedEvent;
import com.cylelix.lom.events.ChooseAvatarEvent;
import com.cylelix.lom.events.login.UserProfileUpdatedEvent;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.CircleImageView;
import com.cylelix.lom.views.StudiousnessView;

import io.realm.RealmChangeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuProfileView extends RelativeLayout {

    @BindView(R.id.background_image_view)
    ImageView backgroundImageView;
    @BindView(R.id.gradient_image_view)
    ImageView gradientImageView;
    @BindView(R.id.profile_picture)
    CircleImageView pictureImageView;
    @BindView(R.id.badge)
    CircleImageView badgeImageView;
    @BindView(R.id.studiousness_view)
    StudiousnessView studiousnessView;
    @BindView(R.id.profile_name)
    TextView nameTextView;

    /**
     * Kept so the UserProfileUpdatedEvent handler can reconfigure with the same options.
     */
    private boolean showStudiousness;
    private boolean canUpdatePhoto;
    private Learner learner;

    public MenuProfileView(Context context) {
        super(context);

        init(context);
    }

    public MenuProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MenuProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_menu_profile, this);
        ButterKnife.bind(this);

        // applying style
        StyleManager style = StyleManager.sharedInstance();
        int colorInt = style.colorForKey("menu.overlay");
        // A colour int of 0 is fully transparent, so the gradient fades from clear at the top to
        // the overlay colour at the bottom.
        int[] colors = {0, colorInt};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientImageView.setImageDrawable(gradientDrawable);

        style.configureTextView(nameTextView, "menu.title.text", "menuUsername");
        nameTextView.setShadowLayer(10f, 0f, -2f, Color.BLACK);

        pictureImageView.configureStyle(Color.TRANSPARENT, 0);
        badgeImageView.configureStyle(Color.WHITE, 0);
    }

    private RealmChangeListener learnerChangeListener = new RealmChangeListener() {
        @Override
        public void onChange() {
            Learner learner = Learner.currentLearner();
            double studiousness = learner.getStudiousness();
            // Studiousness is scaled by 100 for the bar, e.g. 0.42 becomes 42.
            studiousnessView.setProgress((float) studiousness * 100f);

            setAvatar(learner);
        }
    };

    public void configureWithUser(Learner learner, boolean showStudiousness, boolean canUpdatePhoto) {
        // The listener is removed from the previous learner's object first, so repeated calls (one
        // per profile update event) do not leave listeners on old objects.
        removeLearnerChangeListener();
        this.learner = learner;
        learner.getRealmObject().addChangeListener(learnerChangeListener);

        this.canUpdatePhoto = canUpdatePhoto;
        this.showStudiousness = showStudiousness;
        setAvatar(learner);

        // Plain string concatenation, so a null name part appears as the text "null".
        nameTextView.setText(learner.getFirstname() + " " + learner.getLastname());

        double studiousness = learner.getStudiousness();
        studiousnessView.setProgress((float) studiousness * 100f);
        studiousnessView.setVisibility(showStudiousness ? View.VISIBLE : View.GONE);

        if (canUpdatePhoto) {
            badgeImageView.setVisibility(VISIBLE);
            badgeImageView.configureImage(AssetsManager.sharedInstance(), "ui/picto/picto_camera.png");
        }
        else {
            badgeImageView.setVisibility(GONE);
        }
    }

    private void setAvatar(Learner learner) {
        String avatarImage = learner.getAvatarImageDownloadUrl();

        // Without an avatar URL, only the picture gets the default image; the blurred background
        // keeps whatever it already shows.
        if (avatarImage == null) {
            pictureImageView.configureImage(AssetsManager.sharedInstance(), "ui/picto/default_avatar_light.png");
        }
        else {
            AssetsManager.sharedInstance().setBlurredImageFromFile(avatarImage, backgroundImageView, 25, 1);
            pictureImageView.configureImage(AssetsManager.sharedInstance(), avatarImage);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        // The learner field is kept, so a later configureWithUser still removes the listener
        // before adding a new one.
        removeLearnerChangeListener();

        super.onDetachedFromWindow();
    }

    private void removeLearnerChangeListener() {
        if (learner != null) {
            learner.getRealmObject().removeChangeListener(learnerChangeListener);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);

        // A View holds a single click listener, so this replaces the one bound to onAvatarClick;
        // after the fragment calls this, taps on the picture run l instead.
        pictureImageView.setOnClickListener(l);
    }

    @OnClick(R.id.profile_picture)
    public void onAvatarClick() {
        // The camera action is offered only when photo updates were enabled in configureWithUser.
        if (canUpdatePhoto) {
            EventBus.getDefault().post(new ChooseAvatarEvent(false, null));
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(@Nullable UserProfileUpdatedEvent event) {
        configureWithUser(Learner.currentLearner(), showStudiousness, canUpdatePhoto);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(@Nullable AvatarUpdatedEvent event) {
        String avatarImage = Learner.currentLearner().getAvatarImageDownloadUrl();
        AssetsManager.sharedInstance().setBlurredImageFromFile(avatarImage, backgroundImageView, 25, 1);
        pictureImageView.configureImage(AssetsManager.sharedInstance(), avatarImage);
    }

}
