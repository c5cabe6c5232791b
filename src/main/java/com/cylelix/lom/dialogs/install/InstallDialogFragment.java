/*
 * Shows a training's install prompt as a dialog. The fragment keeps only the training's uid in its
 * arguments and looks the training up again in onCreate. onViewCreated then styles the header,
 * fills in the title and the cropped cover, and gives a two-page pager the training and any
 * options bundle. The first page is the description and the second is the settings; a page moves
 * the pager forward by posting a NextPageEvent, which onEvent handles on the main thread. onStart
 * widens the dialog window to the full width once the window exists.
 */
package com.cylelix.lom.dialogs.install;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.dialogs.AbstractDialogFragment;
import com.cylelix.lom.dialogs.install.pages.InstallDescriptionPageFragment;
import com.cylelix.lom.dialogs.install.pages.InstallSettingsPageFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Asks to install a training: its cover and title over two pages, the description (whose button
 * prepares the download) and then the settings page that installs it.
 */
public class InstallDialogFragment extends AbstractDialogFragment {

    /**
     * Argument keys; only the training's uid goes into the Bundle, and the training itself is
     * looked up again in onCreate.
     */
    private static final String ARG_TRAINING_ID = "arg_training_id";
    private static final String ARG_OPTIONS = "arg_options";

    private Training training;
    private ViewPager viewPager;

    /**
     * options may be null; then no options bundle is stored, and the pages later receive null from
     * getBundle.
     */
    public static InstallDialogFragment newInstance(Training training, Bundle options) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, training.getUid());
        if (options != null) {
            args.putBundle(ARG_OPTIONS, options);
        }
        InstallDialogFragment fragment = new InstallDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posted by a page to show the next one.
     */
    public static NextPageEvent nextPageEvent() {
        return new NextPageEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the training up by class name and uid. A null result is handled in onViewCreated,
        // which then leaves the pager without an adapter.
        training = (Training) EntitiesFactory.entityForUID(Training.class.getSimpleName(), getArguments().getString(ARG_TRAINING_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The no-title feature has to be requested before the layout is inflated into the
            // dialog. When the fragment is embedded rather than shown as a dialog, getDialog is
            // null and this step is skipped.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.fragment_install_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StyleManager style = StyleManager.sharedInstance();
        view.setBackgroundColor(style.colorForKey("training.popup.background"));

        ImageView bannerImageView = (ImageView) view.findViewById(R.id.banner);
        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        bannerImageView.setBackgroundColor(style.colorForKey("training.popup.banner.background"));
        style.configureTextView(titleTextView, "training.popup.title.text", "title");

        // The pager is kept in a field even when no adapter follows, so onEvent can check it
        // safely later.
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // Without a training, the styled background and banner colour stay, but no title, cover or
        // pages are shown.
        if (training == null) {
            return;
        }
        titleTextView.setText(training.getTitle());
        AssetsManager.forTraining(training).setCroppedImageFromFile(training.getCoverImageDownloadUrl(), bannerImageView, CropTransformation.CropType.TOP);

        final Bundle options = getArguments().getBundle(ARG_OPTIONS);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the description page. Any other position, which with a count of 2
                // can only be 1, is the settings page. Both pages get the same training and
                // options.
                return position == 0 ? InstallDescriptionPageFragment.newInstance(training, options) : InstallSettingsPageFragment.newInstance(training, options);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set in onStart, after the dialog's window exists, so the dialog spans the full width
            // and is only as tall as its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NextPageEvent event) {
        // Moves forward only when a next page exists. With 2 pages, on page 0 it scrolls smoothly
        // to page 1. On page 1 the check 1 + 1 < 2 fails and the event is ignored. With no adapter
        // nothing happens either.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Carries no data; its type alone routes it to onEvent.
     */
    public static class NextPageEvent {
    }
}
