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
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Dialog with a picto on top of a flipper of screens: the subclass adds its screens one after the
 * other (addNewScreenAndGo) and goes back by removing the last one.
 */
public abstract class AbstractPictoDialogFragment extends AbstractDialogFragment {

    protected ImageView pictoView;
    protected ViewFlipper viewFlipper;
    protected LocalizationManager localization = LocalizationManager.sharedInstance();

    protected abstract Drawable getPictoDrawable();

    /**
     * Gives the dialog its size once shown; the default keeps the window's.
     */
    protected void resizeDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_dialog_picto, container, false);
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

    protected void addNewScreen(View screen) {
        viewFlipper.addView(screen);
    }

    protected void addNewScreenAndGo(View screen) {
        addNewScreen(screen);
        viewFlipper.setDisplayedChild(viewFlipper.getChildCount() - 1);
    }

    /**
     * Goes back to the previous screen; without one, the dialog closes.
     */
    protected void removeLastScreen() {
        int last = viewFlipper.getChildCount() - 1;
        if (last <= 0) {
            dismiss();
            return;
        }
        viewFlipper.setDisplayedChild(last - 1);
        viewFlipper.removeViewAt(last);
    }
}
