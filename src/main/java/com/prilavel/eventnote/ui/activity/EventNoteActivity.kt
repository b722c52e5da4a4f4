/*
 * Hosts the event, reminder and note screens in one container and picks the first screen from how
 * the activity was launched. onCreate first seeds the occasion table. initBundle then reads either
 * the launch URI or the intent extras into the fields, and initShowFragment turns those fields
 * into a fragment. The notification is cancelled last, so it uses the id parsed from the URI. Two
 * URI shapes skip field parsing and go straight to event details or the add screen. Every screen
 * change goes through switchFragment, and onBackPressed lets some visible fragments handle back
 * first.
 */
package com.prilavel.eventnote.ui.activity

import android.app.NotificationManager
import android.content.ContentValues
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.prilavel.badesaba.manageuri.ManageUri
import com.prilavel.base.ToolbarClickListener
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.ui.addEventAndReminder.AddEventReminderFragment
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment
import com.prilavel.eventnote.ui.event.list.EventListFragment
import com.prilavel.eventnote.ui.main.EventNoteFragment
import com.prilavel.eventnote.ui.note.details.NoteFragment
import com.prilavel.eventnote.ui.note.list.NoteListFragment
import com.prilavel.eventnote.ui.reminder.details.ReminderDetailsFragment
import com.prilavel.eventnote.ui.reminder.list.ReminderListFragment
import database.OccasionDao
import app.date.StructDay
import com.prilavel.base.ui.structure.FragmentSwitchListener
import occasion.OccasionItem
import parser.TextParser
import primarycalendar.PrimaryCalendarInfo
import secondarycalendar.SecondaryCalendarInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class EventNoteActivity : Hilt_EventNoteActivity(), FragmentSwitchListener {

    private var eventType: String? = null
    private var tab: String? = null
    /**
     * Set only from extras, where a missing REMIND_ID gives -1; the URI path leaves it at 0.
     */
    private var reminderId: Long = 0
    private var eventId: Long = 0

    /**
     * Filled only from a serializable extra; when null, the list builders fall back to a date
     * taken from the calendar info classes.
     */
    private var christDate: StructDay? = null
    /**
     * -1 means no occasion; only the URI path changes it.
     */
    private var eventOccasionIndex: Int = -1
    /**
     * Millisecond timestamp as text, set only from the URI; openAddFragment reads empty as "no
     * date given".
     */
    private var eventDate: String = ""
    private var eventTitle: String? = null
    /**
     * Stays -1 unless the URI supplies notification_id; onCreate cancels whatever id it holds.
     */
    private var remindNotificationId: Int = -1
    private var noteId: Long = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setLayoutView(2131558468, "View_EventActivity")
        addDefaultOccasionTableItem()
        initBundle()
        // Must follow initBundle, because only initBundle's URI path sets remindNotificationId;
        // called earlier, it would always cancel -1.
        removeRemindNotification()
    }

    /**
     * Fragments request navigation through FragmentSwitchListener, and this passes the request on
     * unchanged.
     */
    override fun onSwitch(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String,
        withAnimation: Boolean,
    ) {
        switchFragment(fragment, addToBackStack, tag, withAnimation)
    }

    fun switchFragment(
        fragment: Fragment?,
        addToBackStack: Boolean,
        tag: String?,
        withAnimation: Boolean
    ) {
        val switchFragment = supportFragmentManager.beginTransaction()
        if (withAnimation)
            // Enter, exit, pop-enter and pop-exit animations are applied only when withAnimation
            // is true.
            switchFragment.setCustomAnimations(
                2130772034,
                2130772039,
                2130772035,
                2130772038
            )
        // A null fragment throws at the !! before anything is committed; the same tag names both
        // the fragment and its back-stack entry.
        switchFragment.replace(R.id.container, fragment!!, tag)
        if (addToBackStack)
            // Without a back-stack entry, pressing back leaves the activity instead of returning
            // to the replaced screen.
            switchFragment.addToBackStack(tag)
        switchFragment.commit()
    }

    /**
     * Gives the visible fragment first chance at back. EventNoteFragment gets it while its add
     * view or search is open, the two list fragments only in search mode, and NoteFragment unless
     * its isBack flag is set. Everything else, or any exception during the checks, falls through
     * to the default behaviour.
     */
    override fun onBackPressed() {
        var currentFragment: Fragment? = null
        try {
            currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            if (currentFragment is EventNoteFragment) {
                if (currentFragment.isVisibleAdd || currentFragment.isSearchMode)
                    (currentFragment as ToolbarClickListener).onToolbarBackClick()
                else
                    super.onBackPressed()
            } else if (currentFragment is ReminderListFragment && currentFragment.isSearchMode) {
                (currentFragment as ToolbarClickListener).onToolbarBackClick()
            } else if (currentFragment is NoteFragment && currentFragment.isBack) {
                // The isBack branch must stay ahead of the plain NoteFragment branch, which would
                // otherwise catch every note screen.
                super.onBackPressed()
            } else if (currentFragment is NoteFragment) {
                (currentFragment as ToolbarClickListener).onToolbarBackClick()
            } else if (currentFragment is NoteListFragment && currentFragment.isSearchMode) {
                (currentFragment as ToolbarClickListener).onToolbarBackClick()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }

    }

    private fun getDataFromUri(data: Uri) {

        // Each missing query value takes the given default, so a bare URI opens the main screen
        // with no occasion, title or date.
        val manageUri = ManageUri(data)
        tab = manageUri.getData(TAB, EVENT_NOTE_FRAGMENT)
        // A non-numeric value throws NumberFormatException here, as do the toInt and toLong
        // conversions below.
        eventOccasionIndex = Integer.valueOf(manageUri.getData(OCCASION, NOTIFICATION_DEFAULT_ID))
        eventTitle = manageUri.getData(TITLE, "")
        eventDate = manageUri.getData(DATE, "")
        eventType = manageUri.getData(EVENT_LIST_TYPE, "")
        remindNotificationId = manageUri.getData(NOTIFICATION_ID, "-1").toInt()
        // Absent, this gives 0, while the extras path gives -1 for the same missing id.
        eventId = manageUri.getData(EVENT_ID, "0").toLong()

    }

    /**
     * Returns the second "/"-separated piece of the URI path, the text after its leading slash.
     * With no URI, or no such piece, it returns an empty string.
     */
    private fun getShareRemindId(): String {
        val data: Uri? = intent.data
        if (data != null) {
            val intent = data.path.orEmpty()
            // For a path "/abc/def" the split gives ["", "abc", "def"], so "abc" is returned; an
            // empty path gives one piece and falls through to "".
            val cuttedTag = intent.split("/")
            if (cuttedTag.size > 1) {
                return cuttedTag[1]
            }
        }
        return ""
    }

    /**
     * Takes the text after the first "=" up to any "&"; for example "...?id=42" gives 42. A missing
     * or non-numeric value gives 0.
     */
    private fun getEventId(): Long {
        val data: Uri? = intent.data
        if (data != null) {
            val intent = data.toString()
            // The whole URI text is split, so the first "=" anywhere in it decides which piece is
            // parsed.
            val cuttedTag = intent.split("=")
            if (cuttedTag.size > 1) {
                return cuttedTag[1].substringBefore('&').toLongOrNull() ?: 0
            }
        }
        return 0
    }

    private fun getDataFromBundle() {

        val bundle = intent.extras

        if (bundle != null) {

            tab = bundle.getString(KEY_FRAGMENT, EVENT_NOTE_FRAGMENT)
            reminderId = bundle.getLong(REMIND_ID, -1)
            eventId = bundle.getLong(EVENT_ID, -1)
            // With no list type supplied, the extras path behaves as a daily list.
            eventType = bundle.getString(EVENT_LIST_TYPE, "DAILY")

            // The raw title extra is passed through TextParser before use.
            eventTitle = TextParser.parse(bundle.getString(EVENT_TITLE_KEY, ""), "").text()
            // Read from the intent directly rather than from the bundle; a missing extra stays
            // null, while a value of another type fails the cast with ClassCastException.
            val tempDate = intent.getSerializableExtra(EVENT_DATE_KEY)
            christDate = tempDate as StructDay?
            noteId = bundle.getLong(KEY_NOTE_ID, -1)

        } else {
            // With no extras at all, only the tab is set and the ids keep their field defaults of
            // 0.
            tab = EVENT_NOTE_FRAGMENT
        }

    }

    private fun initBundle() {

        val data: Uri? = intent.data
        if (data != null) {

            val intent = data.toString()
            // SERVER_REMINDER_ID and SESSION_ID are tested as plain substrings of the whole URI. A
            // URI containing both, for example ending in "?id=42", opens event details for 42.
            if (intent.contains(SERVER_REMINDER_ID) && intent.contains(SESSION_ID)) {
                val id = getEventId()
                switchFragment(EventDetailsFragment.newInstance(id), false, "", true)
                // Returning skips initShowFragment and the field parsing, so none of the URI's
                // other values are read.
                return
            } else if (intent.contains(SERVER_REMINDER_ID) || intent.contains(BROWSER_EVENT_ID)) {
                // The id comes from the URI path, not the query, and reaches the add screen as the
                // "shared_remind_id" argument.
                val shareId = getShareRemindId()
                val addReminderFragment = AddEventReminderFragment()
                val bundle = Bundle()
                bundle.putString("shared_remind_id", shareId)
                addReminderFragment.arguments = bundle
                switchFragment(addReminderFragment, false, "", true)
                return
            } else {

                getDataFromUri(data)
            }

        } else {

            getDataFromBundle()

        }

        // Reached only when neither deep-link branch returned.
        initShowFragment()

    }

    private fun initShowFragment() {

        // A fragment the manager already holds under tag "" is reused instead of a new one being
        // built, for example when the activity is recreated with its fragment state.
        var fragment: Fragment? = manageFragmentOrientation()
        if (fragment != null) {
            switchFragment(fragment, false, null, true)
        } else {
            // A null or unknown tab falls to the else branch and opens the main screen.
            when (tab) {
                EVENT_NOTE_FRAGMENT -> fragment = EventNoteFragment()
                ADD_EVENT_FRAGMENT -> fragment = openAddFragment()
                ADD_SESSION_FRAGMENT -> fragment = openAddSessionFragment()
                DAILY_EVENT_LIST_FRAGMENT -> fragment = openEventListForDay()
                EVENT_LIST_FRAGMENT -> fragment = openEventList()
                REMINDER_DETAILS_FRAGMENT -> fragment = ReminderDetailsFragment.newInstance(reminderId)
                SESSION_EVENT_LIST_FRAGMENT -> fragment = EventListFragment.newListForType(eventType)
                EVENT_DETAILS_FRAGMENT -> fragment = EventDetailsFragment.newInstance(eventId)
                NOTE_DETAILS_FRAGMENT -> fragment = openNoteDetailFragment()
                NOTE_LIST_FRAGMENT -> fragment = NoteListFragment()
                else -> fragment = EventNoteFragment()
            }
            // Committed under tag "", the tag manageFragmentOrientation looks up on the next
            // start.
            switchFragment(fragment, false, "", false)
        }

    }

    private fun manageFragmentOrientation(): Fragment? {
        return supportFragmentManager.findFragmentByTag("")
    }

    private fun openEventList(): Fragment {
        val fragment: Fragment
        // Matching ignores case; a null or unrecognised type opens the "ALL" list.
        if ("DAILY".equals(eventType, true)) {

            fragment = if (christDate != null) {
                // The final true marks that the date came from the launcher rather than from the
                // calendar fallback below.
                ReminderListFragment.newInstance("DAILY", christDate!!, true)
            } else {
                val sDate: StructDay?
                if (ManageCalendarInfoBase.moodCalender == 0) {
                    sDate = PrimaryCalendarInfo.getInstance(this).getDate(0)
                } else {
                    val calendarInfo = SecondaryCalendarInfo.getInstance(this)
                    sDate = calendarInfo.getDate(calendarInfo.baseDate, 0)
                }
                ReminderListFragment.newInstance("DAILY", sDate, false)
            }

        } else if ("WEEKLY".equals(eventType, true)) {
            fragment = ReminderListFragment.newInstance("WEEKLY")
        } else if ("YEARLY".equals(eventType, true)) {
            fragment = ReminderListFragment.newInstance("YEARLY")
        } else {
            fragment = ReminderListFragment.newInstance("ALL")
        }

        return fragment

    }

    private fun openAddFragment(): Fragment {

        val fragment: Fragment

        // Branch order matters. A title with a supplied date wins first. Next, a title without
        // eventDate opens the stored reminder or a title-only prefill. Then a title with eventDate
        // converts that timestamp. With no title, only an occasion index changes the default empty
        // add screen.
        if (!eventTitle.isNullOrEmpty() && christDate != null) {
            val remindPreFilledModel = RemindPreFilledModel(eventTitle, null, christDate)
            fragment = AddEventReminderFragment.newInstanceWithModel(remindPreFilledModel)
        } else if (!eventTitle.isNullOrEmpty() && eventDate.isEmpty()) {
            // With no reminder supplied, the URI path leaves reminderId at its field default of 0
            // and the extras path at -1.
            if (reminderId > 0L)
                fragment =
                    AddEventReminderFragment.newInstanceForReminder(reminderId, eventType)
            else {
                val remindPreFilledModel =
                    RemindPreFilledModel(eventTitle, null, null)
                fragment = AddEventReminderFragment.newInstanceWithModel(remindPreFilledModel)
            }
        } else if (!eventTitle.isNullOrEmpty() && eventDate.isNotEmpty()) {
            // For example, eventDate "0" with title "X" prefills "X" on the day the epoch falls on
            // in the default time zone.
            val jalaliDate = convertTimestampToStructDate(eventDate)
            val remindPreFilledModel =
                RemindPreFilledModel(eventTitle, null, jalaliDate)
            fragment = AddEventReminderFragment.newInstanceWithModel(remindPreFilledModel)
        } else if (eventOccasionIndex != -1) {
            fragment = AddEventReminderFragment()
            val bundle = Bundle()
            bundle.putInt("event_occasion_index", eventOccasionIndex)
            fragment.arguments = bundle
        } else
            fragment = AddEventReminderFragment()

        return fragment

    }

    private fun convertTimestampToStructDate(stringTimestamp: String): StructDay {
        //convert string to long timeStamp & set to date
        val tz = TimeZone.getDefault()
        // A non-numeric string throws NumberFormatException here; the value is read as
        // milliseconds.
        val timeStamp = stringTimestamp.toLong()

        val sDate = StructDay()
        val calendar: Calendar = Calendar.getInstance(tz);
        calendar.timeInMillis = timeStamp;
        sDate.year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so the +1 gives months 1–12; a timestamp of 0 in UTC
        // yields year 1970, month 1, day 1.
        sDate.month = calendar.get(Calendar.MONTH) + 1
        sDate.day = calendar.get(Calendar.DAY_OF_MONTH)

        return sDate
    }

    private fun openAddSessionFragment(): Fragment {
        return AddEventReminderFragment.newInstanceForSession(false)
    }

    private fun openEventListForDay(): Fragment {
        val fragment: Fragment

        // Only "DAILY" (in any case) builds a dated list; every other type, including null, gets
        // the untyped list.
        if ("DAILY".equals(eventType, true)) {
            if (christDate != null) {
                fragment = EventListFragment.newListForDate("DAILY", christDate!!)
            } else {
                val sDate: StructDay?
                if (ManageCalendarInfoBase.moodCalender == 0) {
                    sDate = PrimaryCalendarInfo.getInstance(this).getDate(0)
                } else {
                    val calendarInfo = SecondaryCalendarInfo.getInstance(this)
                    sDate = calendarInfo.getDate(calendarInfo.baseDate, 0)
                }
                fragment = EventListFragment.newListForDate("DAILY", sDate)
            }
        } else {
            fragment = EventListFragment.newListForType()
        }

        return fragment
    }

    private fun openNoteDetailFragment(): Fragment {
        // -1 comes from extras without a note id and selects newInstance(1); the URI path leaves
        // noteId at 0, which goes through the id overload.
        return if (noteId == -1L)
            NoteFragment.newInstance(1)
        else
            NoteFragment.newInstance(noteId)
    }

    private fun removeRemindNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(remindNotificationId)
    }

    private fun addDefaultOccasionTableItem() {

        // The array must hold at least eight entries, since indices 0–7 are read below.
        val defaultRemindList: Array<String> =
            resources.getStringArray(2130903178)

        OccasionDao()

        val occasionList: MutableList<OccasionItem> = ArrayList()
        occasionList.add(
            OccasionItem(
                7,
                0,
                defaultRemindList[0],
                "",
                "30",
            )
        )
        occasionList.add(
            OccasionItem(
                1,
                0,
                defaultRemindList[1],
                "YEARLY",
                "1440",
            )
        )
        occasionList.add(
            OccasionItem(
                2,
                1,
                defaultRemindList[2],
                "MONTHLY",
                "1440",
            )
        )
        occasionList.add(
            OccasionItem(
                3,
                2,
                defaultRemindList[3],
                "YEARLY",
                "1440",
            )
        )
        occasionList.add(
            OccasionItem(
                4,
                3,
                defaultRemindList[4],
                "WEEKLY",
                "120",
            )
        )
        occasionList.add(
            OccasionItem(
                5,
                0,
                defaultRemindList[5],
                "YEARLY",
                "10080",
            )
        )
        occasionList.add(
            OccasionItem(
                6,
                0,
                defaultRemindList[6],
                "DAILY",
                "10",
            )
        )
        occasionList.add(
            OccasionItem(
                8,
                0,
                defaultRemindList[7],
                "",
                "0",
            )
        )

        // refill the table when it holds fewer rows than the defaults
        val countRow: Long = DatabaseUtils.queryNumEntries(OccasionDao.getDatabase(), "occasion_table")
        // With eight defaults, a table holding 0–7 rows is wiped and rebuilt; any table with eight
        // or more rows is left as it is on every start.
        if (countRow < occasionList.size) {

            // Clearing first keeps the old rows of a partly filled table from staying beside the
            // reinserted defaults.
            OccasionDao.getDatabase().execSQL("delete from occasion_table")

            for (occasionItem: OccasionItem in occasionList) {
                val contentValue = ContentValues()
                contentValue.put("item_id", occasionItem.itemId)
                contentValue.put("title", occasionItem.title)
                contentValue.put("item_id", occasionItem.itemId)
                contentValue.put("freq", occasionItem.freq)
                contentValue.put("alarm", occasionItem.alarm)
                contentValue.put("color", occasionItem.color)
                OccasionDao.getDatabase().insert("occasion_table", null, contentValue)
            }
        }

    }

    companion object {
        //fragment
        const val KEY_FRAGMENT = "keyFragment"
        /**
         * Values of the tab, read from extras under KEY_FRAGMENT or from the URI under TAB, that
         * initShowFragment matches on.
         */
        const val EVENT_LIST_FRAGMENT = "event_list"
        const val EVENT_DETAILS_FRAGMENT = "session_details"
        const val DAILY_EVENT_LIST_FRAGMENT = "daily_event_List"
        const val SESSION_EVENT_LIST_FRAGMENT = "session_List"
        const val EVENT_NOTE_FRAGMENT = "main"
        const val ADD_EVENT_FRAGMENT = "add_event"
        const val ADD_SESSION_FRAGMENT = "add_session"
        const val NOTE_DETAILS_FRAGMENT = "note_details"
        const val REMINDER_DETAILS_FRAGMENT = "event_details"
        const val NOTE_LIST_FRAGMENT = "note_list"

        //keys
        const val BROWSER_EVENT_ID = "reminderapp://showremind/"
        /**
         * Matched as a substring anywhere in the launch URI text, not as a parsed host.
         */
        const val SERVER_REMINDER_ID = "reminder.host.example/"
        /**
         * Tested as a plain substring of the whole URI, alongside SERVER_REMINDER_ID.
         */
        const val SESSION_ID = "id"
        const val EVENT_ID = "event_id"
        const val REMIND_ID = "remind_id"
        const val EVENT_LIST_TYPE = "event_list_type"
        const val EVENT_TITLE_KEY = "event_title"
        const val EVENT_DATE_KEY = "event_date_key"
        const val KEY_NOTE_TYPE = "note_type"
        const val KEY_NOTE_ID = "note_Id"
        /**
         * URI default for the occasion, parsed to the -1 that openAddFragment reads as "no
         * occasion".
         */
        const val NOTIFICATION_DEFAULT_ID = "-1"
        //from notification uri
        const val TAB = "tab"
        const val EVENT_ITEM_ID = 7
        const val TITLE = "title"
        const val OCCASION = "occasion"
        const val DATE = "date"
        const val NOTIFICATION_ID = "notification_id"
    }
}
