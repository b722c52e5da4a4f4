/*
 * Binds a list of NoteItem to rows that show title, description, a date and time built from the
 * note's timestamp, and an optional reminder block. The adapter itself is the click listener for
 * every row: each ViewHolder tags its item view with itself, so onClick can recover the row's
 * position and pass that note's id to the NoteListClickListener. The list given to the constructor
 * is read directly on every bind and click, and a null list counts as zero rows.
 */
package com.prilavel.eventnote.ui.note.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

import utils.PersianCalendar;

import note.NoteItem;

import date.BirthDate;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<NoteItem> mNoteList;
    private NoteListClickListener mListener;

    public NoteAdapter(Context context, List<NoteItem> noteList, NoteListClickListener listClickListener) {
        this.mContext = context;
        this.mListener = listClickListener;
        this.mNoteList = noteList;
    }

    /**
     * A reminderTime of 0 means the note has no reminder and hides the block; any other value is
     * shown as a date and a time.
     */
    private void setRemindTime(ViewHolder holder, NoteItem noteItem) {

        long reminderTime = noteItem.reminderTime;
        if (reminderTime != 0) {
            PersianCalendar persianCalendar = new PersianCalendar("GMT+3:30");
            persianCalendar = new PersianCalendar("GMT+3:30");
            // Both date and time come from a PersianCalendar built with the fixed zone string
            // "GMT+3:30", not the device's default zone.
            BirthDate birthDate = persianCalendar.getPersianDate(reminderTime);

            // Month numbers start at 1, so month 2 with day 5 reads namesOfMah[1] and gives "5
            // <second name> <year>".
            holder.tvReminderDate.setText(
                    birthDate.day + " " +
                            mContext.getResources().getStringArray(R.array.namesOfMah)[birthDate.month - 1] + " " +
                            birthDate.year
            );
            holder.tvReminderTime.setText(persianCalendar.formatTime((long) reminderTime));

            // Visibility is set in both branches because holders are recycled; without the GONE
            // branch a row with no reminder could keep a previous row's reminder.
            holder.llReminder.setVisibility(View.VISIBLE);

        } else {
            holder.llReminder.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the always-visible date and time views from noteItem.date, in the same format as the
     * reminder.
     */
    private void setTime(ViewHolder holder, NoteItem noteItem) {

        PersianCalendar persianCalendar = new PersianCalendar("GMT+3:30");
        persianCalendar = new PersianCalendar("GMT+3:30");
        BirthDate birthDate = persianCalendar.getPersianDate(noteItem.date);

        holder.tvDate.setText(
                birthDate.day + " " +
                        mContext.getResources().getStringArray(R.array.namesOfMah)[birthDate.month - 1] + " " +
                        birthDate.year);

        holder.tvTime.setText(persianCalendar.formatTime((long) noteItem.date));
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the holder in the ViewHolder constructor, which is how this one
        // shared listener finds the row.
        ViewHolder holder = (ViewHolder) v.getTag();
        // This is the adapter position, which reflects pending updates; NO_POSITION means the row
        // is no longer in the adapter.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        NoteItem object = mNoteList.get(position);
        // The listener gets the note's id, not its position, so it does not depend on the list's
        // order.
        mListener.OnNoteListClick(object.id);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        NoteItem noteItem = mNoteList.get(position);
        holder.tvTitle.setText(noteItem.title);
        holder.tvDescription.setText(noteItem.description);

        setTime(holder, noteItem);
        setRemindTime(holder, noteItem);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_note, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mNoteList != null ? mNoteList.size() : 0;
    }

    /**
     * An inner class, so its constructor can register the enclosing adapter as the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle,
                tvTime, tvDate,
                tvDescription, tvReminderTime, tvReminderDate;

        private View llReminder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.note_item_title_tv);
            tvDate = itemView.findViewById(R.id.note_item_date_tv);
            tvTime = itemView.findViewById(R.id.note_item_time_tv);
            tvDescription = itemView.findViewById(R.id.note_item_description_tv);
            tvReminderDate = itemView.findViewById(R.id.note_item_reminder_date_tv);
            tvReminderTime = itemView.findViewById(R.id.note_item_reminder_time_tv);
            llReminder = itemView.findViewById(R.id.note_item_reminder_ll);

            // Setting the tag must come before any click can reach onClick, which casts the tag
            // back to ViewHolder.
            itemView.setTag(this);
            itemView.setOnClickListener(NoteAdapter.this);
        }
    }

    public interface NoteListClickListener {
        public void OnNoteListClick(Long id);
    }
}
