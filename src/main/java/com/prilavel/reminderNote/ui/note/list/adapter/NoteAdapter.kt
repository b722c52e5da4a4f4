/*
 * Shows a list of notes in a RecyclerView. Each row holds the title, content, the note's date and
 * time, and an optional reminder date and time. onCreateViewHolder inflates a row, and ViewHolder
 * looks up its views once and tags the row with itself. That tag lets the single adapter-wide
 * onClick find the tapped row and pass the note's id to the listener. onBindViewHolder fills each
 * row through the accessor methods, formatting every instant in the fixed GMT+3:30 zone.
 */
package com.prilavel.reminderNote.ui.note.list.adapter

import com.prilavel.badesaba.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.date.StructDate
import calendar.listener.NoteListClickListener
import notes.Note
import java.util.TimeZone

/**
 * The adapter is the click listener for every row, so one onClick serves the whole list.
 */
class NoteAdapter(private val mContext: Context, private val mNoteList: List<Note?>?, private val mListener: NoteListClickListener) : RecyclerView.Adapter<NoteAdapter.ViewHolder>(),
    View.OnClickListener {

    /**
     * A null list counts as empty, so no row is ever bound or clicked in that case.
     */
    override fun getItemCount(): Int {
        return if (mNoteList != null) {
            mNoteList.size
        } else 0
    }

    override fun onClick(view: View) {
        val holder = view.tag as ViewHolder
        // The adapter position is read at click time, so it follows rows that moved since
        // binding; a row no longer in the adapter ignores the click.
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        val note = mNoteList!![pos]
        // The listener gets the note's id, not its list position.
        mListener.OnNoteListClick(note!!.id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        val view: View = layoutInflater.inflate(R.layout.view_holder_note, parent, false)
        return ViewHolder(view)
    }

    /**
     * The binding code reads the holder's cached views only through these accessors.
     */
    fun reminderLayout(holder: ViewHolder): View {
        return holder.llReminder
    }

    fun dateView(holder: ViewHolder): TextView {
        return holder.tvDate
    }

    fun descriptionView(holder: ViewHolder): TextView {
        return holder.tvDescription
    }

    fun reminderDateView(holder: ViewHolder): TextView {
        return holder.tvReminderDate
    }

    fun reminderTimeView(holder: ViewHolder): TextView {
        return holder.tvReminderTime
    }

    fun timeView(holder: ViewHolder): TextView {
        return holder.tvTime
    }

    fun titleView(holder: ViewHolder): TextView {
        return holder.tvTitle
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = mNoteList!![position]
        titleView(holder).text = note!!.title
        descriptionView(holder).text = note.content
        setTime(holder, note)
        setRemindTime(holder, note)
    }

    private fun setRemindTime(holder: ViewHolder, note: Note) {
        // A reminderDate of 0 means there is no reminder. Both branches set visibility because
        // holders are recycled, so a reused row never keeps the previous note's reminder row. GONE
        // removes the row's space as well.
        if (note.reminderDate != 0L) {
            val timezoneDefault = TimeZone.getDefault()
            val timeZone = TimeZone.getTimeZone("GMT+3:30")
            CalendarUtils(0)
            val timezoneDefault2 = TimeZone.getDefault()
            val tzGMT330 = TimeZone.getTimeZone("GMT+3:30")
            val timeReminder: Epoch = Epoch(note.reminderDate)
            // The date is converted in GMT+3:30 whatever the device zone is. The month is 1-based
            // here: a struct with day 5 and month 3 shows as "5", then the third entry of
            // month_short, then the year.
            val struct: StructDate = timeReminder.toStructMonth(tzGMT330)
            reminderDateView(holder).text = struct.day.toString() + " " + mContext.resources.getStringArray(R.array.month_short)[struct.month - 1] + " " + struct.year
            // The hour and minute come from the same instant in the same zone, so they match the
            // date shown beside them.
            reminderTimeView(holder).text = Epoch(note.reminderDate).toStructTime(tzGMT330).formatHourMinute()
            reminderLayout(holder).visibility = View.VISIBLE
        } else {
            reminderLayout(holder).visibility = View.GONE
        }
    }

    private fun setTime(holder: ViewHolder, note: Note) {
        val timeZoneGMT330 = TimeZone.getDefault()
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        CalendarUtils(0)
        val timeZone1 = TimeZone.getDefault()
        val timeZone2 = TimeZone.getTimeZone("GMT+3:30")
        val time: Epoch = Epoch(note.date)
        val struct: StructDate = time.toStructMonth(timeZone2)
        // This uses the same day, short month and year layout as the reminder, so both dates read
        // alike.
        dateView(holder).text = struct.day.toString() + " " + mContext.resources.getStringArray(R.array.month_short)[struct.month - 1] + " " + struct.year
        timeView(holder).text = Epoch(note.date).toStructTime(timeZone2).formatHourMinute()
    }

    /**
     * ViewHolder is an inner class so its init block can register the enclosing adapter as the
     * row's click listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView
        val tvDate: TextView
        val tvTime: TextView
        val tvDescription: TextView
        val tvReminderDate: TextView
        val tvReminderTime: TextView
        val llReminder: View

        init {
            tvTitle = itemView.findViewById<View>(R.id.tv_note_title) as TextView
            tvDate = itemView.findViewById<View>(R.id.tv_note_date) as TextView
            tvTime = itemView.findViewById<View>(R.id.tv_note_time) as TextView
            tvDescription = itemView.findViewById<View>(R.id.tv_note_description) as TextView
            // The reminder container is kept as a plain View, since only its visibility changes.
            llReminder = itemView.findViewById(R.id.ll_note_reminder)
            tvReminderDate = itemView.findViewById<View>(R.id.tv_note_reminder_date) as TextView
            tvReminderTime = itemView.findViewById<View>(R.id.tv_note_reminder_time) as TextView
            // onClick reads this tag to get from the clicked view back to its holder.
            itemView.tag = this
            itemView.setOnClickListener(this@NoteAdapter)
        }
    }
}
