package com.cylelix.lom.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.cylelix.lom.R;

/**
 * Dialog with a picto on top of its content: the subclass's layout is inflated into the flipper
 * below the picto, then the views of both are bound.
 */
public abstract class PictoDialogFragment extends AbstractPictoDialogFragment {

    protected abstract int getLayoutResource();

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
}
