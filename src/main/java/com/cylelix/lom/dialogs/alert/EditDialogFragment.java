package com.cylelix.lom.dialogs.alert;

import android.widget.EditText;

import butterknife.BindView;

import com.cylelix.lom.R;

/**
 * Alert with a text field under its message.
 */
public class EditDialogFragment extends AlertDialogFragment {

    @BindView(R.id.field)
    EditText fieldEditText;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_edit;
    }
}
