package com.cylelix.lom.communications.events;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.ApplicationEvent;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;
import com.cylelix.lom.views.CircleImageView;

import java.util.Date;

public class EventItemView extends BaseRippleView
{

    @BindView(R.id.title) protected TextView titleTextView;
    @BindView(R.id.date) protected TextView dateTextView;
    @BindView(R.id.picture) protected CircleImageView pictureImageView;

    public EventItemView(Context context)
    {
        super(context);
        init(context);
    }

    public EventItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public EventItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context)
    {
        inflate(context, R.layout.view_event_item, this);
        ButterKnife.bind(this);
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(dateTextView, "messages.date.text", "smallText");
        style.configureTextView(titleTextView, "messages.text", "body");

        titleTextView.setLineSpacing(0, 1);

        pictureImageView.configureStyle(Color.WHITE, 0);
    }

    public void configureWithApplicationEvent(ApplicationEvent appEvent)
    {
        dateTextView.setText(DateUtils.getRelativeTimeSpanString(appEvent.getDate().getTime(), new Date().getTime(), DateUtils.DAY_IN_MILLIS));
    }
}
