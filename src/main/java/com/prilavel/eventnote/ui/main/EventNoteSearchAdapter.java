/*
 * Shows event notes in a RecyclerView, one row per model, with the title, a Jalali date and time,
 * three indicator icons and a tinted colour badge. Each row view keeps its view holder as its tag
 * and sends clicks to the adapter. The adapter then turns the holder's current adapter position
 * into a model and passes it to the listener. The adapter keeps the list reference it is given, so
 * callers that change that list must notify the adapter themselves.
 */
package com.prilavel.eventnote.ui.main;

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

import com.prilavel.badesaba.R;

import app.common.ui.calendar.JalaliDateConverter;
import app.common.date.model.JalaliDate;
import app.common.eventnote.data.model.EventNoteModel;
import app.common.eventnote.constants.EventColors;

import java.util.List;

public class EventNoteSearchAdapter extends RecyclerView.Adapter<EventNoteSearchAdapter.EventNoteViewHolder> implements View.OnClickListener {

    /**
     * May be null: getItemCount treats null as an empty list, but binding and clicks index into it
     * directly.
     */
    public List<EventNoteModel> mEventList;
    public EventListClickListener mListener;
    public Context mContext;

    public interface EventListClickListener {
        void OnEventListClick(EventNoteModel eventNoteModel);
    }

    public EventNoteSearchAdapter(List<EventNoteModel> eventList, EventListClickListener listener, Context context) {
        mEventList = eventList;
        mListener = listener;
        mContext = context;
    }

    @NonNull
    @Override
    public EventNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reminder_list, parent, false);
        return new EventNoteViewHolder(view);
    }

    /**
     * Rows are recycled, so both branches must set visibility; otherwise a reused row would keep
     * the previous item's icon state.
     */
    private void setRemindView(EventNoteViewHolder holder, EventNoteModel item) {
        if (item.reminder) {
            holder.remindIcon.setVisibility(View.VISIBLE);
        } else {
            holder.remindIcon.setVisibility(View.GONE);
        }
    }

    private void setRecurrenceView(EventNoteViewHolder holder, EventNoteModel item) {
        if (item.recurring) {
            holder.recurrenceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recurrenceIcon.setVisibility(View.GONE);
        }
    }


    private void setOccasionView(EventNoteViewHolder holder, EventNoteModel item) {
        // An occasion of -1 means none; any other value shows the icon.
        if (item.occasion!=-1) {
            holder.occasionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.occasionIcon.setVisibility(View.GONE);
        }
    }

    private void setTime(EventNoteViewHolder holder, EventNoteModel item) {
        new JalaliDateConverter("GMT+3:30");
        // The fixed GMT+3:30 offset means times are shown in that zone whatever the device's time
        // zone is.
        JalaliDateConverter dateTime = new JalaliDateConverter("GMT+3:30");
        JalaliDate date = dateTime.toJalali(item.timestamp);
        // Months are 1-based, so month 3 reads index 2 of solarMonthName, giving for example "5
        // <third name> 1402".
        holder.dateView.setText(date.day + " " + mContext.getResources().getStringArray(R.array.solarMonthName)[date.month - 1] + " " + date.year);
        holder.timeView.setText(dateTime.format(Long.valueOf(item.timestamp)));
    }

    @Override
    public void onBindViewHolder(@NonNull EventNoteViewHolder holder, int position) {
        EventNoteModel item = mEventList.get(position);
        holder.titleView.setText(item.title);
        setTime(holder, item);
        setRemindView(holder, item);
        setRecurrenceView(holder, item);
        setOccasionView(holder, item);
        // colorIndex selects a hex string in EventColors.COLORS; SRC_ATOP tints only the opaque
        // pixels of the badge's background drawable.
        holder.titleIcon.getBackground().setColorFilter(Color.parseColor(EventColors.COLORS[item.colorIndex]), PorterDuff.Mode.SRC_ATOP);

    }

    @Override
    public int getItemCount() {
        return mEventList != null ? mEventList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // The tag is set in the holder constructor, so every row view that can be clicked carries
        // its holder.
        EventNoteViewHolder holder = (EventNoteViewHolder) v.getTag();
        // The adapter position matches the item in the current list, and a row that has no
        // position any more ignores the click.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        EventNoteModel item = mEventList.get(position);
        mListener.OnEventListClick(item);
    }

    public class EventNoteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView timeView;
        public TextView remindIcon;
        public TextView occasionIcon;
        public TextView recurrenceIcon;
        public ImageView titleIcon;

        public EventNoteViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.reminder_list_item_title_tv);
            dateView = itemView.findViewById(R.id.reminder_list_item_date_tv);
            timeView = itemView.findViewById(R.id.reminder_list_item_time_tv);
            remindIcon = itemView.findViewById(R.id.reminder_list_item_iv1);
            recurrenceIcon = itemView.findViewById(R.id.reminder_list_item_iv2);
            occasionIcon = itemView.findViewById(R.id.reminder_list_item_iv3);
            titleIcon = itemView.findViewById(R.id.reminder_list_item_title_icon);
            // Storing the holder as the tag lets the single shared click listener find which row
            // was clicked.
            itemView.setTag(this);
            itemView.setOnClickListener(EventNoteSearchAdapter.this);
        }
    }
}
