/*
 * Renders the date row of the agenda. init inflates its layout into this view, binds the bullet,
 * placeholder and title views, and paints a round bullet in the timeline color. configureWithDate
 * then sets an upper-case relative or formatted date label, shows the placeholder only on the
 * first date row, and applies either the today style or the default text and background style.
 */
package com.cylelix.lom.multiTrainings.today;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.DateUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TodayHeaderView extends LinearLayout {

    @BindView(R.id.bullet)
    protected View bulletView;
    @BindView(R.id.placeholder)
    protected View placeholderView;
    @BindView(R.id.title)
    protected TextView titleTextView;
    protected StyleManager style;

    public TodayHeaderView(Context context) {
        super(context);
        init(context);
    }

    public TodayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        inflate(context, R.layout.view_today_header, this);

        ButterKnife.bind(this);

        style = StyleManager.sharedInstance();

        // An oval in the timeline color, sized square from the bullet dimension and drawn as the
        // bullet view's background.
        GradientDrawable bullet = new GradientDrawable();
        bullet.setShape(GradientDrawable.OVAL);

        int dimension = getResources().getDimensionPixelSize(R.dimen.multi_training_path_timeline_bullet_size);
        bullet.setSize(dimension, dimension);
        bullet.setColor(style.colorForKey("trainingPath.timeline"));

        bulletView.setBackground(bullet);
        placeholderView.setBackgroundColor(style.colorForKey("trainingPath.background"));

    }

    public void configureWithDate(Date date, boolean first) {

        titleTextView.setText(dateValueForStep(date));

        // Only the adapter's first date row shows the placeholder; every other row collapses it
        // with GONE so it takes no space.
        placeholderView.setVisibility(first ? View.VISIBLE : View.GONE);


        // The same isToday check drives the label in dateValueForStep, so today's row gets both
        // the localized "today" text and the today style.
        if (DateUtils.isToday(date)) {
            style.configureTextView(titleTextView, "trainingPath.date.today.text", "trainingPathTitle");
            titleTextView.setBackgroundColor(style.colorForKey("trainingPath.date.today.background"));
        }
        else {
            style.configureTextView(titleTextView, "trainingPath.date.default.text", "trainingPathTitle");
            titleTextView.setBackgroundColor(style.colorForKey("trainingPath.date.default.background"));
        }

    }

    /**
     * Relative words win for today, tomorrow and yesterday. Any other date is formatted with the
     * localized pattern in the current learner's language locale. Every result is upper-cased.
     */
    private String dateValueForStep(final Date date) {
        String dateValue;
        if (DateUtils.isToday(date)) {
            dateValue = LocalizationManager.sharedInstance().localizedString("globals.date.today");
        } else if (DateUtils.isTomorrow(date)) {
            dateValue = LocalizationManager.sharedInstance().localizedString("globals.date.tomorrow");
        } else if (DateUtils.isYesterday(date)) {
            dateValue = LocalizationManager.sharedInstance().localizedString("globals.date.yesterday");
        } else {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(LocalizationManager.sharedInstance().localizedString("TrainingPathViewControllerCell.date.format"), new Locale(Learner.currentLearner().getDefaultLanguageCode()));
            dateValue = dateFormatter.format(date);
        }
        return StringUtils.toUpperCase(dateValue);
    }
}
