/*
 * Feeds a vertical list whose first entry is a header and whose other entries are friend rows,
 * each a map of fields. A null entry marks the header, and any non-null map becomes a clickable
 * cell. The whole list arrives through setData together with the quiz, which the header and every
 * cell need. The swipe-to-delete base class reaches the same list through getItems.
 */
package com.cylelix.lom.sequences.single.quiz.friends;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.dialogs.quiz.duel.QuizDuelDialogFragment;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SequenceQuizFriendsAdapter extends RecyclerViewUtils.SwipeToDeleteRecyclerViewAdapter
{
    private static final int HEADER_TYPE = 0;
    private static final int CELL_TYPE = 1;

    private List<Map<String, Object>> data;
    private SequenceQuiz sequenceQuiz;

    public SequenceQuizFriendsAdapter()
    {
        // Ids are the positions themselves (see getItemId), so an id belongs to the slot, not the
        // friend: after row 2 is removed, the old row 3 takes id 2.
        this.setHasStableIds(true);
        data = new ArrayList<>();
    }

    public void setData(List<Map<String,Object>> data, SequenceQuiz sequenceQuiz)
    {
        // Keeps the caller's list reference, so the fragment's list and the adapter's rows are the
        // same object until the next setData.
        this.data = data;
        this.sequenceQuiz = sequenceQuiz;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        RecyclerView.ViewHolder viewHolder;
        View view;

        // The type comes from getItemViewType: HEADER_TYPE for a null entry, CELL_TYPE otherwise.
        if(i == HEADER_TYPE)
        {
            view = new SequenceQuizFriendsHeaderView(viewGroup.getContext());
            viewHolder = new SequenceQuizFriendsAdapter.HeaderViewHolder(view);

        }
        else
        {
            view = new SequenceQuizFriendsItemView(viewGroup.getContext());
            viewHolder = new SequenceQuizFriendsAdapter.CellViewHolder(view);
        }
        // The views are built in code without a parent, so their size is set here: full width,
        // height of the content.
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == CELL_TYPE)
        {
            Map<String, Object> friendData = data.get(position);
            SequenceQuizFriendsItemView sequenceQuizFriendsItemView = (SequenceQuizFriendsItemView) holder.itemView;
            sequenceQuizFriendsItemView.configureWithMap(friendData);
            ((CellViewHolder) holder).setData(friendData, sequenceQuiz);
        }
        else
        {
            SequenceQuizFriendsHeaderView headerView = (SequenceQuizFriendsHeaderView) holder.itemView;
            headerView.configureWithSequence(sequenceQuiz);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null slot is the header, and the fragment keeps one at index 0.
        return data.get(position) == null ? HEADER_TYPE : CELL_TYPE;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public List getItems()
    {
        return data;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public static class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private Map<String, Object> data;
        private SequenceQuiz sequenceQuiz;

        public CellViewHolder(View itemView)
        {
            super(itemView);
            // The holder listens to clicks on its whole row view, once for the holder's lifetime.
            itemView.setOnClickListener(this);
        }

        public void setData(Map<String, Object> data, SequenceQuiz sequenceQuiz)
        {
            // Called at every bind because holders are recycled, so the click handler always sees
            // the row currently shown.
            this.data = data;
            this.sequenceQuiz = sequenceQuiz;
        }

        @Override
        public void onClick(View v)
        {
            // Converts the bound row map to JSON and opens a duel-creation dialog for that friend
            // and quiz, tagged with the sequence-quiz back stack code.
            QuizDuelDialogFragment quizDuelDialogFragment = QuizDuelDialogFragment.newInstanceForCreation(JSONUtils.javaMapToJSONObject(data), sequenceQuiz, BackstackCode.SEQUENCE_QUIZ);
            NavigationUtils.showDialogFragment(quizDuelDialogFragment);
        }

    }
}
