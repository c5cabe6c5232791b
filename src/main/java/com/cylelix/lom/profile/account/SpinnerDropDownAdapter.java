/*
 * Adapts a list of strings for a spinner: the closed spinner uses the dropdown-item layout, and
 * each open dropdown row is a fresh SpinnerItemView with a minimum width taken from a dimension
 * resource.
 */
package com.cylelix.lom.profile.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cylelix.lom.R;

import java.util.List;

public class SpinnerDropDownAdapter extends ArrayAdapter {

    public SpinnerDropDownAdapter(Context context, List<String> objects) {
        // android.R.id.text1 is the view inside the item layout that receives each string.
        super(context, R.layout.view_spinner_dropdown_item, android.R.id.text1, objects);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        // A new row is built on every call, so convertView is not reused.
        final SpinnerItemView view = new SpinnerItemView(getContext(), null, android.R.attr.spinnerDropDownItemStyle);
        // The adapter is raw, so getItem returns Object and is cast back to the String supplied in
        // the constructor.
        view.setText((String) getItem(position));
        final int width = getContext().getResources().getDimensionPixelSize(R.dimen.profile_account_spinner_item_min_width);
        view.setMinimumWidth(width);
        return view;
    }
}
