/*
 * A RecyclerView adapter that shows one row per LogEntity. submitList swaps the whole backing
 * list, which it holds by reference without copying, and then redraws every row. Each ViewHolder
 * looks up its eight TextViews once, when the row is inflated, and bind fills them with labelled
 * fields and a creation time taken from Epoch.
 */
package com.prilavel.test.ui.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.date.Epoch
import com.prilavel.badesaba.R
import app.log2.LogEntity

class LogAdapter : RecyclerView.Adapter<LogAdapter.ViewHolder>() {

    private var logs: List<LogEntity> = emptyList()


    fun submitList(newLogs: List<LogEntity>) {
        logs = newLogs
        // Redraws every row, even when only one item changed, and gives no per-item animations.
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val eventTypeText: TextView = itemView.findViewById(R.id.eventType)
        private val eventIdText: TextView = itemView.findViewById(R.id.eventId)
        private val sessionText: TextView = itemView.findViewById(R.id.session)
        private val subjectTypeText: TextView = itemView.findViewById(R.id.subjectType)
        private val contextText: TextView = itemView.findViewById(R.id.context)
        private val createdAtText: TextView = itemView.findViewById(R.id.created)
        private val tagText: TextView = itemView.findViewById(R.id.tag)
        private val sizeText: TextView = itemView.findViewById(R.id.size)

        fun bind(log: LogEntity) {
            // The date and the time both come from the same Epoch, so the two always describe the
            // same instant.
            val epoch = Epoch(log.createdAt)
            val date = epoch.toStructMonth()
            val time = epoch.toStructTime()


            eventTypeText.text = "Type: ${log.eventType}"
            eventIdText.text = "ID: ${log.eventId}"
            sessionText.text = "Session: ${log.sessionId}"
            subjectTypeText.text = "Subject: ${log.subjectType}"
            contextText.text = "Context: ${log.context}"
            createdAtText.text =
                "Created: ${date.year}/${date.month}/${date.day} ${time.hour}:${time.minute}:${time.second}"
            tagText.text = "Tag: ${log.tag}"
            // The size label assumes logSize is counted in bytes.
            sizeText.text = "Size: ${log.logSize} bytes"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_log, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always within 0 until logs.size because getItemCount returns that size.
        holder.bind(logs[position])
    }

    override fun getItemCount() = logs.size
}
