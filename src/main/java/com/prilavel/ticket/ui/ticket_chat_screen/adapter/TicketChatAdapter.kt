/*
 * Keeps a ticket's conversation as one list of TimedEntry items and shows each one as a user text,
 * support text, user file or support file row. getItemViewType maps the entry's subtype to a type
 * constant, onCreateViewHolder inflates the matching layout and onBindViewHolder casts the holder
 * back, so all three must agree for every subtype. User rows show a send status and call
 * retryToSendMessage when tapped in the Resend state. Support rows render HTML and send link taps
 * through one shared DeviceInfoLinkMovementMethod. Image taps report the file URL through
 * onImageClick, and long presses on text copy the label.
 */
package com.prilavel.ticket.ui.ticket_chat_screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SupportMessageItemLayoutBinding
import com.prilavel.badesaba.databinding.UserFileMessageItemLayoutBinding
import com.prilavel.badesaba.databinding.UserMessageItemLayoutBinding
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView

import app.ui.coroutines.copyToClipboard
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.ui.coroutines.showLongToast

import app.chat.MessageStatus

import app.support2.SupportFileMessage
import app.support2.SupportMessage
import app.support2.TimedEntry
import app.support2.UserFileMessage
import app.support2.UserMessage

import app.theme.apply.ThemeResourceManager

class TicketChatAdapter(
    private val context: Context,
    val retryToSendMessage: (TimedEntry) -> Unit,
    val onImageClick: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private, so it changes only through the methods below. addMessage and updateMessage keep it
     * in ascending timestamp order, while addLastMessages appends without sorting.
     */
    private val messages: MutableList<TimedEntry> = ArrayList()
    /**
     * Created on first use and then shared by every support row that shows a label.
     */
    private val movementCheck by lazy {
        DeviceInfoLinkMovementMethod(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USER -> {
                val binding = UserMessageItemLayoutBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.user_message_item_layout, parent, false
                    )
                )
                UserMessageViewHolder(binding)
            }

            TYPE_SUPPORT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.support_message_item_layout, parent, false)
                SupportMessageViewHolder(view)
            }

            TYPE_USER_FILE -> {
                val binding = UserFileMessageItemLayoutBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.user_file_message_item_layout, parent, false
                    )
                )
                UserFileMessageViewHolder(binding)
            }

            TYPE_SUPPORT_FILE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.support_file_message_item_layout, parent, false)
                SupportFileMessageViewHolder(view)
            }

            else -> {
                val binding2 = SupportMessageItemLayoutBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.support_message_item_layout, parent, false
                    )
                )
                ThemeResourceManager.getInstance()
                    .applyThemeByName(binding2.root, "support_message_item_layout")
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.support_message_item_layout, parent, false)
                SupportMessageViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for this position's view
        // type. A mismatched mapping fails with ClassCastException.
        when (val item = messages[position]) {
            is UserMessage -> (holder as UserMessageViewHolder).bind(item)
            is SupportMessage -> (holder as SupportMessageViewHolder).bind(item)
            is UserFileMessage -> (holder as UserFileMessageViewHolder).bind(item)
            is SupportFileMessage -> (holder as SupportFileMessageViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, which compiles only because TimedEntry's subtypes are
        // sealed. A new subtype needs a branch here, in onBindViewHolder and in
        // onCreateViewHolder.
        return when (messages[position]) {
            is UserMessage -> TYPE_USER
            is SupportMessage -> TYPE_SUPPORT
            is UserFileMessage -> TYPE_USER_FILE
            is SupportFileMessage -> TYPE_SUPPORT_FILE
        }
    }

    fun addMessage(message: TimedEntry) {
        // A status update of a listed entry (same timestamp) replaces it instead of adding a row.
        if (messages.any { it.timestamp == message.timestamp }) return updateMessage(message)
        messages.add(message)
        messages.sortWith(compareBy { it.timestamp })
        // Sorting can move the new entry anywhere, so an identity search finds where it ended up.
        // For example, timestamps 10 and 30 plus a new 20 notify index 1.
        notifyItemInserted(messages.indexOfFirst { it === message })
    }


    fun updateMessage(message: TimedEntry) {
        // An entry with the same timestamp is replaced; otherwise the message is added
        val messageIndex =
            messages.find { it.timestamp == message.timestamp }

        // A replacement keeps its position and needs no re-sort, while an add re-sorts. Either way
        // the whole list is redrawn because the changed index is not tracked.
        if (messageIndex == null)
            messages.add(message).run {
                messages.sortWith(compareBy { it.timestamp })
            }
        else
            messages[messages.indexOf(messageIndex)] = message

        notifyDataSetChanged()
    }

    fun addLastMessages(messages: List<TimedEntry>) {
        // The entries go after the current ones in the given order, with no sort or timestamp
        // check. The list stays ordered only if no passed timestamp is earlier than the current
        // last one. start is read before addAll so that the range notification covers exactly the
        // new rows.
        val start = this.messages.size
        this.messages.addAll(messages)
        notifyItemRangeInserted(start, messages.size)
    }

    /**
     * Returns -1 when the list is empty.
     */
    fun getLastMessageIndex(): Int {
        return messages.lastIndex
    }

    inner class UserMessageViewHolder(private val binding: UserMessageItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: UserMessage) {
            updateMessageStatus(binding, message)
            // Listeners are reset on every bind because holders are recycled. The lambda captures
            // this bind's message, and a tap retries only while its status is Resend.
            binding.root.setOnClickListener {
                if (message.status == MessageStatus.Resend)
                    retryToSendMessage(message)
            }
            binding.tvUserMessage.text = message.label
            // Copies the plain label and returns true so the long press is consumed.
            binding.tvUserMessage.setOnLongClickListener { view ->
                val viewContext = view.context
                copyToClipboard(viewContext, message.label)
                viewContext.showLongToast(viewContext.getString(R.string.copied_message))
                true
            }
        }
    }

    inner class SupportMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val message: TextView = itemView.findViewById(R.id.tvSupportMessage)
        private val tvDateTime: IranSansLightTextView =
            itemView.findViewById(R.id.tvMessageSendTime)

        fun getMessage() = message

        fun bind(message: SupportMessage) {
            // The theme is applied by layout name on every bind, not once when the holder is
            // created.
            ThemeResourceManager.getInstance()
                .applyThemeByName(itemView, "support_message_item_layout")
            tvDateTime.text = message.date
            // The label is parsed as HTML, and movementCheck makes its links react to taps through
            // DeviceInfoLinkMovementMethod.
            getMessage().text =
                HtmlCompat.fromHtml(message.label, HtmlCompat.FROM_HTML_MODE_LEGACY)
            getMessage().movementMethod = movementCheck
            // Copies message.label as received, so any HTML markup is copied rather than the
            // rendered text.
            getMessage().setOnLongClickListener {
                copyToClipboard(getMessage().context, message.label)
                getMessage().context.showLongToast(
                    getMessage().context.getString(R.string.copied_message)
                )
                true
            }
        }
    }

    inner class UserFileMessageViewHolder(private val binding: UserFileMessageItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            message: UserFileMessage,
        ) {

            updateUserFileMessageStatus(binding, message)

            Glide.with(context)
                .load(message.fileUrl)
                .placeholder(2131232038)
                .into(binding.ivFile)

            binding.root.setOnClickListener {
                if (message.status == MessageStatus.Resend)
                    retryToSendMessage(message)
            }

            binding.ivFile.setOnClickListener {
                onImageClick(message.fileUrl)
            }

            val label = message.label

            // Both branches set visibility because a recycled holder may still be hidden or shown
            // from an earlier message.
            if (label.isEmpty()) {
                binding.run { tvUserMessage.setGone() }
            } else {
                binding.run {
                    tvUserMessage.setVisible()
                    tvUserMessage.text = label
                    tvUserMessage.setOnLongClickListener { view ->
                        val viewContext = view.context
                        copyToClipboard(viewContext, message.label)
                        viewContext.showLongToast(viewContext.getString(R.string.copied_message))
                        true
                    }
                }
            }
        }
    }

    inner class SupportFileMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvDateTime: TextView = itemView.findViewById(R.id.tvMessageSendTime)
        private val ivFile: ImageView = itemView.findViewById(R.id.ivFile)
        private val tvMessage: TextView = itemView.findViewById(R.id.tvSupportMessage)

        fun bind(
            message: SupportFileMessage,
        ) {
            ThemeResourceManager.getInstance()
                .applyThemeByName(itemView, "support_file_message_item_layout")
            tvDateTime.text = message.date

            Glide.with(context)
                .load(message.fileUrl)
                .placeholder(2131232038)
                .into(ivFile)

            // The click passes the raw fileUrl, the same value Glide loads above.
            ivFile.setOnClickListener {
                onImageClick(message.fileUrl)
            }

            val label = message.label

            // As in the user file row, visibility is set in both branches so a recycled row does
            // not keep a stale state.
            if (label.isEmpty()) {
                tvMessage.setGone()
            } else {
                tvMessage.setVisible()
                tvMessage.text = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvMessage.movementMethod = movementCheck
                // Like the support text row, this copies the HTML source of the label, not the
                // rendered text.
                tvMessage.setOnLongClickListener {
                    copyToClipboard(tvMessage.context, message.label)
                    tvMessage.context.showLongToast(
                        tvMessage.context.getString(R.string.copied_message)
                    )
                    true
                }
            }
        }
    }

    /**
     * The when result becomes tvStatus's text. Each branch also sets the icon and colour.
     */
    private fun updateMessageStatus(
        binding: UserMessageItemLayoutBinding,
        userMessage: UserMessage
    ) {
        // Sent and Sending colour the status with yellow_clear_pure, while Resend and TicketClosed
        // use main_action_color. Only Sent and Resend show the fiStatus icon, as a tick or a
        // refresh glyph, and only Sent shows the message date instead of a fixed string.
        binding.tvStatus.text = when (userMessage.status) {
            MessageStatus.Sent -> {
                // The also block makes the icon visible before the string is assigned, and the
                // string itself passes through unchanged.
                binding.fiStatus.text = context.resources.getString(R.string.font_tick)
                    .also { binding.fiStatus.setVisible() }

                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.yellow_clear_pure)
                )

                userMessage.date
            }

            MessageStatus.Sending -> {
                binding.fiStatus.setGone()
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.yellow_clear_pure)
                )
                context.resources.getString(R.string.sending_title)
            }

            MessageStatus.Resend -> {
                binding.fiStatus.text = context.resources.getString(R.string.refresh_title)
                    .also { binding.fiStatus.setVisible() }
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.main_action_color)
                )
                context.resources.getString(R.string.sending_error)
            }

            MessageStatus.TicketClosed -> {
                binding.fiStatus.setGone()
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.main_action_color)
                )
                context.resources.getString(R.string.ticket_closed)
            }
        }
    }

    /**
     * Uses the same status mapping as updateMessageStatus for file rows, but makes the icon
     * visible in a separate step before setting its text.
     */
    private fun updateUserFileMessageStatus(
        binding: UserFileMessageItemLayoutBinding,
        userFileMessage: UserFileMessage
    ) {
        binding.tvStatus.text = when (userFileMessage.status) {
            MessageStatus.Sent -> {
                binding.fiStatus.setVisible()
                binding.fiStatus.text = context.resources.getString(R.string.font_tick)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.yellow_clear_pure)
                )

                userFileMessage.date
            }

            MessageStatus.Sending -> {
                binding.fiStatus.setGone()
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.yellow_clear_pure)
                )
                context.resources.getString(R.string.sending_title)
            }

            MessageStatus.Resend -> {
                binding.fiStatus.setVisible()
                binding.fiStatus.text = context.resources.getString(R.string.refresh_title)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.main_action_color)
                )
                context.resources.getString(R.string.sending_error)
            }

            MessageStatus.TicketClosed -> {
                binding.fiStatus.setGone()
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.main_action_color)
                )
                context.resources.getString(R.string.ticket_closed)
            }
        }
    }

    /**
     * View-type ids. Any distinct values work as long as getItemViewType and onCreateViewHolder
     * use the same ones.
     */
    private companion object {
        const val TYPE_USER = 1
        const val TYPE_SUPPORT = 2
        const val TYPE_USER_FILE = 3
        const val TYPE_SUPPORT_FILE = 4
    }
}
