/*
 * Renders support tickets as RecyclerView rows and handles taps on them. onBindViewHolder fills
 * each recycled row from ticketList in a fixed order: unread mark, status styling, texts, then
 * click listeners. Closed tickets get half opacity, a green card stroke and the closed-status
 * group, while other tickets stay fully opaque. Tapping a row reports it through onSelectedTicket,
 * marks it read and rebinds it; tapping the ticket number copies its tracking code.
 */
package com.prilavel.ticket.ui.tickets_list_screen.adapter

import android.content.Context
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import unnamed.MainApplication2
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemTicketBinding
import com.prilavel.ticket.data.model.TicketModel
import app.ui.coroutines.setGone
import app.ui.coroutines.setInvisible
import app.ui.coroutines.setVisible
import app.ui.coroutines.showLongToast
import app.ticket.parcel.ItemStatus

class TicketListAdapter(
    val context: Context?,
    var ticketList: List<TicketModel>,
    private val onSelectedTicket: (Int, String) -> Unit
) : RecyclerView.Adapter<TicketListAdapter.TicketListViewHolder>() {

    /**
     * Every row is redrawn, because no per-item difference is computed.
     */
    fun update(ticketList: List<TicketModel>) {
        this.ticketList = ticketList
        notifyDataSetChanged()
    }

    /**
     * A closed status gives the date alpha 0.5 and a green stroke; any other status gives alpha
     * 1.0 and the ticket_title color.
     */
    private fun matchElementsAlphaWithTicketStatus(
        ticketItem: TicketModel,
        viewHolder: TicketListViewHolder
    ) {
        if (ticketItem.status == ItemStatus.CLOSED.value) {
            viewHolder.binding.run {
                tvTicketDate.alpha = TICKET_TITLE_CLOSE_ALPHA
                cdTicketItemRoot.strokeColor =
                    ContextCompat.getColor(root.context, R.color.green)
            }
        } else {
            viewHolder.binding.run {
                tvTicketDate.alpha = TICKET_TITLE_OPEN_ALPHA
                cdTicketItemRoot.strokeColor =
                    ContextCompat.getColor(root.context, R.color.ticket_title)
            }
        }
    }

    private fun setOnClickListeners(
        viewHolder: TicketListViewHolder,
        ticketItem: TicketModel,
        position: Int
    ) {
        viewHolder.binding.run {
            tvTicketNumber.setOnClickListener {
                // The item is read at the position captured at bind time, and only when the tap
                // happens.
                val ticketTrackingNumber = ticketList[position].trackingCode
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = ticketTrackingNumber
                context?.run {
                    // A right-to-left mark keeps the message laid out right to left
                    showLongToast("\u200f${getString(R.string.ticket_number_copied, ticketTrackingNumber)}")
                }
            }
            root.setOnClickListener {
                // The callback runs first, with the item's id and status; the row is then rebound
                // so onBindViewHolder recomputes the unread mark from hasReadMessages.
                onSelectedTicket.invoke(ticketItem.id, ticketItem.status)
                ticketList[position].markAsRead()
                notifyItemChanged(position)
            }
        }
    }

    private fun setTexts(viewHolder: TicketListViewHolder, ticketItem: TicketModel) {
        viewHolder.binding.run {
            tvTicketTitle.text = ticketItem.title
            tvTicketTitle.isSelected = true
            MainApplication2.getAppContext().resources.apply {
                // Builds "<date label> day monthName year". The month is 1-based, so month 3 picks
                // index 2 of the month-name array, and a month outside the array's range throws.
                tvTicketDate.text = StringBuilder()
                    .append("${getString(R.string.date)}")
                    .append(" ")
                    .append(ticketItem.createdDate.day)
                    .append(" ")
                    .append(getStringArray(R.array.miladiMonts)[ticketItem.createdDate.month - 1])
                    .append(" ")
                    .append(ticketItem.createdDate.year)
            }
            tvTicketNumber.text =
                root.context.getString(
                    R.string.ticket_number,
                    ticketItem.trackingCode
                )
        }
    }

    private fun setTicketStatusImage(viewHolder: TicketListViewHolder, ticketStatus: String) {
        viewHolder.binding.run {
            // Exactly one of the closed group and the open icon is shown, chosen by comparing the
            // status with ItemStatus.CLOSED.value.
            if (ticketStatus == ItemStatus.CLOSED.value) {
                groupTicketClosed.setVisible()
                ivTicketOpen.setInvisible()
            } else {
                groupTicketClosed.setGone()
                ivTicketOpen.setVisible()
            }
        }
    }

    private fun setUiAccordingToStatus(
        viewHolder: TicketListViewHolder,
        ticketItem: TicketModel
    ) {
        viewHolder.binding.run {
            // supportResponse is parsed as compact-mode HTML, so any markup shows as styled text,
            // not raw tags.
            tvSupportResponseStatus.text =
                HtmlCompat.fromHtml(
                    ticketItem.supportResponse,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            // This is the same status test as in matchElementsAlphaWithTicketStatus, so the title,
            // arrow and date share one alpha.
            val alpha = if (ticketItem.status == ItemStatus.CLOSED.value) {
                TICKET_TITLE_CLOSE_ALPHA
            } else {
                TICKET_TITLE_OPEN_ALPHA
            }
            tvTicketTitle.alpha = alpha
            ivArrowLeft.alpha = alpha
            matchElementsAlphaWithTicketStatus(ticketItem, viewHolder)
            setTicketStatusImage(viewHolder, ticketItem.status)
        }
    }

    override fun getItemCount(): Int = ticketList.size

    class TicketListViewHolder(val binding: ItemTicketBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketListViewHolder {
        val binding =
            ItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketListViewHolder, position: Int) {
        val ticketItem = ticketList[position]
        // Visibility is set on every bind because holders are recycled and may still show an
        // earlier ticket's state.
        holder.binding.ivUnreadMark.isVisible = !ticketItem.hasReadMessages
        Glide.with(holder.binding.root.context).load(R.drawable.ic_user_unread_background)
            .into(holder.binding.ivUnreadMark)
        setUiAccordingToStatus(holder, ticketItem)
        setTexts(holder, ticketItem)
        // Listeners are reattached on every bind, so the lambdas capture this row's item and
        // position.
        setOnClickListeners(holder, ticketItem, position)

    }

    companion object {
        private const val TICKET_TITLE_CLOSE_ALPHA = 0.5F
        private const val TICKET_TITLE_OPEN_ALPHA = 1.0F
    }
}
