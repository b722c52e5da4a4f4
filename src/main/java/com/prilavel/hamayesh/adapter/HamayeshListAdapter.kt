/*
 * Shows conference entries in a RecyclerView row by row, with subject, price, start date, place
 * and an optional image loaded through Glide. When the adapter is built, it scans the stored
 * reminders once and writes a matching reminder's id into each entry's alarm field. Binding reads
 * that field to choose the bell icon. Tapping the bell uses the same field to open
 * ReminderNoteActivity, either to add a reminder or to show the existing one. Row taps go to the
 * supplied click listener, and the share icon sends a text summary.
 */
package com.prilavel.hamayesh.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity
import com.prilavel.hamayesh.model.HamayeshStruct

import com.prilavel.badesaba.R

import reminder.ReminderStore
import unnamed.ActivityNavigator

import java.util.ArrayList

class HamayeshListAdapter(
    private val mContext: Context,
    private val alldata: ArrayList<HamayeshStruct>,
    private val hamayeshList_manageClick: HamayeshClickListener
) : RecyclerView.Adapter<HamayeshListAdapter.HamayeshViewHolder>() {

    /**
     * Matching runs before any row is bound, so the first icons already reflect linked reminders;
     * this adapter sets alarm nowhere else.
     */
    init {
        checkRemindID()
    }

    // Links every item to an existing reminder whose tag contains the item's reminder tag
    private fun checkRemindID() {
        val source = ReminderStore.getSource()
        ReminderStore.loadRecords(source)
        val eventRecords = ReminderStore.findRecords("")

        for (i in alldata.indices) {
            val remind = getTagRemind(i)
            // The loop never breaks, so when several records contain the tag the last one in list
            // order wins; entries with no match keep their current alarm value.
            for (k in eventRecords.indices) {
                if (eventRecords[k].tag.contains(remind)) {
                    alldata[i].alarm = eventRecords[k].id
                }
            }
        }
    }

    /**
     * Each date part goes through toInt, so an entry "Expo" starting year 1402, month 5, day 3
     * yields "Expo-(1402/5/3)"; this string is both the add_event title and the text searched for,
     * so the two uses must stay in step.
     */
    private fun getTagRemind(id: Int): String {
        val year = alldata[id].start_year.toInt()
        val month = alldata[id].start_month.toInt()
        val day = alldata[id].start_day.toInt()
        val dateStr = "$year/$month/$day"

        return alldata[id].subject + "-($dateStr)"
    }

    /**
     * Callers treat -1L as no linked reminder and any other value as a reminder id.
     */
    private fun isAdd(numItem: Int): Long {
        return alldata[numItem].alarm
    }

    private fun manageIconRemind(holder: HamayeshViewHolder, i: Int) {
        if (isAdd(i) == -1L) {
            holder.remindIcon.setImageDrawable(mContext.resources.getDrawable(R.drawable.hamayesh_bell))
        } else {
            holder.remindIcon.setImageDrawable(mContext.resources.getDrawable(R.drawable.hamayesh_bell_add))
        }
    }

    /**
     * Without a reminder the activity opens its add_event screen prefilled with the tag; otherwise
     * it opens event_details for the stored id.
     */
    private fun manageRemindSetting(numItem: Int) {
        val idRemind: Long = isAdd(numItem)

        val intent = Intent(mContext, ReminderNoteActivity::class.java)
        if (idRemind == -1L) {
            val tag: String = getTagRemind(numItem)
            intent.putExtra("keyFragment", "add_event")
            intent.putExtra("event_title", tag)
        } else {
            intent.putExtra("keyFragment", "event_details")
            intent.putExtra("remind_id", idRemind)
        }
        mContext.startActivity(intent)
    }

    private fun shareText(numItem: Int) {
        // Unlike getTagRemind, this uses the raw date values without toInt.
        val date = alldata[numItem].start_year.toString() + "/" + alldata[numItem].start_month + "/" + alldata[numItem].start_day

        val shareBodyText =
            " ♦  ${alldata[numItem].subject}\n\n${mContext.getString(R.string.hamayesh_dateTitle)}$date\n${mContext.getString(R.string.hamayesh_place)}${alldata[numItem].place}"
        ActivityNavigator.share(mContext, shareBodyText, mContext.getString(R.string.app_name))
    }

    override fun getItemCount(): Int = alldata.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): HamayeshViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_hamayesh_layout, viewGroup, false)
        return HamayeshViewHolder(this, v)
    }

    override fun onBindViewHolder(holder: HamayeshViewHolder, i: Int) {
        holder.subjectText.text = alldata[i].subject
        holder.priceText.text = "${alldata[i].price}"
        val date = "${alldata[i].start_year}/${alldata[i].start_month}/${alldata[i].start_day}"
        holder.dateText.text = date
        holder.placeText.text = alldata[i].place

        // An empty image string shows no_image directly; otherwise Glide loads at the dimen sizes
        // and shows no_image until the load finishes.
        if (alldata[i].image != "") {
            Glide.with(mContext)
                .load(alldata[i].image)
                .override(mContext.resources.getDimension(R.dimen.imageHamayeshWidth).toInt(), mContext.resources.getDimension(R.dimen.imageHamayeshHeight).toInt())
                .placeholder(R.drawable.no_image)
                .into(holder.image)
        } else {
            holder.image.setImageDrawable(mContext.resources.getDrawable(R.drawable.no_image))
        }

        // The icon is reset on every bind because a recycled row may still show the previous
        // entry's bell.
        manageIconRemind(holder, i)
    }

    /**
     * One conference row: a tap on the row opens its details, the bell adds or opens its reminder,
     * the share icon shares its subject, date and place.
     */
    class HamayeshViewHolder(adapter: HamayeshListAdapter, view: View) : RecyclerView.ViewHolder(view) {
        val subjectText: TextView = view.findViewById(R.id.hamayesh_subject)
        val priceText: TextView = view.findViewById(R.id.hamayesh_price)
        val dateText: TextView = view.findViewById(R.id.hamayesh_date)
        val placeText: TextView = view.findViewById(R.id.hamayesh_place)
        val image: ImageView = view.findViewById(R.id.hamayesh_image)
        val remindIcon: ImageView = view.findViewById(R.id.hamayesh_remind)

        init {
            view.setOnClickListener {
                // The position is read at click time, so a recycled holder reports the entry it
                // currently shows.
                adapter.hamayeshList_manageClick.itemClick(adapter.alldata[bindingAdapterPosition])
            }
            remindIcon.setOnClickListener { adapter.manageRemindSetting(bindingAdapterPosition) }
            view.findViewById<View>(R.id.hamayesh_share).setOnClickListener {
                adapter.shareText(bindingAdapterPosition)
            }
        }
    }
}
