/*
 * Binds EventItem rows into an item layout for a RecyclerView. setData swaps in the list, the
 * passed flag, an optional search term and the click callback, but it does not notify the adapter,
 * so the caller must. Each bind runs helpers that fill the participant icon, the participation
 * label, the time and date, the text colors, the title highlights and the click listener. Dates
 * are turned into StructDay values by AlarmSettings and formatted with string and array resources.
 */
package com.prilavel.eventnote.ui.event.list.adapter

import ad.EventItem
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemEventListBinding
import la.AlarmSettings
import app.date.StructDay

class EventListAdapter(private val context: Context) :
    RecyclerView.Adapter<EventListAdapter.ViewHolder>() {

    /**
     * Replaced by reference in setData, not copied, so later changes to the caller's list show up
     * on the next bind.
     */
    private var data: ArrayList<EventItem> = ArrayList()
    private val dateTimeUtil: AlarmSettings by lazy { AlarmSettings() }
    /**
     * Must be set through setData before any row is clicked, or reading it throws.
     */
    lateinit var onItemClick: (Long) -> Unit
    /**
     * One flag for all rows: when true, every row's text and icons are grayed.
     */
    private var isPassed: Boolean = false
    /**
     * Null turns off highlighting; matching is case-sensitive.
     */
    private var highlightText: String? = null

    fun setData(
        data: ArrayList<EventItem>,
        isPassed: Boolean,
        highlightText: String? = null,
        onItemClick: (eventId: Long) -> Unit
    ) {
        this.data = data
        this.isPassed = isPassed
        this.highlightText = highlightText
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding =
            ItemEventListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Order matters: the title text is set before setHighLightedText, which builds its spans from
     * the view's current text. The status label is reset on each bind because holders are reused:
     * non-organizers get the join text, organizers the layout's original text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mBinding: ItemEventListBinding = holder.mBinding
        manageParticipantCountStatus(holder, position)
        manageUserParticipateStatus(holder, position)
        setDateAndHour(holder, position)

        setEnableOrDisableView(holder)
        mBinding.tvEventTitle.text = data[position].title

        // Any non-empty repeatType shows the repeat icon.
        mBinding.fiRepeatIcon.visibility =
            if (data[position].repeatType.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.fiReminderIcon.visibility =
            if (!data[position].hasReminder) View.GONE else View.VISIBLE

        setHighLightedText(holder, position)

        // The listener keeps the position from this bind and looks up the event id when tapped.
        mBinding.root.setOnClickListener {
            handleItemClick(this, position, it)
        }
        if (!data[position].isOrganizer)
            mBinding.tvStatusLabel.text = context.getString(R.string.join_event)
        else
            mBinding.tvStatusLabel.text = holder.defaultStatusLabel

    }

    /**
     * Spans every match, overlaps included, scanning from one past each hit. Example: title abab,
     * query ab: the hit at 0 spans 0..2, the search from 1 hits 2 and spans 2..4, and the search
     * from 3 finds nothing and returns.
     */
    private fun setHighLightedText(holder: ViewHolder, position: Int) {
        highlightText?.let { query ->
            if (data[position].title.contains(query)) {
                val text = data[position].title
                var start = text.indexOf(query, startIndex = 0)
                val wordToSpan: Spannable = SpannableString(holder.mBinding.tvEventTitle.text)
                var i = 0
                while (i < text.length && start != -1) {
                    start = text.indexOf(query, startIndex = i)
                    if (start == -1) return else {
                        val highlightSpan = BackgroundColorSpan(Color.YELLOW)
                        wordToSpan.setSpan(
                            highlightSpan,
                            start,
                            start + query.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The text is set again after each span, so the last call carries all
                        // spans added so far.
                        holder.mBinding.tvEventTitle.setText(
                            wordToSpan,
                            TextView.BufferType.SPANNABLE
                        )
                    }
                    i = start + 1
                }
            }
        }
    }

    private fun setEnableOrDisableView(holder: ViewHolder) {
        val mBinding: ItemEventListBinding = holder.mBinding
        val textColorResId = if (isPassed)
            R.color.gray
        else
            R.color.primary_text
        val textColorValue: Int = ContextCompat.getColor(context, textColorResId)

        mBinding.tvTime.setTextColor(textColorValue)
        mBinding.tvDate.setTextColor(textColorValue)
        mBinding.tvEventTitle.setTextColor(textColorValue)
        mBinding.fiRepeatIcon.setTextColor(textColorValue)
        mBinding.fiReminderIcon.setTextColor(textColorValue)
    }

    /**
     * Time comes from eventDate. A repeatType containing WEEKLY, matched case-sensitively, shows
     * weekday names. Other events show the event date and, for multi-day spans, an end taken from
     * untilDate, or today when untilDate is 0.
     */
    private fun setDateAndHour(holder: ViewHolder, position: Int) {
        val mBinding: ItemEventListBinding = holder.mBinding
        val hour: String = dateTimeUtil.getTimeText(data[position].eventDate)
        mBinding.tvTime.text = hour

        val eventDate = dateTimeUtil.toJalaliDate(data[position].eventDate)
        val sPartCalendarDate = dateTimeUtil.toJalaliDate(data[position].startDate)
        val ePartCalendarDate = dateTimeUtil.toJalaliDate(data[position].endDate)

        val today = dateTimeUtil.getToday()

        val date =
            if (data[position].repeatType.contains(
                    "WEEKLY",
                    false
                )
            ) getDisplayDateOfWeeklyEvent(sPartCalendarDate, ePartCalendarDate)
            else getDisplayDate(
                sPartCalendarDate, ePartCalendarDate,
                eventDate,
                if (data[position].untilDate != 0L) dateTimeUtil.toJalaliDate(
                    data[position].untilDate
                )
                else today
            )
        mBinding.tvDate.text = date
    }

    private fun getDisplayDateOfWeeklyEvent(
        sPartCalendarDate: StructDay,
        ePartCalendarDate: StructDay
    ): String {
        // Only the day fields are compared, so a start and end with the same day number in
        // different months show a single weekday.
        return if ((sPartCalendarDate.day != ePartCalendarDate.day)) {
            context.resources.getStringArray(R.array.RepeatWeek)[dateTimeUtil.getDayOfWeekIndex(
                sPartCalendarDate
            )] + "  تا " +
                context.resources.getStringArray(R.array.RepeatWeek)[dateTimeUtil.getDayOfWeekIndex(
                    ePartCalendarDate
                )]
        } else {
            context.resources.getStringArray(R.array.RepeatWeek)[dateTimeUtil.getDayOfWeekIndex(
                sPartCalendarDate
            )]
        }
    }

    private fun getDisplayDate(
        sPartCalendarDate: StructDay,
        ePartCalendarDate: StructDay,
        eventDate: StructDay,
        date: StructDay
    ): String {
        // Month is 1-based: month 1 picks index 0 of the month names array. The first date always
        // comes from eventDate, not the start date.
        val startDate = context.resources.getString(
            R.string.datePatern,
            eventDate.day,
            context.resources.getStringArray(R.array.pnMaha)[eventDate.month - 1],
            eventDate.year
        )

        // The end part is added only when start and end are different dates.
        return if (dateTimeUtil.isSameDate(sPartCalendarDate, ePartCalendarDate)) startDate
        else startDate +
            " تا " + context.resources.getString(
                R.string.datePatern,
                date.day, context.resources.getStringArray(R.array.pnMaha)[date.month - 1],
                date.year
            )
    }


    class ViewHolder(val mBinding: ItemEventListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Captured from the inflated layout before any bind changes it, so organizer rows can
         * restore it.
         */
        val defaultStatusLabel: CharSequence = mBinding.tvStatusLabel.text
    }

    private fun handleItemClick(
        adapter: EventListAdapter,
        position: Int,
        view: View?
    ) {
        // eventId is converted with toLong before it is passed to the callback.
        val eventId: Long = adapter.data[position].eventId.toLong()
        adapter.onItemClick(eventId)
    }


    private fun manageUserParticipateStatus(
        holder: ViewHolder,
        position: Int
    ) {
        @StringRes val id: Int
        @ColorRes val colorId: Int
        // Organizer status wins over participateStatus; any status other than accepted or
        // rejected, including unexpected values, shows unknown in gray.
        if (data[position].isOrganizer) {
            id = R.string.organizer_of_the_event
            colorId = R.color.green_400
        } else {
            when (data[position].participateStatus) {
                "accepted" -> {
                    id = R.string.accepted
                    colorId = R.color.blue_500
                }

                "rejected" -> {
                    id = R.string.rejected
                    colorId = R.color.red
                }

                "unknown" -> {
                    id = R.string.unknown
                    colorId = R.color.gray_600
                }

                else -> {
                    id = R.string.unknown
                    colorId = R.color.gray_600
                }
            }
        }
        holder.mBinding.tvParticipantStatus.text = context.getString(id)
        holder.mBinding.tvParticipantStatus.setTextColor(ContextCompat.getColor(context, colorId))
    }

    private fun manageParticipantCountStatus(
        holder: ViewHolder,
        position: Int
    ) {
        // A count of 0 or 1 shows the gray group icon; a count of 2 or more shows the green one.
        @DrawableRes val id: Int =
            if (data[position].participantCount <= 1) (R.drawable.ic_group_gray)
            else (R.drawable.ic_group_green)
        holder.mBinding.ivParticipantCountStatus.setImageDrawable(
            ContextCompat.getDrawable(context, id)
        )
    }

}
