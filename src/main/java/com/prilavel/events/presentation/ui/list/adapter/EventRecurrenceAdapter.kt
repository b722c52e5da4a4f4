/*
 * Renders a flat list that mixes day headers and event rows, choosing the row kind from each
 * item's type and inflating the matching binding. Each holder sets its click listener once, when
 * it is created, and looks up the current item by adapter position only when clicked, so rebinding
 * never stacks listeners. Every visual property, including background, padding, tint and
 * strike-through, is set on each bind in both branches, so recycled views keep nothing from
 * earlier items. The DiffUtil callback decides row identity, which lets submitted lists update
 * changed rows instead of redrawing everything.
 */
package com.prilavel.events.presentation.ui.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemListEventBinding
import com.prilavel.badesaba.databinding.ItemListEventDayBinding
import app.tutorial.DayEventItem
import app.tutorial.DayInfo
import app.tutorial.EventRecurrenceInfo
import app.event.DecisionStatus
import app.theme.apply.ThemeResourceManager

class EventRecurrenceAdapter(
    val context: Context,
    private val onEventClick: (EventRecurrenceInfo) -> Unit = {},
    private val onDateClick: (DayInfo) -> Unit = {},
) : ListAdapter<DayEventItem, RecyclerView.ViewHolder>(MonthEventDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_DATE_HEADER = 0
        private const val VIEW_TYPE_EVENT = 1
    }

    // Resolved once when the adapter is built and reused by every event row, as the card
    // background of non-accepted events and the text color of accepted ones.
    val whiteColor = ContextCompat.getColor(context, R.color.white)
    val grayDark = ContextCompat.getColor(context, R.color.gray_dark_1)

    // The when has no else branch, so it compiles only because every DayEventItem is one of these
    // two kinds; a new kind would need its own view type here.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DayInfo -> VIEW_TYPE_DATE_HEADER
            is EventRecurrenceInfo -> VIEW_TYPE_EVENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only the two constants returned by getItemViewType are expected here; any other value
        // throws.
        return when (viewType) {
            VIEW_TYPE_DATE_HEADER -> {
                val binding = ItemListEventDayBinding.inflate(layoutInflater, parent, false)
                DateHeaderViewHolder(binding)
            }

            VIEW_TYPE_EVENT -> {
                val binding = ItemListEventBinding.inflate(layoutInflater, parent, false)
                EventViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    // The holder was created for this position's view type, so its class tells which cast applies.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHeaderViewHolder -> holder.bind(getItem(position) as DayInfo)
            is EventViewHolder -> holder.bind(getItem(position) as EventRecurrenceInfo)
        }
    }

    inner class DateHeaderViewHolder(private val binding: ItemListEventDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // absoluteAdapterPosition is NO_POSITION (-1) while the row is being removed or not
            // yet laid out, and getOrNull then gives null; the safe cast also drops a position
            // that now holds an event, so the callback fires only for a real day header.
            binding.clMain.setOnClickListener {
                (currentList.getOrNull(absoluteAdapterPosition) as? DayInfo)
                    ?.let(onDateClick::invoke)
            }
        }

        fun bind(item: DayInfo) {
            with(binding) {
                with(item.date) {
                    // getDayOfWeek() is used directly as an index into day_names, so its range
                    // must fit that array's length.
                    tvDay.text = context.resources.getStringArray(R.array.day_names)[getDayOfWeek()]
                    // The result is the day number, a space and the localized month name, e.g. day
                    // 12 gives "12 " followed by the month.
                    tvDate.text = buildString {
                        append(day)
                        append(" ")
                        append(getMonthName(context))
                    }
                    setupDateColors(item)
                    // Inside with(item.date), this is the item's date, so the indicator shows only
                    // when it equals localDate.
                    setupCurrentDayIndicator(this == item.localDate)
                    setupBackgroundAndPadding(item)
                }
            }
        }

        private fun ItemListEventDayBinding.setupDateColors(dayInfo: DayInfo) {
            with(dayInfo) {
                tvDay.setTextColor(
                    ContextCompat.getColor(
                        context,
                        when {
                            // Holiday is checked first, so a holiday that is also the current day
                            // still shows red.
                            isHoliday -> R.color.red
                            date == localDate -> R.color.themed_current_day
                            else -> R.color.text_color
                        }
                    )
                )
                // The date line ignores the current day and turns red only for holidays.
                tvDate.setTextColor(
                    ContextCompat.getColor(context, if (isHoliday) R.color.red else R.color.text_color)
                )
            }
        }

        private fun ItemListEventDayBinding.setupCurrentDayIndicator(isCurrentDay: Boolean) {
            ivCurrentDay.visibility = if (isCurrentDay) View.VISIBLE else View.GONE
            // The tint is applied even when the indicator is hidden, using the theme's event color
            // at bind time.
            ivCurrentDay.imageTintList = ColorStateList.valueOf(
                ThemeResourceManager.getInstance().getThemeColor(R.color.ev_event)
            )
        }

        private fun ItemListEventDayBinding.setupBackgroundAndPadding(dayInfo: DayInfo) {
            // Days with events drop their right padding to 0, and other days restore it from the
            // dimension resource, so a recycled header never keeps padding from a previous day.
            if (dayInfo.hasEvents) {
                clMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ev_color_1))
                llMain.setPadding(
                    /* left = */llMain.paddingLeft,
                    /* top = */llMain.paddingTop,
                    /* right = */0,
                    /* bottom = */llMain.paddingBottom,
                )
            } else {
                // Without events, the current day gets the themed background and every other day
                // gets the plain card background.
                if (dayInfo.date == dayInfo.localDate) {
                    clMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.themed_bg_main_2))
                } else {
                    clMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_background))
                }

                llMain.setPadding(
                    /* left = */llMain.paddingLeft,
                    /* top = */llMain.paddingTop,
                    /* right = */context.resources.getDimensionPixelSize(R.dimen.item_list_event_padding_right),
                    /* bottom = */llMain.paddingBottom,
                )
            }
        }
    }

    inner class EventViewHolder(private val binding: ItemListEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // As with day headers, the item is read when clicked; a stale position or a position
            // now holding a day header is ignored.
            binding.cardParent.setOnClickListener {
                (currentList.getOrNull(absoluteAdapterPosition) as? EventRecurrenceInfo)
                    ?.let(onEventClick::invoke)
            }
        }

        fun bind(item: EventRecurrenceInfo) {
            with(binding) {
                setupEventText(item)
                setupAttendanceStatus(item)
                setupParticipants(item.participantsCount)
            }
        }

        private fun ItemListEventBinding.setupEventText(item: EventRecurrenceInfo) {
            tvTitle.text = item.title
            tvDuration.text = item.formatSchedule(context)
        }


        /**
         * Accepted events get a card filled with the event color and white text; any other status
         * gives a white card, a dark gray title and an event-colored second line. The stroke
         * always uses the event color.
         */
        private fun ItemListEventBinding.setupAttendanceStatus(item: EventRecurrenceInfo) {
            val eventColor = ContextCompat.getColor(context, item.color.colorRes)
            val status = item.participationStatus

            val bgColor = if (status == DecisionStatus.ACCEPT) eventColor else whiteColor
            val textColor = if (status == DecisionStatus.ACCEPT) whiteColor else grayDark
            val secondLineColor = if (status == DecisionStatus.ACCEPT) whiteColor else eventColor
            // Rejected events get a struck-through title
            val paintFlags = if (status == DecisionStatus.REJECT) {
                tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Clearing the flag matters because views are recycled, so a row that once showed
                // a rejected event would otherwise keep the strike-through.
                tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            cardParent.apply {
                setCardBackgroundColor(bgColor)
                strokeColor = eventColor
            }

            tvTitle.apply {
                setTextColor(textColor)
                this.paintFlags = paintFlags
            }

            arrayOf(tvDuration, tvMembers).forEach { it.setTextColor(secondLineColor) }
            arrayOf(ivMembers, ivDuration).forEach {
                it.imageTintList = ColorStateList.valueOf(secondLineColor)
            }
        }

        private fun ItemListEventBinding.setupParticipants(participantsCount: Int) {
            // The count and its icon show only for more than one participant; a count of 1 or 0
            // hides both and leaves the old text in place but invisible.
            val visible = participantsCount > 1
            arrayOf(tvMembers, ivMembers).forEach { view ->
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
            if (visible) {
                tvMembers.text = context.getString(R.string.participants, participantsCount)
            }
        }
    }

    // Day headers match by date, and events match by id and startDate together, so two occurrences
    // of one recurring event on different days are separate rows. Items of different kinds never
    // match, and contents are compared with equals, so any changed field triggers a rebind.
    class MonthEventDiffCallback : DiffUtil.ItemCallback<DayEventItem>() {
        override fun areItemsTheSame(oldItem: DayEventItem, newItem: DayEventItem): Boolean {
            return when {
                oldItem is DayInfo && newItem is DayInfo -> oldItem.date == newItem.date
                oldItem is EventRecurrenceInfo && newItem is EventRecurrenceInfo -> oldItem.id == newItem.id && oldItem.startDate == newItem.startDate
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: DayEventItem, newItem: DayEventItem): Boolean {
            return oldItem == newItem
        }
    }
}
