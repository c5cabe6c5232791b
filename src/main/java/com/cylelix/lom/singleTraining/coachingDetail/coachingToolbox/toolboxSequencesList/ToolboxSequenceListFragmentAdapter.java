/*
 * Renders each SequenceToolbox in a toolbox category's list as a row with a title, a colour banner
 * and an arrow icon. getView reuses a recycled row when one is passed in and inflates a new one
 * otherwise. It then restyles the whole row and fills it from the item at that position.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox.toolboxSequencesList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nicolasgoutaland.colorUtils.ColorUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.impl.SequenceToolbox;
import com.cylelix.lom.data.model.impl.ToolboxCategory;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class ToolboxSequenceListFragmentAdapter extends ArrayAdapter<RootObject> {

    private LayoutInflater layoutInflater;
    private ToolboxCategory category;

    public ToolboxSequenceListFragmentAdapter(Context context, ToolboxCategory category) {
        // The layout id passed to the ArrayAdapter constructor is the same one getView inflates.
        // getView is overridden and never relies on the default TextView binding.
        super(context, R.layout.fragment_toolbox_sequence_list_fragment_adapter);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.category = category;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.fragment_toolbox_sequence_list_fragment_adapter, parent, false);
        } else view = convertView;

        // Every item added must be a SequenceToolbox, or this cast throws ClassCastException.
        SequenceToolbox sequence = (SequenceToolbox) getItem(position);
        TextView title = (TextView) view.findViewById(R.id.title_text_view);
        ImageView pictoImageView = (ImageView) view.findViewById(R.id.picto_image_view);
        View bannerView = view.findViewById(R.id.banner_view);

        // Style, background and banner colour are reapplied on every call. A recycled row may
        // carry another item's banner colour, so skipping this would show stale colours.
        ConfigurationManager.sharedInstance().configureTextView(title, "cells.text", "cellTitle");
        view.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("cells.contentBackground"));
        // The banner colour comes from each sequence's own colour value, so rows can differ.
        bannerView.setBackgroundColor(ColorUtils.representedColorProtected(sequence.getColor()));

        pictoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/picto/picto_list_arrow.png"));

        title.setText(sequence.getTitle());
        return view;
    }


}
