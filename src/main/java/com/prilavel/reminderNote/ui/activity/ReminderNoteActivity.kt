/*
 * Decides which reminder or note screen to show when the activity starts. It also seeds the
 * occasion table with default rows and cancels a reminder notification. onCreate runs these steps
 * in a fixed order: addDefaultOccasionTableItem, then initBundle, then removeRemindNotification.
 * initBundle fills the private fields from either a trimmed data URI or the intent extras, and
 * initShowFragment then picks a fragment from tab. Some URIs are passed on to EventsActivity, and
 * this activity finishes. Every fragment change goes through switchFragment into R.id.container,
 * and onBackPressed lets the fragment in that container handle back in its search or edit modes.
 */
package com.prilavel.reminderNote.ui.activity

import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragmentFactory
import app.reminder2.AddReminderFragmentFactory
import android.app.NotificationManager
import android.content.ContentValues
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.calendar.CalendarController
import com.google.android.material.R
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import com.prilavel.events.presentation.ui.activity.EventsActivity
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import com.prilavel.reminderNote.ui.main.ReminderNoteFragment
import com.prilavel.reminderNote.ui.note.details.NoteFragment
import com.prilavel.reminderNote.ui.note.list.NoteListFragment
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OccasionTable
import app.date.StructDate
import app.date.StructDay
import calendar2.MonthCalendar
import app.calendar.model.CalendarEntry
import org.jsoup.Jsoup
import app.ui.widget.ToolbarBackListener
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint
class ReminderNoteActivity : Hilt_ReminderNoteActivity(), FragmentSwitchListener {

    /**
     * Holds one of the companion's fragment tag values, read from extras or the URI's tab query;
     * null or an unknown value makes initShowFragment fall back to ReminderNoteFragment.
     */
    private var tab: String? = null
    /**
     * Stays 0 unless the extras set it. The extras default it to -1; openAddFragment treats either
     * as no id.
     */
    private var reminderId: Long = 0
    /**
     * -1 means no note id; openNoteDetailFragment then asks NoteFragment for id 1 instead.
     */
    private var noteId: Long = -1
    private var eventId: Long = 0
    /**
     * -1 means unset. 0 sends the URI to EventsActivity's add path, and any other value reaches
     * AddReminderFragment as the "event_occasion_index" argument.
     */
    private var eventOccasionIndex = -1
    private var eventType: String? = null
    /**
     * Set only from the URI; when non-empty it must be epoch milliseconds, because openAddFragment
     * parses it with convertTimestampToStructDate.
     */
    private var eventDate: String? = ""
    private var eventTitle: String? = null
    /**
     * Set only from the URI; removeRemindNotification cancels this id on every start, including
     * the default -1.
     */
    private var remindNotificationId = -1
    /**
     * Set only from extras; when present it takes priority in both openAddFragment and
     * openEventList.
     */
    private var christDate: StructDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(2131558469, "View_EventActivity")

        // Seeding runs before initBundle, so the table is filled even when the launch is passed on
        // and the activity finishes.
        addDefaultOccasionTableItem()

        initBundle()

        //--- Remove reminder notification
        removeRemindNotification()
    }

    /**
     * Builds seven default entries and rewrites occasion_table only when it has fewer rows than
     * that: with 5 rows the table is cleared and 7 rows go in, while 7 or more rows leave it
     * untouched. Each entry takes occasions[i + 1], so the string array needs at least eight items
     * and its first item is never used.
     */
    private fun addDefaultOccasionTableItem() {
        val occasions = resources.getStringArray(2130903190)
        // The instance is created before the static OccasionTable.getDatabase calls below and is
        // not kept.
        OccasionTable()
        val list = ArrayList<CalendarEntry>()
        for (i in 0..6) {
            when (i) {
                0 -> list.add(
                    CalendarEntry(
                        1,
                        0,
                        occasions[i + 1],
                        "YEARLY",
                        "1440"
                    )
                )

                1 -> list.add(
                    CalendarEntry(
                        2, 1, occasions[i + 1], "MONTHLY",
                        "1440"
                    )
                )

                2 -> list.add(
                    CalendarEntry(
                        3, 2, occasions[i + 1], "YEARLY",
                        "1440"
                    )
                )

                3 -> list.add(
                    CalendarEntry(
                        4,
                        3,
                        occasions[i + 1],
                        "WEEKLY",
                        "120"
                    )
                )

                4 -> list.add(
                    CalendarEntry(
                        5,
                        0,
                        occasions[i + 1],
                        "YEARLY",
                        "10080"
                    )
                )

                5 -> list.add(
                    CalendarEntry(
                        6, 0, occasions[i + 1], "DAILY",
                        "10"
                    )
                )

                6 -> list.add(
                    CalendarEntry(
                        8, 0, occasions[i + 1], "",
                        "0"
                    )
                )
            }
        }

        // Counts every row in the table, so a table with at least seven rows of any content counts
        // as already seeded.
        val countRow = DatabaseUtils.queryNumEntries(OccasionTable.getDatabase(), "occasion_table")
        if (countRow < list.size) {
            // Existing rows are deleted first so a partial set is replaced as a whole rather than
            // topped up.
            OccasionTable.getDatabase().execSQL("delete from occasion_table")
            for (i in list.indices) {
                val event = list[i]
                val contentValues = ContentValues()
                contentValues.put("item_id", event.id)
                contentValues.put("title", event.name)
                contentValues.put("item_id", event.id)
                contentValues.put("freq", event.description)
                // Entry properties map to columns: id to item_id, name to title, description to
                // freq, imageLink to alarm and type to color.
                contentValues.put("alarm", event.imageLink)
                contentValues.put("color", event.type)
                OccasionTable.getDatabase().insert("occasion_table", null, contentValues)
            }
        }
    }

    /**
     * Reads the string as epoch milliseconds in the default time zone; a non-numeric string makes
     * toLong throw NumberFormatException. Calendar months count from 0, so 1 is added: timestamp
     * "0" in a UTC zone gives year 1970, month 1, day 1.
     */
    private fun convertTimestampToStructDate(timestamp: String): StructDate {
        val tms = timestamp.toLong()
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.timeInMillis = tms
        return StructDay(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            TimeZone.getDefault(),
            tms
        )
    }

    /**
     * Used only when the intent has no data URI. Without extras only tab is set, to the main
     * screen. With extras, missing keys default to the main tab, -1 ids and the DAILY list type.
     */
    private fun getDataFromBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            tab = bundle.getString(KEY_FRAGMENT, EVENT_NOTE_FRAGMENT)
            reminderId = bundle.getLong(REMIND_ID, -1L)
            eventId = bundle.getLong(EVENT_ID, -1L)
            eventType = bundle.getString(EVENT_LIST_TYPE, "DAILY")
            // Only the title from the bundle is read as HTML text. Titles from a URI are used as
            // received.
            eventTitle = Jsoup.parse(bundle.getString(EVENT_TITLE_KEY, ""), "").text()
            // Read from the intent rather than the bundle and cast to StructDate, so the extra
            // must be a StructDate or absent.
            christDate = intent.getSerializableExtra(EVENT_DATE_KEY) as StructDate?
            noteId = bundle.getLong(KEY_NOTE_ID, -1L)
        } else {
            tab = EVENT_NOTE_FRAGMENT
        }
    }

    /**
     * Query lookups fall back to string defaults, and the numeric ones are converted with toInt or
     * toLong, which throw on non-numeric values. Unlike the extras path, a missing list type
     * becomes "", which sends openEventList to the ALL list.
     */
    private fun getDataFromUri(uri: Uri) {
        val uriParser = UriQueryParser(uri)

        tab = uriParser.lookup(TAB, EVENT_NOTE_FRAGMENT)
        eventOccasionIndex = uriParser.lookup(OCCASION, "-1").toInt()
        eventTitle = uriParser.lookup(TITLE, "")
        eventDate = uriParser.lookup(DATE, "")
        eventType = uriParser.lookup(EVENT_LIST_TYPE, "")
        remindNotificationId = uriParser.lookup(NOTIFICATION_ID, NOTIFICATION_DEFAULT_ID).toInt()
        eventId = uriParser.lookup(EVENT_ID, "0").toLong()
    }

    private fun getShareRemindId(): String {
        var sharedId = ""
        // Reads the raw intent data, not the uri built in initBundle, and trims trailing slashes itself.
        val uri = intent.data
        if (uri != null) {
            val sUri = uri.toString().trimEnd('/')
            val arrayUri = sUri.split("/")
            if (arrayUri.isNotEmpty()) {
                // the shared id is the last path segment
                sharedId = arrayUri[arrayUri.size - 1]
            }
        }
        return sharedId
    }

    private fun handleArgsWithNewEventActivity(uri: Uri): Boolean {
        getDataFromUri(uri)
        val sUri = uri.toString()

        // Both checks search the whole URI string, so "event_id" anywhere in it, even inside
        // another parameter name, counts as a match.
        if (sUri.contains(SERVER_REMINDER_ID, false)) {
            if (sUri.contains(EVENT_ID, false)) {
                val deepLink = sUri.replace("?", "/detail?")
                EventsActivity.launch(this@ReminderNoteActivity, Uri.parse(deepLink))
                return true
            }

            // Reached only when "event_id" is absent; it matches the host followed directly by
            // "event?id=", and that form is rewritten to the detail path.
            if (sUri.contains("$SERVER_REMINDER_ID${"event?id="}", false)) {
                val deepLink = sUri.replace("/event?", "/detail?")
                EventsActivity.launch(this@ReminderNoteActivity, Uri.parse(deepLink))
                return true
            }
        }

        // Occasion 0 is checked before tab, so it wins over any tab value.
        if (eventOccasionIndex == 0) {
            val deepLink = sUri.replace("?", "/add?")
            EventsActivity.launch(this@ReminderNoteActivity, Uri.parse(deepLink))
            return true
        }

        // Only the three session tabs are passed on; every other tab returns false and stays in
        // this activity.
        when (tab) {
            ADD_SESSION_FRAGMENT -> {
                val deepLink = sUri.replace("?", "/add?")
                EventsActivity.launch(this@ReminderNoteActivity, Uri.parse(deepLink))
                return true
            }

            SESSION_EVENT_LIST_FRAGMENT -> {
                val deepLink = sUri.replace("?", "/list?")
                EventsActivity.launch(this@ReminderNoteActivity, Uri.parse(deepLink))
                return true
            }

            EVENT_DETAILS_FRAGMENT -> {
                val deepLink = sUri.replace("?", "/detail?")
                EventsActivity.launch(this@ReminderNoteActivity, Uri.parse(deepLink))
                return true
            }

            else -> return false
        }
    }

    private fun initBundle() {
        val data = intent.data
        val uri = if (data != null) {
            val stringUri = data.toString()
            var lastIndex = stringUri.lastIndex
            var newStringUri = ""
            run outer@{
                while (lastIndex > -1) {
                    if (stringUri[lastIndex] != '/') {
                        newStringUri = stringUri.substring(0, lastIndex + 1)
                        return@outer
                    }
                    lastIndex--
                }
            }

            Uri.parse(newStringUri)
        } else {
            null
        }

        if (uri != null && handleArgsWithNewEventActivity(uri)) {
            // finish only schedules the close; onCreate still goes on to removeRemindNotification
            // with the id parsed from the URI.
            finish()
            return
        }

        if (uri != null) {
            val sUri = uri.toString()

            // Substring checks on the host and the custom scheme prefix; a match opens
            // AddReminderFragment with the id taken from the raw intent data.
            if (sUri.contains(SERVER_REMINDER_ID, false) || sUri.contains(BROWSER_EVENT_ID, false)) {
                val sharedId = getShareRemindId()
                val addReminder = AddReminderFragment()
                val bundle = Bundle()
                bundle.putString("shared_remind_id", sharedId)
                addReminder.arguments = bundle
                // Skipped when a fragment tagged "" already exists, as after recreation, so a
                // restored screen is not replaced.
                if (manageFragmentOrientation() == null) {
                    switchFragment(addReminder, false, "", true)
                }
                return
            }

            getDataFromUri(uri)
        } else {
            getDataFromBundle()
        }

        initShowFragment()
    }

    /**
     * On recreation the restored fragment tagged "" is committed again; only a fresh start builds
     * a new fragment from tab. The tag "" on the new fragment is what manageFragmentOrientation
     * looks up later.
     */
    private fun initShowFragment() {
        val fragment = manageFragmentOrientation()
        if (fragment != null) {
            switchFragment(fragment, false, null, true)
        } else {
            val newFragment: Fragment = when (tab) {
                EVENT_NOTE_FRAGMENT -> ReminderNoteFragment()
                ADD_EVENT_FRAGMENT -> openAddFragment()
                EVENT_LIST_FRAGMENT -> openEventList()
                REMINDER_DETAILS_FRAGMENT -> {
                    ReminderDetailsFragment.newInstance(reminderId)
                }

                NOTE_LIST_FRAGMENT -> NoteListFragment()
                NOTE_DETAILS_FRAGMENT -> openNoteDetailFragment()
                else -> ReminderNoteFragment()
            }

            switchFragment(newFragment, false, "", false)
        }
    }

    private fun manageFragmentOrientation(): Fragment? {
        return supportFragmentManager.findFragmentByTag("")
    }

    /**
     * The branches are tried in order, so a title with christDate wins over everything. A title
     * with no date opens reminderId for editing only when the id is above 0, so the defaults 0 and
     * -1 both mean a new reminder. A title with a date uses the parsed timestamp. Without a title,
     * only the occasion index or a blank add screen remain, so a reminder id alone is not opened.
     */
    private fun openAddFragment(): Fragment {
        val fragment: Fragment = when {
            !TextUtils.isEmpty(eventTitle) && christDate != null -> {
                AddReminderFragmentFactory.newInstanceWithPreFilledData(RemindPreFilledModel(eventTitle, null, christDate))
            }
            !TextUtils.isEmpty(eventTitle) && TextUtils.isEmpty(eventDate) -> if (reminderId > 0L) {
                AddReminderFragmentFactory.newInstanceWithId(reminderId, eventType)
            } else {
                AddReminderFragmentFactory.newInstanceWithPreFilledData(
                    RemindPreFilledModel(eventTitle, null, null)
                )
            }
            !TextUtils.isEmpty(eventTitle) && !TextUtils.isEmpty(eventDate) -> {
                val reminderDate = convertTimestampToStructDate(eventDate.orEmpty())
                AddReminderFragmentFactory.newInstanceWithPreFilledData(
                    RemindPreFilledModel(eventTitle, null, reminderDate)
                )
            }
            eventOccasionIndex != -1 -> {
                AddReminderFragment().apply {
                    arguments = Bundle().apply {
                        putInt("event_occasion_index", eventOccasionIndex)
                    }
                }
            }
            else -> AddReminderFragment()
        }
        return fragment
    }

    /**
     * Matches eventType without regard to case, and null or unknown types give the ALL list. For
     * DAILY, christDate from extras is passed with true; otherwise the displayed date comes from
     * MonthCalendar when moodCalender is 0, else from CalendarController's selected index, and is
     * passed with false.
     */
    private fun openEventList(): Fragment {

        return when {
            "DAILY".equals(eventType, ignoreCase = true) -> {
                christDate?.let {
                    ReminderListFragmentFactory.createForDate(
                        it,
                        true,
                    )
                } ?: run {
                    val calendarModel: StructDate = if (ManageCalendarInfoBase.moodCalender == 0) {
                        MonthCalendar.getInstance(this@ReminderNoteActivity)
                            .getConvertedDate(0)
                    } else {
                        CalendarController.getInstance(this@ReminderNoteActivity).let { controller ->
                            controller.getDisplayDate(controller.selectedIndex, 0)
                        }
                    }

                    ReminderListFragmentFactory.createForDate(
                        calendarModel,
                        false,
                    )
                }
            }
            "WEEKLY".equals(eventType, ignoreCase = true) -> {
                ReminderListFragmentFactory.createWithType("WEEKLY")
            }
            "YEARLY".equals(eventType, ignoreCase = true) -> {
                ReminderListFragmentFactory.createWithType("YEARLY")
            }
            else -> {
                ReminderListFragmentFactory.createWithType("ALL")
            }
        }
    }

    /**
     * noteId stays -1 when no id was given; in that case NoteFragment gets id 1.
     */
    private fun openNoteDetailFragment(): Fragment {
        return if (noteId == -1L) {
            NoteFragment.newInstance(1)
        } else {
            NoteFragment.newInstance(noteId)
        }
    }

    private fun removeRemindNotification() {
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(remindNotificationId)
    }

    /**
     * The order matters: a NoteFragment that reports isBack is handled by the default back before
     * the general NoteFragment case sends back to its toolbar handler. Any exception thrown while
     * checking falls back to the default back behaviour.
     */
    override fun onBackPressed() {
        try {
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.container)
            when {
                fragment is ReminderNoteFragment && (fragment.isVisibleAdd() || fragment.isSearchMode()) -> {
                    (fragment as ToolbarBackListener).onToolbarBackClick()
                }
                fragment is ReminderListFragment && fragment.isSearchMode() -> {
                    (fragment as ToolbarBackListener).onToolbarBackClick()
                }
                fragment is NoteFragment && fragment.isBack() -> {
                    super.onBackPressed()
                }
                fragment is NoteFragment -> {
                    (fragment as ToolbarBackListener).onToolbarBackClick()
                }
                fragment is NoteListFragment && fragment.isSearchMode() -> {
                    (fragment as ToolbarBackListener).onToolbarBackClick()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    /**
     * Lets fragments request a switch through FragmentSwitchListener; the request goes straight to
     * switchFragment.
     */
    override fun onSwitch(fragment: Fragment, addToBackStack: Boolean, tag: String, animate: Boolean) {
        switchFragment(fragment, addToBackStack, tag, animate)
    }

    /**
     * Replaces whatever is in R.id.container, so the previous fragment is removed unless
     * addToBackStack keeps it for the back button. The tag is used both to find the fragment and
     * to name the back stack entry. commit only schedules the transaction, so the new fragment is
     * not attached yet when this returns.
     */
    fun switchFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        animate: Boolean
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        if (animate) {
            // The four animations are, in order, enter, exit, pop enter and pop exit.
            fragmentTransaction.setCustomAnimations(
                2130772036,
                2130772041,
                2130772037,
                2130772040
            )
        }

        fragmentTransaction.replace(R.id.container, fragment, tag)

        if (addToBackStack) fragmentTransaction.addToBackStack(tag)

        fragmentTransaction.commit()
    }
    /**
     * The string keys serve as extras keys and as URI query parameter names; the fragment values
     * are the tab strings compared in initShowFragment and handleArgsWithNewEventActivity.
     */
    companion object {
        const val NOTIFICATION_ID = "notification_id"
        const val KEY_FRAGMENT = "keyFragment"
        const val KEY_NOTE_TYPE = "note_type"
        const val KEY_NOTE_ID = "note_Id"
        const val REMIND_ID = "remind_id"
        const val EVENT_ID = "event_id"
        const val SESSION_ID = "id"
        const val EVENT_TITLE_KEY = "event_title"
        const val EVENT_DATE_KEY = "event_date_key"
        const val EVENT_LIST_TYPE = "event_list_type"
        const val EVENT_ITEM_ID = 7

        const val EVENT_NOTE_FRAGMENT = "main"

        const val ADD_EVENT_FRAGMENT = "add_event"
        const val ADD_SESSION_FRAGMENT = "add_event_session"
        const val REMINDER_DETAILS_FRAGMENT = "event_details"

        const val EVENT_LIST_FRAGMENT = "event_list"
        const val DAILY_EVENT_LIST_FRAGMENT = "daily_event_List"
        const val EVENT_DETAILS_FRAGMENT = "session_details"
        const val SESSION_EVENT_LIST_FRAGMENT = "session_List"

        const val NOTE_LIST_FRAGMENT = "note_list"
        const val NOTE_DETAILS_FRAGMENT = "note_details"
        /**
         * These two prefixes are matched as substrings anywhere in the trimmed URI, not only at
         * its start.
         */
        const val BROWSER_EVENT_ID = "remindapp://showremind/"
        const val SERVER_REMINDER_ID = "remind.app.example/"
        const val NOTIFICATION_DEFAULT_ID = "-1"
        const val TAB = "tab"
        const val OCCASION = "occasion"
        const val TITLE = "title"
        const val DATE = "date"
    }
}
