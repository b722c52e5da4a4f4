package app.eventsupport

import android.content.Context
import android.view.View
import com.prilavel.badesaba.databinding.ItemCalenderInfo3CardEventBinding
import com.prilavel.card.managecard.bigcard.adapter.SessionsAdapter

class EventCardHolder(val context: Context, itemView: View) {

    val binding = ItemCalenderInfo3CardEventBinding.bind(itemView)
    /**
     * Must be assigned before the first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionsAdapter: SessionsAdapter
    val items = arrayListOf<Any>()

}
