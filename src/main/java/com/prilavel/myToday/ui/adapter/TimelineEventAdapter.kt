/*
 * Binds timeline rows: title, time, an optional checkbox, a coloured icon, and a look that differs
 * for past, current and other events. Checkbox taps go to the listener set through
 * setCheckBoxListener. Taps on the card, the active card or the icon go to the one set through
 * setEventClickListener. Until a listener is set, its taps are ignored. The adapter never flips
 * the checkbox itself; the box changes once a list carrying the new isChecked is submitted.
 */
package com.prilavel.myToday.ui.adapter

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model2.EventType
import app.theme.apply.ThemeResourceManager
import app.timeperiod.EventTimeState
import com.google.android.material.checkbox.MaterialCheckBox
import com.prilavel.badesaba.databinding.ItemTodayTimelineBinding
import timeline.TimelineUiModel

class TimelineEventAdapter : ListAdapter<TimelineUiModel, TimelineEventAdapter.TimelineEventViewHolder>(TimelineDiffCallback()) {

    private var checkBoxListener: TimelineAdapterComponent? = null
    private var eventClickListener: CountDownTimerAdapterComponent? = null

    private fun MaterialCheckBox.setCheckBoxColor(
        @ColorRes colorRes: Int,
    ) {
        // Tints the checkbox button with the event's colour resource.
        val colorStateList = ContextCompat.getColorStateList(context, colorRes)
        CompoundButtonCompat.setButtonTintList(this, colorStateList)
    }

    private fun ImageView.setIconColor(
        @ColorRes colorRes: Int,
        type: EventType,
    ) {
        // The cast throws unless the icon background is a GradientDrawable. Calendar icons keep
        // their own colours and only get the 4px coloured ring. Other types are tinted fully with
        // SRC_IN.
        val gd = background as GradientDrawable
        val colorValue = ContextCompat.getColor(context, colorRes)
        if (type != EventType.CALENDAR) {
            setColorFilter(
                colorValue,
                PorterDuff.Mode.SRC_IN,
            )
        }
        gd.setStroke(4, colorValue)
    }

    private fun setIconSizeByTimeState(binding: ItemTodayTimelineBinding, isCurrent: Boolean) {
        // Guideline fractions of the parent. A current event moves the end guideline to 0.74 and
        // the centre guideline to 0.66. Other events use 0.72 and 0.65, so both guidelines shift
        // by 0.02 and 0.01.
        val (endOfPercent, centerPercent) =
            if (isCurrent) {
                Pair(0.74f, 0.66f)
            } else {
                Pair(0.72f, 0.65f)
            }
        with(binding) {
            guidelineEndOfIcon.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.guidePercent = endOfPercent
                // The params are assigned back so the view requests a new layout; changing
                // guidePercent on the existing object does not remeasure.
                this.layoutParams = layoutParams
            }
            guidelineCenterOfIcon.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.guidePercent = centerPercent
                this.layoutParams = layoutParams
            }
        }
    }

    private fun ItemTodayTimelineBinding.setListeners(event: TimelineUiModel) {
        // Reset on every bind so a recycled row acts on the event it now shows.
        viewClickCbEvent.setOnClickListener { onCheckBoxClicked(event, it) }
        cardItem.setOnClickListener { onCardItemClicked(event, it) }
        cardActiveItem.setOnClickListener { onActiveCardClicked(event, it) }
        ivIcon.setOnClickListener { onIconClicked(event, it) }
    }

    private fun onCheckBoxClicked(
        event: TimelineUiModel,
        view: View,
    ) {
        checkBoxListener?.let {
            // Reports the opposite of the model's state. For example, tapping an unchecked event
            // sends true together with its id.
            val isChecked = !event.isChecked
            it.onCheckBoxClick(
                event.id,
                isChecked,
                view,
            )
        }
    }

    /**
     * Card, active-card and icon taps all report the same type, eventId and tapped view.
     */
    private fun onCardItemClicked(
        event: TimelineUiModel,
        view: View,
    ) {
        eventClickListener?.onClick(
            event.type,
            event.eventId,
            view,
        )
    }

    private fun onActiveCardClicked(
        event: TimelineUiModel,
        view: View,
    ) {
        eventClickListener?.onClick(
            event.type,
            event.eventId,
            view,
        )
    }

    private fun onIconClicked(
        event: TimelineUiModel,
        view: View,
    ) {
        eventClickListener?.onClick(
            event.type,
            event.eventId,
            view,
        )
    }

    /**
     * CURRENT shows the current-item group and hides the card. The other states show the card, and
     * only PAST adds the disable overlay. Each branch sets all three views, so a recycled row
     * never keeps another state's look.
     */
    private fun ItemTodayTimelineBinding.setViewEffectByEventTimeState(eventTimeState: EventTimeState) {
        when (eventTimeState) {
            EventTimeState.PAST -> {
                vDisableView.visibility = View.VISIBLE
                gpCurrentItem.visibility = View.INVISIBLE
                cardItem.visibility = View.VISIBLE
                setIconSizeByTimeState(this, false)
            }

            EventTimeState.CURRENT -> {
                vDisableView.visibility = View.GONE
                gpCurrentItem.visibility = View.VISIBLE
                cardItem.visibility = View.INVISIBLE
                setIconSizeByTimeState(this, true)
            }

            else -> {
                vDisableView.visibility = View.GONE
                gpCurrentItem.visibility = View.INVISIBLE
                cardItem.visibility = View.VISIBLE
                setIconSizeByTimeState(this, false)
            }
        }
    }

    fun setCheckBoxListener(listener: TimelineAdapterComponent) {
        checkBoxListener = listener
    }

    fun setEventClickListener(listener: CountDownTimerAdapterComponent) {
        eventClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineEventViewHolder {
        val binding = ItemTodayTimelineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return TimelineEventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimelineEventViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class TimelineEventViewHolder(private val binding: ItemTodayTimelineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(event: TimelineUiModel) = with(binding) {
            tvTitle.text = event.title
            tvTime.text = event.time

            cbEvent.isVisible = event.isCheckable
            // Set even when the box is hidden, so a recycled holder does not carry another event's
            // checked state.
            cbEvent.isChecked = event.isChecked
            cbEvent.setCheckBoxColor(event.colorRes)

            ivIcon.setImageResource(event.iconId)
            ivIcon.setIconColor(event.colorRes, event.type)

            // The cursor tint is read from the active theme on each bind, not from the event
            // colour.
            ivCursorActiveItem.imageTintList = ThemeResourceManager.getInstance()
                .getThemeColorStateList(2131099914)

            setViewEffectByEventTimeState(event.eventTimeState)
            setListeners(event)
        }
    }
}
