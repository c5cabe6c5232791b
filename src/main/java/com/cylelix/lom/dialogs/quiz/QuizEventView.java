/*
 * A compound LinearLayout that inflates its own layout, binds its title, description and two
 * buttons, and styles them as it is built. configureWithApplicationEvent later sets the button
 * captions from the event's type. Both buttons post a DismissEvent on the default EventBus rather
 * than calling the hosting dialog directly.
 */
package com.cylelix.lom.dialogs.quiz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.ApplicationEvent;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.types.ApplicationEventType;
import com.cylelix.lom.dialogs.AbstractDialogFragment;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class QuizEventView extends LinearLayout {

    @BindView(R.id.title)           TextView titleTextView;
    @BindView(R.id.description)     TextView descriptionTextView;
    @BindView(R.id.negative_button) Button negativeButton;
    @BindView(R.id.positive_button) Button positiveButton;

    private ApplicationEvent applicationEvent;
    private ApplicationEventType type;

    public QuizEventView(final Context context)
    {
        super(context);
        init(context);
    }

    public QuizEventView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public QuizEventView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view before binding, so bind
     * finds the child views and configureStyle never sees null fields.
     */
    private void init(final Context context)
    {
        inflate(context, R.layout.view_dialog_quiz_event, this);
        ButterKnife.bind(this);

        configureStyle();
    }

    private void configureStyle()
    {
        final StyleManager style = StyleManager.sharedInstance();
        // Each text view takes a colour/text key and a font style name; both buttons share one
        // button style key.
        style.configureTextView(titleTextView, "training.popup.title.text", "storeCellTitle");
        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");
        style.configureButton(positiveButton, "training.popup.button");
        style.configureButton(negativeButton, "training.popup.button");
    }

    /**
     * Only DuelWon, DuelLost and DuelReceived change the captions; any other type keeps whatever
     * the layout gives the buttons.
     */
    public void configureWithApplicationEvent(final ApplicationEvent applicationEvent)
    {
        this.applicationEvent = applicationEvent;
        // The type is kept in a field, derived from the integer stored on the event.
        type = ApplicationEventType.fromInteger(this.applicationEvent.getType());

        switch (type) {
            case DuelWon:
            case DuelLost:
                configureDuelResult();
                break;
            case DuelReceived:
                configureDuelReceived();
                break;
            default:
                break;
        }
    }

    private void configureDuelResult()
    {
        // After a duel ends, the negative button acknowledges and the positive one offers a new
        // challenge; captions are uppercased with the device's default locale.
        negativeButton.setText(LocalizationManager.sharedInstance().localizedString("globals.ok").toUpperCase(Locale.getDefault()));
        positiveButton.setText(LocalizationManager.sharedInstance().localizedString("QuizPopupViewController.challenge.button").toUpperCase(Locale.getDefault()));
    }

    private void configureDuelReceived()
    {
        // For a received duel the pair is cancel and ok instead.
        negativeButton.setText(LocalizationManager.sharedInstance().localizedString("globals.cancel").toUpperCase(Locale.getDefault()));
        positiveButton.setText(LocalizationManager.sharedInstance().localizedString("globals.ok").toUpperCase(Locale.getDefault()));
    }

    @OnClick(R.id.negative_button)
    public void onNegativeButtonClick()
    {
        // Posts the dismiss event and does nothing else.
        EventBus.getDefault().post(new AbstractDialogFragment.DismissEvent());
    }

    @OnClick(R.id.positive_button)
    public void onPositiveButtonClick()
    {
        EventBus.getDefault().post(new AbstractDialogFragment.DismissEvent());
        SequenceQuiz sequenceQuiz = null;
        if (sequenceQuiz != null) {
            NavigationUtils.showSequence(getContext(), sequenceQuiz);
        }
    }
}
