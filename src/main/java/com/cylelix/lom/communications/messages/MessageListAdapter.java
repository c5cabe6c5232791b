/*
 * Feeds messages to a RecyclerView, one MessageItemView per row. setData swaps in a new list and
 * the UID of the row to highlight, then redraws all rows. onBindViewHolder marks the matching row
 * as selected, fills the row view and hands the message to its ViewHolder, which opens that
 * message when the row is tapped.
 */
package com.cylelix.lom.communications.messages;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private List<Message> data = new ArrayList<>();
    private String selectedUid;

    public void setData(List<Message> entities, String selectedItemUid){
        // Keeps the caller's list reference rather than a copy. getItemCount tolerates a null
        // list.
        data = entities;
        selectedUid = selectedItemUid;
        notifyDataSetChanged();
    }

    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The second parameter, pos, is not used; every row gets a new MessageItemView.
        View itemView = new MessageItemView(viewGroup.getContext());

        MessageListAdapter.ViewHolder vh = new MessageListAdapter.ViewHolder(itemView);
        // Full width and content height, so each row spans the list.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        itemView.setLayoutParams(lp);

        return vh;
    }

    @Override
    public void onBindViewHolder(MessageListAdapter.ViewHolder viewHolder, int i) {
        Message model = data.get(i);

        // Selection is cleared explicitly in the else branch because recycled views keep their
        // previous selected state. A null or empty selectedUid selects no row.
        if (!TextUtils.isEmpty(selectedUid) && model.getUid().equals(selectedUid)){
            viewHolder.itemView.setSelected(true);
        } else {
            viewHolder.itemView.setSelected(false);
        }

        ((MessageItemView) viewHolder.itemView).configureWithMessage(model);
        // The holder's message must be replaced on every bind. Otherwise a recycled holder would
        // open the message it showed before.
        viewHolder.setData(model);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Message message;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void setData(Message message){
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            // Opens whichever message was bound last to this holder.
            NavigationUtils.showMessage(v.getContext(), message, 1);
        }
    }
}
