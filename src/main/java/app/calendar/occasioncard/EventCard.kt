/*
 * Lists the selected day's events, reminder notes and, when calendar sync is on, synced calendar
 * events, plus a sessions list managed by EventCardHolder. createView binds the layout and creates
 * both adapters, so it must run before initialize, which uses them. initialize picks the day,
 * rebuilds remindList in a fixed order, shows at most MAX_ITEM_SHOW rows, toggles the title and
 * show-more views, then asks the holder to refresh sessions. onUpdate with "eventCard" or
 * "ShowRemind", onDateChanged and onDayClick all rerun initialize. Clicks log an analytics event
 * and open the related screen or the events list.
 */
package app.calendar.occasioncard

import unnamed.Analytics2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarController
import calendar2.MonthCalendar
import app.card3.BigCard
import app.date.StructDate
import app.events3.EventRepository
import app.eventsupport.EventCardHolder
import app.location3.AppSettings
import app.model2.Event
import cardlistener.CardActionListener
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemCalenderInfo3CardEventBinding
import com.prilavel.base.util.manageuri.CalendarUriHandler
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import com.prilavel.card.managecard.bigcard.adapter.RemindItemAdapter
import com.prilavel.card.managecard.bigcard.adapter.SessionsAdapter
import com.prilavel.myToday.ui.activity.MyTodayActivity
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity
import java.lang.ref.WeakReference
import kotlin.math.min

@SuppressLint("NonConstantResourceId")
public class EventCard(
    context: Context?,
    container: LinearLayout?
) : BigCard(context, container), View.OnClickListener, CardActionListener {
    /**
     * Receives this card as its CardActionListener and gets a new capped list on each initialize.
     */
    private lateinit var remindItemAdapter: RemindItemAdapter
    /**
     * Rebuilt from an empty list on every initialize, so earlier results never carry over.
     */
    private var remindList: ArrayList<Event>? = null
    /**
     * Owns the session list's binding and adapter; initialize ends by calling its updateSession.
     */
    private lateinit var sessionUtil: EventCardHolder
    private lateinit var binding: ItemCalenderInfo3CardEventBinding

    public override fun createView() {
        view = LayoutInflater.from(context)
            .inflate(R.layout.item_calender_info3_card_event, container, false)
        binding = ItemCalenderInfo3CardEventBinding.bind(view)
        binding.viewEventCardTitleClick.setOnClickListener(this)
        binding.fiMore.setOnClickListener(this)
        binding.tvSessionTitle.setOnClickListener(this)
        binding.tvReminderNoteTitle.setOnClickListener(this)
        binding.tvShowMoreSession.setOnClickListener(this)
        binding.tvShowMoreRemind.setOnClickListener(this)
        binding.calenderInfo3RvEvent.apply {
            setLayoutManager(LinearLayoutManager(context))
            setHasFixedSize(true)
            // Nested scrolling is off so the list does not run its own nested scroll inside the
            // card.
            setNestedScrollingEnabled(false)
            remindItemAdapter = RemindItemAdapter(context, this@EventCard)
            setAdapter(remindItemAdapter)
        }
        sessionUtil = EventCardHolder(context, view)
        sessionUtil.binding.rvEvent.apply {
            // The click callback's id arrives untyped and is cast to Number before toLong, so any
            // non-Number value throws ClassCastException.
            val sessionsAdapter = SessionsAdapter(this@EventCard.context) { eventId -> openEventDetail((eventId as Number).toLong()) }
            val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
            // The adapter is stored on the holder first because setAdapter below reads it back
            // from there.
            sessionUtil.sessionsAdapter = sessionsAdapter
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
            setAdapter(sessionUtil.sessionsAdapter)
        }
    }

    public override fun onDateChanged() {
        onUpdate("eventCard")
    }

    public override fun onDestroyView() {
        // Clears only the static reference; this card registers no receivers to undo.
        cardInstance = null
    }

    public override fun onUpdate(type: String) {
        // Case-sensitive match on two tags; any other type is ignored.
        if (type.equals("eventCard") || type.equals("ShowRemind")) initialize()
    }

    override fun onDayClick() {
        initialize()
    }

    /**
     * Removing this card needs no cleanup here.
     */
    public override fun onRemove(cardId: String?) {}
    override fun initialize() {
        binding.calendarInfo2CardEvent.setVisibility(View.VISIBLE)
        remindList = ArrayList()
        var eventDate: StructDate
        // moodCalender 0 takes the month view's converted date; any other value takes the
        // controller's display date at its selected index.
        eventDate = if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getConvertedDate(0)
        } else {
            val calendarController = CalendarController.getInstance(context)
            calendarController.getDisplayDate(
                calendarController.selectedIndex,
                0
            )
        }
        if (remindList != null) {
            val eventRepository = EventRepository(context)
            // The order of these calls is the display order: events first, then notes, then synced
            // events, and the cap below drops from the end. With 8 events, 4 notes and 3 synced
            // items (15 in all), the list shows the 8 events and the first 2 notes.
            remindList?.addAll(eventRepository.searchByDate("", eventDate))

            val noteRepository = EventRepository(context)
            remindList?.addAll(noteRepository.addReminderNotes(eventDate))

            if (AppSettings.getInstance(context).isSyncCalendar) {
                remindList?.addAll(noteRepository.addSyncCalendarEvents(eventDate))
            }
        }
        if (remindList != null && !remindList!!.isEmpty()) {
            binding.tvReminderNoteTitle.setVisibility(View.VISIBLE)
            binding.fiArrowLeft.setVisibility(View.VISIBLE)
        } else {
            binding.tvReminderNoteTitle.setVisibility(View.GONE)
            binding.fiArrowLeft.setVisibility(View.GONE)
        }
        // The show-more link and separator appear only above the cap: 10 items hide them, 11 show
        // them.
        if ((remindList?.size ?: 0) <= MAX_ITEM_SHOW) {
            binding.tvShowMoreRemind.setVisibility(View.GONE)
            binding.remindSeparator.setVisibility(View.GONE)
        } else {
            binding.tvShowMoreRemind.setVisibility(View.VISIBLE)
            binding.remindSeparator.setVisibility(View.VISIBLE)
        }
        // take returns a new list of at most MAX_ITEM_SHOW items, so the adapter never holds
        // remindList itself.
        remindItemAdapter.initCategoryList(
            remindList?.let { it.take(min(it.size, MAX_ITEM_SHOW)) } ?: ArrayList()
        )
        remindItemAdapter.notifyDataSetChanged()
        sessionUtil.updateSession()
    }

    /**
     * Opens the tapped session's event on the shown day (the merged CalendarClickLambda's kind 0,
     * here as its caller's own). When moodCalender is 0 the date comes from MonthCalendar,
     * otherwise from the controller's selected index; it goes as epoch millis, which the events
     * screen's "date" parameter reads as a number.
     */
    private fun openEventDetail(eventId: Long) {
        val structDate = if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getConvertedDate(0)
        } else {
            val calendarController = CalendarController.getInstance(context)
            calendarController.getDisplayDate(calendarController.selectedIndex, 0)
        }
        // Builds an events detail link with event_id and date query parameters.
        val uri = Uri.parse("badesaba://events/detail?event_id=$eventId&date=${structDate.getEpochMillis()}")
        Log.d("moon", "getOpenEventDetail: $uri")
        // ACTION_VIEW goes to whichever activity handles the link's scheme; startActivity throws
        // ActivityNotFoundException if none does.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    public override fun onClick(v: View) {
        // Created on every click, though only the two events-list branches use it.
        val uriHandler = CalendarUriHandler(
            context
        )
        if(v.id == R.id.viewEventCardTitleClick) {
            Analytics2.logClickEvent("Calendar", "EventCard_MyToday", null)
            context.startActivity(Intent(context, MyTodayActivity::class.java))
        }
        else if (v.id == R.id.tvSessionTitle) {
            Analytics2.logClickEvent("Calendar", "EventCard_Session", null)
            uriHandler.openEventsList()
        } else if (v.id == R.id.tvReminderNoteTitle) {
            Analytics2.logClickEvent("Calendar", "EventCard_ReminderNote", null)
            val intent = Intent(context, ReminderNoteActivity::class.java)
            intent.putExtra("keyFragment", "main")
            context.startActivity(intent)
        } else if (v.id == R.id.tvShowMoreSession) {
            Analytics2.logClickEvent("Calendar", "EventCard_ShowMore", null)
            uriHandler.openEventsList()
        } else if (v.id == R.id.tvShowMoreRemind) {
            // Shares its analytics label with the sessions show-more, but opens the reminder
            // screen's event_list fragment with the DAILY type, whereas the title opens its main
            // fragment.
            Analytics2.logClickEvent("Calendar", "EventCard_ShowMore", null)
            val sendIntent = Intent(context, ReminderNoteActivity::class.java)
            sendIntent.putExtra("keyFragment", "event_list")
            sendIntent.putExtra("event_list_type", "DAILY")
            context.startActivity(sendIntent)
        } else if (v.id == R.id.fiMore) {
            logMoreClick("eventCard")
        }
    }

    /**
     * Logs the long press and returns false.
     */
    public override fun onLongClick(v: View): Boolean {
        logLongClick("eventCard")
        return false
    }

    companion object {
        var cardInstance: WeakReference<EventCard>? = null
        /**
         * Caps the reminder rows passed to the adapter and sets the count above which show-more
         * appears.
         */
        const val MAX_ITEM_SHOW = 10
    }
}
