/*
 * Draws one row per Event in a fixed list. Each row shows the title with the first
 * case-insensitive match of searchText highlighted, a date line and a time line, three markers
 * toggled by the event's flags, and a colour chosen from kind or colorIndex. ParentReminderAdapter
 * creates one of these for each group and passes in its search text and click callback. Every bind
 * resets text, visibility, colours and the click listener, because holders are reused between
 * items.
 */
package com.prilavel.reminderNote.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.CalendarUtils
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemReminderListBinding
import app.date.StructDate
import app.model2.Event
import app.notification7.EventRecurrenceUtils
import app.notification7.ReminderConstants

class ChildReminderAdapter(
    private val context: Context,
    private val items: List<Event>,
    private val searchText: String?,
    private val onItemClick: (Event) -> Unit
) : RecyclerView.Adapter<ChildReminderAdapter.ChildViewHolder>() {

    /**
     * Keeps the binding so that onBindViewHolder reaches the row's views without looking them up.
     */
    inner class ChildViewHolder(val binding: ItemReminderListBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun getItemCount(): Int {
        return items.size
    }

    private val reminderUtil: EventRecurrenceUtils = EventRecurrenceUtils()
    /**
     * Shared by every row this adapter binds, and used to turn item.time into the date and the
     * clock text.
     */
    private val dateTimeUtil: CalendarUtils = CalendarUtils(0)

    /**
     * Reads the text already in the view, so it must run after the title is set. Only the first
     * match is marked, and case is ignored. With an empty search or no match, the title stays
     * plain. For example, "Buy milk" searched with "MIL" gives startPos 4, and the span covers 4
     * to 7.
     */
    private fun highlightSearchText(tvTitle: AppCompatTextView, searchText: String?) {
        if (!searchText.isNullOrEmpty()) {
            val fullText = tvTitle.getText().toString()
            val startPos = fullText.indexOf(searchText, 0, true)
            if (startPos == -1) return

            val spannable = SpannableString(fullText)
            val colorYellow = BackgroundColorSpan(Color.YELLOW)
            // With exclusive bounds, text inserted at either edge of the span is not coloured.
            spannable.setSpan(colorYellow, startPos, startPos + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTitle.setText(spannable)
        }
    }

    private fun setOccasionView(occasionTextView: AppCompatTextView, item: Event) {
        // Shown only when occasion is not -1 and the item is not kind 2, so note rows never show
        // this marker.
        occasionTextView.setVisibility(if (item.occasion != -1 && item.kind != 2) View.VISIBLE else View.GONE)
    }

    private fun setRecurrenceView(recurrenceTextView: AppCompatTextView, item: Event) {
        recurrenceTextView.setVisibility(if (item.recurrence) View.VISIBLE else View.GONE)
    }

    private fun setRemindView(remindTextView: AppCompatTextView, item: Event) {
        remindTextView.setVisibility(if (item.remind) View.VISIBLE else View.GONE)
    }

    private fun setTime(date: AppCompatTextView, time: AppCompatTextView, item: Event) {
        // Both the date line and the time line derive from the same item.time.
        val savedDate: StructDate = this.dateTimeUtil.toCalendarDate(item.time)
        date.setText(getDateMonth(savedDate))
        time.setText(this.dateTimeUtil.formatDate(item.time))
    }

    /**
     * Builds text such as "5 <month name> 2024", with the month name resolved through the context.
     */
    private fun getDateMonth(savedDate: StructDate): String {
        return savedDate.day.toString() + " " + this.reminderUtil.getNameMonth(
            savedDate.month,
            this.context
        ) + " " + savedDate.year.toString()
    }

    private fun setUiColor(item: Event, binding: ItemReminderListBinding) {

        // Colours are set again on every bind, so a reused holder never keeps an earlier item's
        // colours.
        val textColor = ContextCompat.getColor(context, R.color.bt_calender_item)
        val secondTextColor = ContextCompat.getColor(context, R.color.reminder_second_text_color)

        binding.reminderListItemTitleTv.setTextColor(textColor)
        binding.reminderListItemDateTv.setTextColor(secondTextColor)
        binding.reminderListItemTimeTv.setTextColor(secondTextColor)
        binding.reminderListItemIv1.setTextColor(secondTextColor)
        binding.reminderListItemIv2.setTextColor(secondTextColor)
        binding.reminderListItemIv3.setTextColor(secondTextColor)
        val color: Int
        // Kind 2 always uses index 4. Other items index the palette by colorIndex, which must fall
        // inside ReminderConstants.colors or the lookup throws.
        if (item.kind == 2) {
            color = Color.parseColor(ReminderConstants.colors[4])
        } else {
            color = Color.parseColor(ReminderConstants.colors[item.colorIndex])
        }

        // SRC_ATOP tints the icon's background drawable while keeping its shape.
        binding.reminderListItemTitleIcon.getBackground()
            .setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = ItemReminderListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {

        val item = items[position]
        val binding = holder.binding

        binding.reminderListItemTitleTv.setText(item.title)
        highlightSearchText(binding.reminderListItemTitleTv, searchText)
        setTime(binding.reminderListItemDateTv, binding.reminderListItemTimeTv, item)
        setRemindView(binding.reminderListItemIv1, item)
        setRecurrenceView(binding.reminderListItemIv2, item)
        setOccasionView(binding.reminderListItemIv3, item)
        setUiColor(item, binding)

        // The listener is replaced on each bind and captures this bind's item, so a click reports
        // the Event currently shown.
        binding.getRoot().setOnClickListener { v: View? ->
            onItemClick.invoke(item)
        }
    }
}
