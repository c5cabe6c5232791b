package com.cylelix.lom.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.cylelix.lom.R;

/**
 * Dialog with a picto on top of its content: the subclass's layout is inflated into the flipper
 * below the picto, then the views of both are bound.
 */
public abstract class PictoDialogFragment extends AbstractDialogFragment {

    protected ImageView pictoView;
    protected ViewFlipper viewFlipper;

    protected abstract int getLayoutResource();

    /**
     * The picto shown above the content; null hides it.
     */
    protected abstract Drawable getPictoDrawable();

    /**
     * Sets the dialog's size once it is shown; the default keeps the layout's size.
     */
    protected void resizeDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_dialog_picto, container, false);
        inflater.inflate(getLayoutResource(), (ViewGroup) view.findViewById(R.id.content_layout), true);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Drawable picto = getPictoDrawable();
        pictoView.setImageDrawable(picto);
        pictoView.setVisibility(picto == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialog();
    }
}
