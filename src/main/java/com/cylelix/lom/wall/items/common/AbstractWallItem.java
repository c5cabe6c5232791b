package com.cylelix.lom.wall.items.common;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Base of the wall items: the subclass's layout (with a header, a footer and a root layout) is
 * inflated and bound, then styled. bind fills the header (author, date) and the footer (like,
 * share); a tap on the item calls onItemClick.
 */
public abstract class AbstractWallItem extends LinearLayout implements WallItemInterface {

    protected WallItemHeaderView headerView;
    protected WallItemFooterView footerView;
    protected ViewGroup rootLayout;

    protected Communication communication;
    protected StyleManager style;

    public AbstractWallItem(Context context) {
        super(context);
        init(context);
    }

    public AbstractWallItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractWallItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AbstractWallItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, getLayoutResource(), this);
        ButterKnife.bind(this);

        style = StyleManager.sharedInstance();
        configureStyle();

        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (communication != null) {
                    onItemClick();
                }
            }
        });
    }

    protected abstract int getLayoutResource();

    protected void configureStyle() {
        rootLayout.setBackgroundColor(style.colorForKey("messages.background"));
    }

    /**
     * What a tap on the item does; nothing by default.
     */
    protected void onItemClick() {
    }

    @CallSuper
    @Override
    public void bind(Communication communication) {
        this.communication = communication;
        headerView.bind(communication.getAuthorAvatarImage(), communication.getAuthorDisplayName(), communication.getDate().getTime());
        footerView.bind(communication);
    }
}
