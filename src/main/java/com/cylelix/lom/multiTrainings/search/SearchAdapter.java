/*
 * Shows search results as one flat list, with matching tags first and trainings after them. The
 * row kind is chosen by each element's runtime type. Binding casts each element to the kind its
 * holder was built for and stores it in that holder, whose click handler uses it later. A training
 * click opens that training, and a tag click posts a TagEvent asking for the tag to be added to
 * the selection.
 */
package com.cylelix.lom.multiTrainings.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingItemView;
import com.cylelix.lom.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final int TYPE_TRAINING = 1;
    private static final int TYPE_TAG = 2;

    /**
     * Mixed list of String tags and Training objects, kept in the order given to setData.
     */
    private List<Object> data = new ArrayList<>();


    /**
     * Neither list may be null, since ArrayList.addAll throws on null. With tags [a] and trainings
     * [T1, T2], the positions become a, T1, T2.
     */
    public void setData( List<String> tags, List<com.cylelix.lom.data.model.impl.Training> trainings )
    {
        data.clear();
        data.addAll( tags );
        data.addAll( trainings );

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType( int position )
    {
        // Any element that is not a Training is treated as a tag, and the String cast in
        // onBindViewHolder relies on this.
        if ( data.get( position ) instanceof Training )
            return TYPE_TRAINING;
        else
            return TYPE_TAG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType )
    {
        View view;
        RecyclerView.ViewHolder solutionContainer;

        if ( viewType == TYPE_TRAINING )
        {
            view = new HomeTrainingItemView( viewGroup.getContext() );
            solutionContainer =  new TrainingViewHolder( view );
        }
        else
        {
            view = new TagItemView( viewGroup.getContext() );
            solutionContainer = new TagViewHolder( view );
        }
        // Rows fill the parent's width and wrap their content's height.
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        view.setLayoutParams( params );

        return solutionContainer;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i )
    {
        // The holder's view type decides the casts, so the view and holder classes must match what
        // onCreateViewHolder built for that type.
        if ( viewHolder.getItemViewType() == TYPE_TRAINING )
        {
            // The training is also stored in the holder, so a click on a reused holder opens the
            // item bound most recently.
            com.cylelix.lom.data.model.impl.Training training = ( com.cylelix.lom.data.model.impl.Training ) data.get( i );
            ( (HomeTrainingItemView) viewHolder.itemView ).configureWithTraining( training );
            ( (TrainingViewHolder) viewHolder).setTraining( training );
        }
        else
        {
            String tag = ( String ) data.get( i );
            ( ( TagItemView ) viewHolder.itemView ).setTitle( tag );
            ( (TagViewHolder) viewHolder).setTag( tag );
        }
    }

    @Override
    public int getItemCount()
    {
        return data == null ? 0 : data.size();
    }

    public static class TrainingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        /**
         * Last training bound to this holder; null until the first bind.
         */
        private Training training;

        public TrainingViewHolder( View itemView )
        {
            super(itemView);
            itemView.setOnClickListener( this );
        }

        public void setTraining( Training training )
        {
            this.training = training;
        }

        @Override
        public void onClick( View v )
        {
            NavigationUtils.showTraining( v.getContext(), training );
        }
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private String tag;

        public TagViewHolder( View itemView )
        {
            super(itemView);
            itemView.setOnClickListener( this );
        }

        public void setTag( final String tag )
        {
            this.tag = tag;
        }

        @Override
        public void onClick( View v )
        {
            // isAdded true asks for this tag to be added to the selected tags. SearchFragment
            // reacts by adding it and rerunning the search.
            EventBus.getDefault().post( new TagBarView.TagEvent( tag, true ) );
        }
    }
}
