package app.eventsupport

import android.content.Context
import android.view.View
import app.calendar.event.EventRecurrenceModel
import app.calendar.month.MonthEventsLoader
import app.calendar.month.ObserveEventsInRange
import app.date.Epoch
import app.events.sync.EventRepository
import calendar2.MonthCalendar
import com.prilavel.badesaba.databinding.ItemCalenderInfo3CardEventBinding
import com.prilavel.card.managecard.bigcard.adapter.SessionsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventCardHolder(val context: Context, itemView: View) {

    val binding = ItemCalenderInfo3CardEventBinding.bind(itemView)
    /**
     * Must be assigned before the first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionsAdapter: SessionsAdapter
    val items = arrayListOf<Any>()
    private val scope = MainScope()
    private var sessionJob: Job? = null

    /**
     * Reloads the sessions of the shown day: its events that the user has not rejected, of which
     * the first four are kept and three listed. The title, separator and arrow show only when there
     * is one; show-more only above three.
     */
    fun updateSession() {
        binding.calendarInfo2CardSession.visibility = View.VISIBLE
        items.clear()
        val day = Epoch(MonthCalendar.getInstance(context).getConvertedDate(0).computeStartMillis())
        val loader = MonthEventsLoader(dagger.Lazy { ObserveEventsInRange(EventRepository.fromContext(context)) })
        sessionJob?.cancel()
        sessionJob = scope.launch {
            val events = withContext(Dispatchers.IO) { FilteredEventsLoader(loader, day).invoke() }
            items.clear()
            items.addAll(events.take(4))
            val shown = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.tvSessionTitle.visibility = shown
            binding.calendarInfo2ViewFifthSeparator.visibility = shown
            binding.fiArrowLeftSession.visibility = shown
            binding.tvShowMoreSession.visibility = if (items.size > 3) View.VISIBLE else View.GONE
            sessionsAdapter.setEventsList(ArrayList(items.take(3).map { it as EventRecurrenceModel }))
        }
    }
}
