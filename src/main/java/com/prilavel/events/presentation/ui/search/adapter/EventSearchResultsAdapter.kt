/*
 * Shows search results as one flat RecyclerView list of year headers, day headers and event
 * occurrences, and picks the row layout from the runtime subtype of each DateValue. ListAdapter
 * diffs the submitted lists with SearchResultDiffCallback, which matches rows by identity keys and
 * then compares their contents. Day headers are styled for holidays and for the current day by
 * comparing against `today`, which is computed once when the adapter is built. Event rows map each
 * occurrence to a UI model, style the card by participation status, and pass clicks to
 * onEventClick.
 */
package com.prilavel.events.presentation.ui.search.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.event.DecisionStatus

import app.theme.apply.ThemeResourceManager

import mapper.toUiModel

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemHeaderYearBinding
import com.prilavel.badesaba.databinding.ItemListEventBinding
import com.prilavel.badesaba.databinding.ItemListEventDayBinding

import app.search2.Day
import app.search2.EventRecurrenceInfo
import app.search2.Year
import app.search2.DateValue

import app.date.Epoch
import app.date.StructDay
import app.date.StructMonth

import java.util.Calendar
import java.util.TimeZone

class EventSearchResultsAdapter(
    val context: Context,
    val today: StructMonth = getTodayStructMonth(),
    private val onEventClick: (EventRecurrenceInfo) -> Unit = {},
) : ListAdapter<DateValue, RecyclerView.ViewHolder>(SearchResultDiffCallback()) {
    // Resolved once from the adapter's context and shared by every EventViewHolder for the
    // accepted and unaccepted colour schemes.
    val whiteColor = ContextCompat.getColor(context, R.color.light_font)
    val grayDark = ContextCompat.getColor(context, R.color.gray_dark)

    override fun getItemViewType(position: Int): Int {
        // DateValue (a Java class) is not sealed, so a subtype without a view type here fails
        // at run time, as onCreateViewHolder does for an unknown view type.
        return when (val item = getItem(position)) {
            is Day -> VIEW_TYPE_DATE_HEADER
            is EventRecurrenceInfo -> VIEW_TYPE_EVENT
            is Year -> VIEW_TYPE_YEAR
            else -> throw IllegalArgumentException("Unknown item: $item")
        }
    }

    // The holder class comes from getItemViewType for the same position, so each cast matches the
    // item; a holder of any other class is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHeaderViewHolder -> holder.bind(getItem(position) as Day)
            is EventViewHolder -> holder.bind(getItem(position) as EventRecurrenceInfo)
            is YearViewHolder -> holder.bind(getItem(position) as Year)
        }
    }

    // Each layout is inflated with attachToParent false because RecyclerView attaches the returned
    // view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_DATE_HEADER -> {
                val binding = ItemListEventDayBinding.inflate(layoutInflater, parent, false)
                DateHeaderViewHolder(binding)
            }

            VIEW_TYPE_EVENT -> {
                val binding = ItemListEventBinding.inflate(layoutInflater, parent, false)
                EventViewHolder(binding)
            }
            VIEW_TYPE_YEAR -> {
                val binding = ItemHeaderYearBinding.inflate(layoutInflater, parent, false)
                YearViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    // Items of different subtypes never match, so a Day row is never diffed into a Year or event
    // row.
    class SearchResultDiffCallback : DiffUtil.ItemCallback<DateValue>() {
        override fun areItemsTheSame(oldItem: DateValue, newItem: DateValue): Boolean {
            return when {
                oldItem is Day && newItem is Day -> {
                    val old = oldItem as Day
                    val new = newItem as Day
                    old.date == new.date
                }
                oldItem is Year && newItem is Year -> {
                    val old = oldItem as Year
                    val new = newItem as Year
                    old.year == new.year
                }
                // One event id can recur on several dates, so the start date tells its occurrences
                // apart; a weekly event with id 7 on two Mondays gives two distinct rows.
                oldItem is EventRecurrenceInfo && newItem is EventRecurrenceInfo -> {
                    oldItem.event.id == newItem.event.id &&
                    oldItem.startDate == newItem.startDate
                }
                else -> false
            }
        }

        /**
         * Runs only for pairs that areItemsTheSame matched, and relies on the subtypes' equals to
         * spot changed content and trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: DateValue,newItem: DateValue): Boolean {
            return oldItem == newItem
        }
    }

    inner class DateHeaderViewHolder(private val binding: ItemListEventDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Header cards do not react to taps.
            binding.clMain.isClickable = false
        }

        fun bind(item: Day) {
            with(binding) {
                with(this@EventSearchResultsAdapter) {
                    // The value from getDayOfWeek is used directly as an index into the day_send
                    // array, so it must lie within that array's bounds.
                    tvDay.text = context.resources.getStringArray(R.array.day_send).get(item.date.getDayOfWeek())
                    tvDate.text = "${item.date.day} ${item.date.getMonthName(context)}"
                    setupDateColors(item)
                    setupCurrentDayIndicator(isToday(item))
                    setupBackgroundAndPadding()
                }
            }
        }

        private fun setupDateColors(item: Day) {
            with(binding) {
                // Holiday takes priority over today, so a holiday that is today shows red. The
                // date text only distinguishes holidays.
                val dayColor = when {
                    item.isHoliday -> R.color.red_error
                    isToday(item) -> R.color.today_header
                    else -> R.color.holiday
                }
                val dateColor = if (item.isHoliday) R.color.red_error else R.color.holiday
                tvDay.setTextColor(ContextCompat.getColor(context, dayColor))
                tvDate.setTextColor(ContextCompat.getColor(context, dateColor))
            }
        }

        private fun setupCurrentDayIndicator(isToday: Boolean) {
            with(binding) {
                ivCurrentDay.apply {
                    isVisible = isToday
                    // The tint comes from the ThemeResourceManager singleton, not from the
                    // context, so it follows that manager's theme color.
                    imageTintList = ColorStateList.valueOf(
                        ThemeResourceManager.getInstance().getThemeColor(R.color.current_day_indicator)
                    )
                }
            }
        }

        private fun setupBackgroundAndPadding() {
            with(binding) {
                clMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.event_background))
                with(llMain) {
                    // Only the right padding is forced to 0; the other sides keep their current
                    // values. This is reapplied on every bind.
                    setPadding(paddingLeft, paddingTop, 0, paddingBottom)
                }
            }
        }
    }

    private fun isToday(item: Day): Boolean {
        return item.date == today
    }

    inner class EventViewHolder(private val binding: ItemListEventBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // The listener is set once and looks up the item at click time, so a recycled holder
            // reports its current row. During a removal absoluteAdapterPosition is NO_POSITION
            // (-1), getOrNull returns null and the click is ignored.
            binding.cardParent.setOnClickListener { _ ->
                (currentList.getOrNull(absoluteAdapterPosition) as? EventRecurrenceInfo)?.let {
                    onEventClick(it)
                }
            }
        }

        fun bind(dateEvent: EventRecurrenceInfo) {
            // Combines the occurrence's start date and start time into milliseconds, then anchors
            // the recurrence model at that instant before mapping it to the UI model.
            val epoch = Epoch(
                dateEvent.startDate.toMillisAt(dateEvent.startTime)
            )

            val event = dateEvent.event.toRecurrenceModel(
                epoch
            ).toUiModel()
            with(binding) {
                setupEventText(event)
                setupAttendanceStatus(event)
                setupParticipants(event.participantsCount)
            }
        }

        private fun setupEventText(event: app.tutorial.EventRecurrenceInfo) {
            with(binding) {
                tvTitle.text = event.title
                tvDuration.text = event.formatSchedule(context)
            }
        }

        private fun setupAttendanceStatus(event: app.tutorial.EventRecurrenceInfo) {
            with(binding) {
                // An accepted event gets a card filled with its base color and white text and
                // icons. Any other status gets a white card, a dark gray title and details in the
                // base color. The stroke is always the base color.
                val baseColor = ContextCompat.getColor(context, event.color.colorRes)
                    val isAccepted = event.participationStatus == DecisionStatus.ACCEPT
                    val backgroundColor = if (isAccepted) baseColor else whiteColor
                    val textColor = if (isAccepted) whiteColor else grayDark
                    val iconTintColor = if (isAccepted) whiteColor else baseColor

                    // The strikethrough bit is set or cleared on the current flags, so other flags
                    // are kept. Clearing matters because a recycled view may still carry the
                    // strike from a rejected event it showed earlier.
                    val paintFlags = if (event.participationStatus == DecisionStatus.REJECT) {
                        tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                with(cardParent) {
                    setCardBackgroundColor(backgroundColor)
                    strokeColor = baseColor
                }
                tvTitle.setTextColor(textColor)
                tvDuration.setTextColor(iconTintColor)
                tvMembers.setTextColor(iconTintColor)
                    ivMembers.imageTintList =
                        ColorStateList.valueOf(iconTintColor)
                    ivDuration.imageTintList =
                        ColorStateList.valueOf(iconTintColor)

                tvTitle.paintFlags = paintFlags
            }
        }

        private fun setupParticipants(count: Int) {
            // Both members views are hidden when the count is 0 or 1. A count of 2 shows the
            // formatted string with 2.
            val shouldShow = count > 1
            with(binding) {
                with(this@EventSearchResultsAdapter) {
                    tvMembers.isVisible = shouldShow
                    ivMembers.isVisible = shouldShow
                    if (shouldShow) {
                        tvMembers.text = context.getString(R.string.participate_members_description, count)
                    }
                }
            }
        }
    }

    inner class YearViewHolder(private val binding: ItemHeaderYearBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(year:Year){
            binding.tvYear.text = year.year.toString()
        }

    }

    companion object {
        /**
         * Each value must have a case in both getItemViewType and onCreateViewHolder, or those
         * methods throw.
         */
        private const val VIEW_TYPE_DATE_HEADER = 0
        private const val VIEW_TYPE_EVENT = 1
        private const val VIEW_TYPE_YEAR = 2
    }
}

// Today's date in the device's default time zone.
private fun getTodayStructMonth(): StructMonth {
    val timeZone = TimeZone.getDefault()
    // Calendar.MONTH is zero-based, so the + 1 below gives 1 to 12; March reads as 2 and becomes
    // 3.
    val calendar = Calendar.getInstance(timeZone)
    return StructDay(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
        timeZone,
        calendar.timeInMillis
    ).toMonth()
}
