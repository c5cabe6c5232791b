/*
 * Shows a picto dialog for one application event. The factory stores only the event's uid in the
 * fragment arguments, and onCreate looks the event up again by that uid. onViewCreated then
 * colours the flipper and hands the event to the bound QuizEventView. Keeping only the uid in the
 * Bundle lets the fragment be rebuilt from its arguments.
 */
package com.cylelix.lom.dialogs.quiz;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.ApplicationEvent;
import com.cylelix.lom.dialogs.PictoDialogFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class QuizDialogFragment extends PictoDialogFragment {

    protected static final String ARG_APP_EVENT_ID = "arg_badge_id";

    @BindView(R.id.quiz_event_view) QuizEventView quizEventView;

    protected ApplicationEvent applicationEvent;

    /**
     * A null event leaves the Bundle empty, so onCreate finds no uid, applicationEvent stays null
     * and the view keeps its unconfigured captions.
     */
    public static QuizDialogFragment newInstance(ApplicationEvent event)
    {
        final QuizDialogFragment fragment = new QuizDialogFragment();
        final Bundle arg = new Bundle();
        if (event != null) arg.putString(ARG_APP_EVENT_ID, event.getUid());
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getString returns null for a missing key, and TextUtils.isEmpty treats both null and ""
        // as empty, so the lookup is skipped in either case.
        final String appEventID = getArguments().getString(ARG_APP_EVENT_ID);
        if (!TextUtils.isEmpty(appEventID)) {
            // This runs in onCreate, before onViewCreated reads applicationEvent.
            this.applicationEvent = (ApplicationEvent) EntitiesFactory.entityForUID("ApplicationEvent", getArguments().getString(ARG_APP_EVENT_ID));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // viewFlipper is declared in the parent class; its background colour comes from a style
        // key, not from the layout.
        viewFlipper.setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.popup.background"));
        // configureWithApplicationEvent reads the event's type straight away, so it is only
        // called with a non-null event.
        if (applicationEvent != null) quizEventView.configureWithApplicationEvent(applicationEvent);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_quiz_dialog;
    }

    @Override
    protected Drawable getPictoDrawable()
    {
        return AssetsManager.sharedInstance().imageForFile("ui/dialog/open_badges.png");
    }

}
