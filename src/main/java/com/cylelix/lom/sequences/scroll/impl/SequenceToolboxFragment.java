/*
 * Displays a toolbox sequence in the default sequence layout, relying on the base class for paging
 * and progress and applying no extra styling.
 */
package com.cylelix.lom.sequences.scroll.impl;

import android.os.Bundle;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceToolbox;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressFragment;

public class SequenceToolboxFragment extends SequenceScrollProgressFragment
{
    public static SequenceToolboxFragment newInstance( Sequence sequence )
    {
        return newInstance( sequence, null );
    }


    /**
     * Stores only the sequence and training uids, plus the options bundle when it is non-null.
     */
    public static SequenceToolboxFragment newInstance( Sequence sequence, Bundle options )
    {
        Bundle args = new Bundle();
        args.putString( "arg_sequence_uid", sequence.getUid() );
        args.putString( "arg_training_uid", sequence.getTraining().getUid() );
        if ( options != null )
        {
            args.putBundle( "arg_options", options );
        }
        SequenceToolboxFragment fragment = new SequenceToolboxFragment();
        fragment.setArguments( args );
        return fragment;
    }


    private SequenceToolbox sequenceToolbox()
    {
        // Throws ClassCastException if the sequence is not a SequenceToolbox.
        return ( SequenceToolbox ) sequence;
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_default;
    }


    @Override
    protected void configureStyle()
    {
    }
}
