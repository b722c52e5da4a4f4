package app.adhan

import android.content.Context
import android.database.Cursor
import app.lantania.AppDatabaseHelper
import app.calendar2.CalendarUtils
import app.date.StructDay
import app.location3.AppSettings
import app.reminder.AzanEventId
import app.reminder.ToggleState
import app.azan.sync.TaskRunner
import unnamed.BackgroundRunner
import app.util.AppUtils
import sevendays.report.DelayRecord
import sevendays.report.SelviMexEntry
import sevendays.report.SelviMexItem
import java.util.Calendar

class AdhanScheduler(val appContext: Context) {

    var eventState: PowerSavingWarningLogListener? = null
    var lastEventTimes: HashMap<Int, Long>? = null
    lateinit var currentDate: StructDay
    val pendingAlarms: ArrayList<SelviMexItem> = ArrayList()
    var refreshInterval: Int = 0
    private var retryCount: Int = 0
    var currentTime: Long = 0
    lateinit var pendingEvents: ArrayList<DelayRecord>
    lateinit var timeSource: CalendarUtils
    lateinit var prayerSource: AppSettings
    private var currentMode: Int = 0
    lateinit var locationSource: AppUtils
    lateinit var settingsDb: AppDatabaseHelper

    private val permissions = SelviMexCount().apply {

        late = 0
        missed = 0
        played = 0
        early = 0
    }

    fun updateDate(time: Long) {
        val now = timeSource.getMonth(time)
        // currentTime and currentDate refer to one day after what getMonth returns, read in the
        // default time zone.
        val nextTime = CalendarUtils.addDays(1, now)
        currentTime = nextTime
        val timezone = java.util.TimeZone.getDefault()
        val currentCalendar = Calendar.getInstance(timezone).apply {
            timeInMillis = nextTime
        }
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3.
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
        currentDate =
            StructDay(month = month, day = day, year = year, timeZone = timezone, cachedMillis = nextTime)
    }

    fun recordEvent(time: Long, delay: Int, event: AzanEventId): Boolean {
        var recorded = true
        val logEntry: SelviMexEntry
        val logItem: SelviMexItem

        // Zero time means no play was recorded; the settings log decides instead.
        if (time != 0L) {
            logEntry = SelviMexEntry(event.eventName, event.eventId, delay, time, currentMode)
            logItem = SelviMexItem(logEntry, currentDate)
            this.pendingAlarms.add(logItem)
            // -1 counts as missed; with the report config's minDelay (the tolerance) 5, delay 3 counts
            // as early and 6 as late.
            if (delay == -1) {
                this.permissions.missed++
            } else if (delay <= prayerSource.alarmReportConfig.minDelay) {
                this.permissions.early++
            } else {
                this.permissions.late++
            }

        } else {
            val eventId: Int = event.eventId
            // Throws if lastEventTimes is unset; a missing entry queries up to date 0.
            val lastTime: Long? = lastEventTimes!![eventId]
            val until = lastTime ?: 0L
            val queryString = "SELECT  * FROM AdhanSettingLog WHERE event_id = $eventId AND date <= $until order by date"
            val rawQuery: Cursor = settingsDb.readableDatabase.rawQuery(queryString, null)
            // Rows are date-ordered, so the last is the newest state at or before until; no rows
            // gives state 0.
            rawQuery.moveToLast()
            val state = if (rawQuery.getCount() > 0) {
                rawQuery.getInt(rawQuery.getColumnIndexOrThrow("state"))

            } else {
                0

            }

            rawQuery.close()
            // Toggle on counts as both missed and played, logged with delay -1.
            if (state == ToggleState.STATE_ON.value) {
                val lastPlayed = lastEventTimes!![event.eventId] ?: 0L
                logEntry = SelviMexEntry(event.eventName, event.eventId, -1, lastPlayed, currentMode)
                logItem = SelviMexItem(logEntry, currentDate)
                this.pendingAlarms.add(logItem)
                this.permissions.missed++
                this.permissions.played++

            } else {
                // False only when no time was given and the toggle was not on.
                recorded = false

            }

        }
        return recorded

    }

    fun refresh(interval: Int) {
        // Each later entry records this tolerance as its mode.
        currentMode = prayerSource.alarmReportConfig.minDelay
        refreshInterval = interval
        // The loaded report's rows and counts go to the warning screen's listener, when one is set.
        BackgroundRunner().runAsync(TaskRunner(this, 3)) {
            eventState?.onLogsLoaded(pendingAlarms, permissions)
        }

    }


}
