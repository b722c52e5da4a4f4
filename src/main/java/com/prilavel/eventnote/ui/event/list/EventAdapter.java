/*
 * Shows events in a RecyclerView, with one inflated row for each EventListItem. Binding fills the
 * title and a Persian-calendar date and time, switches the reminder, recurrence and occasion
 * icons, and tints the status icon with the event's color. Each row stores its holder as the view
 * tag, and the adapter itself handles every row click: it reads the holder back to find the item
 * and passes that item to the listener.
 */
package com.prilavel.eventnote.ui.event.list;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import f9.BirthDate;
import jb.EventConstants;
import y8.PersianCalendar;
import ya.EventListItem;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<EventListItem> mEventList;
    private EventAdapter.OnEventClickListener mListener;

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.event_list_item, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        EventListItem eventItem = mEventList.get(position);
        holder.titleView.setText(eventItem.title);
        setTime(holder, eventItem);
        setRemindView(holder, eventItem);
        setRecurrenceView(holder, eventItem);
        setOccasionView(holder, eventItem);
        // eventItem.color is an index into EventConstants.COLORS. The parsed color tints the
        // status icon background with SRC_ATOP, which keeps the drawable's shape while its pixels
        // take the color.
        holder.colorIcon.getBackground()
                .setColorFilter(Color.parseColor(EventConstants.COLORS[eventItem.color]),
                        PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than causing a failure.
        if (mEventList != null)
            return mEventList.size();
        else
            return 0;
    }

    @Override
    public void onClick(View v) {
        // EventViewHolder's constructor set the tag to the holder, so every row click can be cast
        // back here.
        EventAdapter.EventViewHolder viewHolder = (EventAdapter.EventViewHolder) v.getTag();
        // The layout position picks the item clicked, which the listener is given.
        int position = viewHolder.getLayoutPosition();
        EventListItem eventItem = mEventList.get(position);
        mListener.onItemClick(eventItem);
    }

    public interface OnEventClickListener {
        void onItemClick(EventListItem eventItem);
    }

    /**
     * This is an inner (non-static) class so its constructor can register the enclosing adapter as
     * the row click listener; view lookups happen once per holder.
     */
    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, dateView, timeView, remindIcon, recurrenceIcon, occasionIcon;
        public ImageView colorIcon;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            dateView = itemView.findViewById(R.id.date_view);
            timeView = itemView.findViewById(R.id.time_view);
            remindIcon = itemView.findViewById(R.id.remind_icon);
            recurrenceIcon = itemView.findViewById(R.id.recurrence_icon);
            occasionIcon = itemView.findViewById(R.id.occasion_icon);
            colorIcon = itemView.findViewById(R.id.status_icon);
            itemView.setTag(this);
            itemView.setOnClickListener(EventAdapter.this);
        }
    }

    /**
     * The list is kept by reference, so later changes made by the caller appear only after the
     * adapter is notified.
     */
    public EventAdapter(List<EventListItem> eventList, EventAdapter.OnEventClickListener listener, Context context) {
        mEventList = eventList;
        mListener = listener;
        mContext = context;
    }

    private void setOccasionView(EventViewHolder holder, EventListItem eventItem) {
        // An occasionId of -1 marks an event without an occasion. Visibility is set in both
        // branches so a recycled row never keeps an icon from its earlier item.
        if (eventItem.occasionId != -1) {
            holder.occasionIcon.setVisibility(View.VISIBLE);
        } else holder.occasionIcon.setVisibility(View.GONE);
    }

    private void setRecurrenceView(EventViewHolder holder, EventListItem eventItem) {
        if (eventItem.isRecurrence) {
            holder.recurrenceIcon.setVisibility(View.VISIBLE);
        } else
            holder.recurrenceIcon.setVisibility(View.GONE);
    }

    private void setRemindView(EventViewHolder holder, EventListItem eventItem) {
        if (eventItem.hasRemind) {
            holder.remindIcon.setVisibility(View.VISIBLE);
        } else
            holder.remindIcon.setVisibility(View.GONE);
    }

    /**
     * Converts the timestamp in a fixed GMT+3:30 zone. The month from getDate is 1-based, so month
     * 1 reads monthsOfYear[0]; for example, day 5 of month 2 shows "5", then the second month
     * name, then the year.
     */
    private void setTime(EventViewHolder holder, EventListItem eventItem) {
        PersianCalendar persianCalendar = new PersianCalendar("GMT+3:30");
        persianCalendar = new PersianCalendar("GMT+3:30");
        BirthDate birthDate = persianCalendar.getDate(eventItem.time);
        holder.dateView.setText(birthDate.day + " " +
                mContext.getResources().getStringArray(R.array.monthsOfYear)[birthDate.month - 1] + " " + birthDate.year);
        holder.timeView.setText(persianCalendar.formatTime(eventItem.time));
    }
}
