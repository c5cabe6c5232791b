package com.cylelix.lom.communications.events;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.ApplicationEvent;
import com.cylelix.lom.data.types.ApplicationEventType;
import com.cylelix.lom.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder>
{

    public abstract static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public abstract void onClick(View v);

        public abstract void setData(Object data);
    }

    private List<ApplicationEvent> data;


    public EventListAdapter()
    {
        // init with an empty list
        data = new ArrayList<>();
    }

    public void setData(List<ApplicationEvent> data)
    {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        ViewHolder viewHolder = null;
        EventItemView itemView = null;

        ApplicationEventType itemType = ApplicationEventType.fromInteger(viewType);
        // every event type currently uses the same item view
        switch (itemType){
            case BadgeUnlocked:
            case DuelReceived:
            case DuelWon:
            case DuelLost:
            case Unknown:
            default:
                itemView = new EventItemView(viewGroup.getContext());
                viewHolder = new EventListAdapter.EventViewHolder(itemView);
                break;
        }
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
        );
        itemView.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position)
    {
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position)
    {
        ApplicationEvent item = data.get(position);
        ApplicationEventType itemType = ApplicationEventType.fromInteger(item.getType());
        switch (itemType){
            case BadgeUnlocked:
            case DuelReceived:
            case DuelWon:
            case DuelLost:
            case Unknown:
            default:
                ((EventItemView)viewHolder.itemView).configureWithApplicationEvent(item);
                break;

        }
        viewHolder.setData(item);
    }

    public static class EventViewHolder extends EventListAdapter.ViewHolder
    {
        private ApplicationEvent event;

        public EventViewHolder(View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setData(Object data)
        {
            event = (ApplicationEvent) data;
        }

        @Override
        public void onClick(View v)
        {
            NavigationUtils.showApplicationEvent(event);
        }
    }

    @Override
    public int getItemCount()
    {
        return data == null ? 0 : data.size();
    }
}
