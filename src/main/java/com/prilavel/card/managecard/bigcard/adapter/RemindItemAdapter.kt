/*
 * Shows a list of Event entries as cards: each card is labelled by type, note status appears as a
 * small colored circle, and odd positions get the gray background while even ones get the black
 * one. The list is null until initCategoryList is called, so the item count stays 0 until then.
 * This adapter is passed to each ReminderViewHolder as its click handler. onClick reads the holder
 * back from the clicked view's tag, then either shows a message for reminders or opens
 * ReminderNoteActivity. The click path casts mListener to EventCard to get a Context, so the
 * constructor's listener must be an EventCard for clicks to work.
 */
package com.prilavel.card.managecard.bigcard.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cardlistener.CardActionListener
import cardadapter.ReminderViewHolder
import com.prilavel.badesaba.R
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity
import app.calendar.occasioncard.EventCard
import app.notification7.ReminderConstants
import app.model2.Event

open class RemindItemAdapter(
    private val mContext: Context,
    private val mListener: CardActionListener
) :
    RecyclerView.Adapter<ReminderViewHolder>(),
    View.OnClickListener {
    private var dataList: List<Event>? = null
    override fun onCreateViewHolder(group: ViewGroup, i: Int): ReminderViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.card_reminder_item, group, false)
        return ReminderViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        // Visibility is reset before the check because a recycled holder may still show the icon.
        holder.icon.visibility = View.GONE
        if (dataList!![position].showIcon) holder.icon.visibility = View.VISIBLE

        //set text
        val text = getText(position)
        holder.description.text = text

        //set typeLabel
        val type = dataList!![position].type
        val typeView = holder.typeLabel
        // The status circle is hidden by default and shown only for type 1, where its color comes
        // from the event's color value.
        holder.statusIcon.visibility = View.GONE
        when (type) {
            1 -> {
                typeView.text = mContext.getString(R.string.note)
                val statusIcon = holder.statusIcon
                statusIcon.visibility = View.VISIBLE
                setStatusColor(statusIcon, dataList!![position].color)
            }
            2 -> {
                typeView.text = mContext.getString(R.string.event)
            }
            3 -> {
                typeView.text = mContext.getString(R.string.reminder)
            }
        }

        //set background
        if (position % 2 == 1) holder.itemView.setBackgroundResource(R.drawable.card_reminder_item_gray) else holder.itemView.setBackgroundResource(
            R.drawable.card_reminder_item_black
        )
    }

    override fun getItemCount(): Int {
        return if (dataList == null) 0 else dataList!!.size
    }

    private fun getText(position: Int): String {
        return dataList!![position].text
    }

    fun initCategoryList(categoryList: List<Event>?) {
        // Keeps the given list as it is; passing null makes the adapter report no items.
        dataList = categoryList
    }

    private fun setStatusColor(icon: ImageView, statusRemind: Int) {
        // statusRemind indexes ReminderConstants.statusColors, so it must lie within that array.
        // The entry it selects must be a color string that Color.parseColor accepts.
        val shape =
            makeShapeCircle(mContext, Color.parseColor(ReminderConstants.statusColors[statusRemind]), true)
        icon.background = shape
    }

    override fun onClick(view: View) {
        val holder = view.tag as ReminderViewHolder
        val pos = holder.layoutPosition
        val selectedEvent = dataList!![pos]
        val type = selectedEvent.type
        // A type 3 reminder only shows a message. Type 1 opens the event details screen with
        // remind_id, and any other type opens the note details screen with note_Id; both carry the
        // event's id.
        if (type == 3) {
            Toast.makeText(
                (mListener as EventCard).context,
                mListener.context.getString(R.string.reminder_is_not_editable),
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (type == 1) {
                val intent = Intent(
                    (mListener as EventCard).context,
                    ReminderNoteActivity::class.java
                )
                intent.putExtra("keyFragment", "event_details")
                intent.putExtra("remind_id", selectedEvent.id)
                mListener.context.startActivity(intent)
            } else {
                val intent = Intent(
                    (mListener as EventCard).context,
                    ReminderNoteActivity::class.java
                )
                intent.putExtra("keyFragment", "note_details")
                intent.putExtra("note_Id", selectedEvent.id)
                mListener.context.startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun makeShapeCircle(context: Context, colorCode: Int, small: Boolean): ShapeDrawable {
            // The size comes from size_status_icon and is halved with integer division when small,
            // so a 25-pixel dimension becomes 12.
            var dimension = context.resources.getDimension(R.dimen.size_status_icon).toInt()
            if (small) dimension = dimension / 2
            var drawable: ShapeDrawable? = null
            val rect = Rect(30, 30, 30, 30)
            val oval = OvalShape()
            drawable = ShapeDrawable(oval)
            drawable.intrinsicHeight = dimension
            drawable.intrinsicWidth = dimension
            drawable.bounds = rect
            drawable.paint.color = colorCode
            return drawable
        }
    }
}
