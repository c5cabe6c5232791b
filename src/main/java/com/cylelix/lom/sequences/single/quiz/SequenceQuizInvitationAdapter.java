/*
 * Flattens received and sent duels into one mixed list for a RecyclerView: a Boolean marker for
 * the button header, String captions for section titles and Map entries for duels. getItemViewType
 * picks the row kind from each element's class, onCreateViewHolder builds the matching view and
 * onBindViewHolder configures it. CellViewHolder keeps the bound map and whether it is a sent
 * duel. Tapping a sent duel opens a poke dialog; tapping a received duel opens the duel dialog
 * after a live-session check.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.dialogs.quiz.duel.QuizDuelDialogFragment;
import com.cylelix.lom.dialogs.quiz.poke.QuizPokeDialogFragment;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SequenceQuizInvitationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final int HEADER_TYPE = 0;
    private static final int HEADER_BUTTON_TYPE = 1;
    private static final int CELL_TYPE = 2;

    /**
     * Position in this list is the RecyclerView position; the element class decides the row type.
     */
    private List<Object> data;
    /**
     * Index of the first sent-duel map, or -1 when there are none.
     */
    private int sentDataStartPosition = -1;
    private SequenceQuiz sequence;

    public SequenceQuizInvitationAdapter()
    {
        super();
        data = new ArrayList<>();
    }

    /**
     * Example: two received and three sent duels give [true, receivedCaption, r1, r2, sentCaption,
     * s1, s2, s3] with sentDataStartPosition 5. A section that is null or empty adds neither a
     * caption nor entries.
     */
    public void setData(List<Map<String, Object>> duelReceivedData, List<Map<String, Object>> duelSentData, SequenceQuiz sequence)
    {
        this.sequence = sequence;
        data.clear();
        sentDataStartPosition = -1;
        // Always added first, so the list is never empty and position 0 is always the button
        // header.
        data.add(true); //Button header
        if (duelReceivedData != null && !duelReceivedData.isEmpty()) {
            data.add(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.receivedDuels.caption", sequence.getTrainingLanguage()));
            data.addAll(duelReceivedData);
        }
        if (duelSentData != null && !duelSentData.isEmpty()) {
            data.add(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.sentDuels.caption", sequence.getTrainingLanguage()));
            // Taken after the caption is added, so it points at the first sent map rather than at
            // the caption.
            sentDataStartPosition = data.size();
            data.addAll(duelSentData);
        }
        notifyDataSetChanged();
    }

    private boolean isSentData(int position){
        // The sent caption sits before the start index and is typed as a header anyway, so only
        // cells depend on this test.
        return (sentDataStartPosition != -1 && position >= sentDataStartPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType)
    {
        final RecyclerView.ViewHolder viewHolder;
        final View view;
        if (viewType == HEADER_TYPE) {
            view = new SequenceQuizInvitationHeaderView(viewGroup.getContext());
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == HEADER_BUTTON_TYPE) {
            view = new SequenceQuizInvitationButtonsHeaderView(viewGroup.getContext());
            viewHolder = new HeaderViewHolder(view);
        }
        else {
            view = new SequenceQuizInvitationItemView(viewGroup.getContext());
            viewHolder = new CellViewHolder(view);
        }
        // Every row spans the full width and wraps its content height.
        TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        if (getItemViewType(position) == HEADER_TYPE) {
            String title = (String)data.get(position);
            ((SequenceQuizInvitationHeaderView) viewHolder.itemView).setTitle(title);
        }
        else if (getItemViewType(position) == HEADER_BUTTON_TYPE ) {
            ((SequenceQuizInvitationButtonsHeaderView) viewHolder.itemView).configureWithSequence(sequence);
        }
        else {
            // The local data map shadows the field; the holder is also given the map and sent flag
            // so its click handler acts on this row.
            Map<String, Object> data = (Map<String, Object>) this.data.get(position);
            ((SequenceQuizInvitationItemView) viewHolder.itemView).configureWithMap(data, sequence.getTraining());
            ((CellViewHolder)viewHolder).setData(data, sequence, isSentData(position));
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        Object object = data.get(position);
        // Strings are tested before Booleans, and any other element becomes a duel cell.
        return (object instanceof String) ? HEADER_TYPE : (object instanceof Boolean ? HEADER_BUTTON_TYPE : CELL_TYPE);
    }

    @Override
    public int getItemCount()
    {
        return (data == null) ? 0 : data.size();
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
        private SequenceQuiz sequence;
        private boolean isSentData;

        public CellViewHolder(View itemView)
        {
            super(itemView);
            // The listener is attached once per holder; a recycled holder gets fresh values
            // through setData in onBindViewHolder before the next tap.
            itemView.setOnClickListener(this);
        }

        public void setData(Map<String, Object> data, SequenceQuiz sequence, boolean sentData){
            this.data = data;
            this.sequence = sequence;
            this.isSentData = sentData;
        }

        @Override
        public void onClick(View view)
        {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
            // Sent duels open the poke dialog, whose poke event the fragment handles; received
            // duels open the duel dialog.
            if (isSentData) {
                QuizPokeDialogFragment dialog = QuizPokeDialogFragment.newInstance(JSONUtils.javaMapToJSONObject(data), sequence);
                NavigationUtils.showDialogFragment(dialog);
            }
            else {
                // A received duel map needs "id", a nested "data" map holding "duelMessage", and
                // an "opponent" map. These are read before the live check so the deferred action
                // uses them.
                final String duelID = ValuesUtils.stringFromObject(data.get("id"));
                final String duelMessage = ValuesUtils.stringFromObject(((Map<String, Object>)data.get("data")).get("duelMessage"));
                final Map<String, Object> opponentData = (Map<String, Object>)data.get("opponent");
                executeIfLiveIsActive(view.getContext(), new Runnable() {
                    @Override
                    public void run()
                    {
                        QuizDuelDialogFragment dialog = QuizDuelDialogFragment.newInstance(JSONUtils.javaMapToJSONObject(data), JSONUtils.javaMapToJSONObject(opponentData), duelMessage, duelID, sequence.getUid(), sequence.getTraining().getUid(), BackstackCode.SEQUENCE_QUIZ, false);
                        NavigationUtils.showDialogFragment(dialog);
                    }
                });
            }
        }

        /**
         * Same gate as the fragment's: a null sequence does nothing, live sequences defer to
         * LiveSessionUtils with a go-back fallback, and other sequences run the action directly.
         */
        private void executeIfLiveIsActive(Context context, Runnable action) {
            if (sequence != null) {
                if (sequence.isLiveEnabled()) {
                    LiveSessionUtils.liveSessionActive(context, sequence, action, new Runnable() {
                        @Override
                        public void run()
                        {
                            NavigationUtils.goBack();
                        }
                    });
                }
                else {
                    action.run();
                }
            }
        }
    }
}
