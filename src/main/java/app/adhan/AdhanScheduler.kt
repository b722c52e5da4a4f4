/*
 * Builds a per-day report of how late each of the five daily prayer alarms played, over a span of
 * days. refresh stores the mode and day count, runs loadReport through BackgroundRunner, then
 * passes the collected rows and counters to eventState. loadReport reads per-date delay and
 * due-date sums from the SelviMex table and walks the days one by one with updateDate. For each
 * day it computes prayer times and calls recordEvent for each prayer. recordEvent appends to
 * pendingAlarms and bumps the shared counters, which loadReport resets first. timeSource,
 * prayerSource and settingsDb must be set before refresh.
 */
package app.adhan

import android.content.Context
import android.database.Cursor
import app.lantania.AppDatabaseHelper
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.date.StructDate
import app.date.StructDay
import app.location3.AppSettings
import app.reminder.AzanEventId
import app.reminder.ToggleState
import app.sound2.PrayerUtil
import unnamed.BackgroundRunner
import unnamed.DbHelper
import sevendays.report.DelayRecord
import sevendays.report.SelviMexEntry
import sevendays.report.SelviMexItem
import sevendays.report.SelviMexType
import java.util.Calendar
import java.util.TimeZone

class AdhanScheduler(val appContext: Context) {

    /**
     * Receives the finished rows and counters after each load; while null, results are built but
     * never delivered.
     */
    var eventState: PowerSavingWarningLogListener? = null
    /**
     * Prayer times of the day being built, keyed by event id; loadReport sets it before each day's
     * recordEvent calls, which read it with !! when no log time exists.
     */
    var lastEventTimes: HashMap<Int, Long>? = null
    /**
     * Set only by updateDate, so it must run before recordEvent builds any item.
     */
    lateinit var currentDate: StructDay
    /**
     * Report output in build order: a DATE row per day, then prayer entries or a NO_ACTIVE_AZAN
     * marker; loadReport clears it first.
     */
    val pendingAlarms: ArrayList<SelviMexItem> = ArrayList()
    /**
     * Number of days loadReport builds; it is also the day offset used for the query's lower
     * bound.
     */
    var refreshInterval: Int = 0
    private var retryCount: Int = 0
    /** The log row that the day being built is matched against; rows come newest first. */
    var currentIndex: Int = 0
    /**
     * Start of the day held in currentDate; feeding it back into updateDate moves one more day
     * forward.
     */
    var currentTime: Long = 0
    /**
     * One row per logged date from the grouped query, newest date first.
     */
    lateinit var pendingEvents: ArrayList<DelayRecord>
    lateinit var timeSource: CalendarUtils
    lateinit var prayerSource: AppSettings
    /**
     * Copied from the report config's minDelay in refresh and stored in every SelviMexEntry built
     * afterwards.
     */
    private var currentMode: Int = 0
    lateinit var locationSource: DbHelper
    lateinit var settingsDb: AppDatabaseHelper

    /**
     * Late, missed, played and early tallies shared by all recordEvent calls of one load.
     */
    private val permissions = SelviMexCount().apply {

        late = 0
        missed = 0
        played = 0
        early = 0
    }

    /**
     * Normalizes time through timeSource.getMonth, adds one day, and stores both the millis and a
     * StructDay in the default time zone.
     */
    fun updateDate(time: Long) {
        val now = timeSource.getMonth(time)
        val nextTime = CalendarUtils.addDays(1, now)
        currentTime = nextTime
        val timezone = java.util.TimeZone.getDefault()
        val currentCalendar = Calendar.getInstance(timezone).apply {
            timeInMillis = nextTime
        }
        val year = currentCalendar.get(Calendar.YEAR)
        // Calendar months start at 0, so March comes back as 2 and is stored as 3.
        val month = currentCalendar.get(Calendar.MONTH) + 1
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
        currentDate =
            StructDay(month = month, day = day, year = year, timeZone = timezone, cachedMillis = nextTime)
    }

    /**
     * Returns false only when no time was logged and the prayer's toggle was not on, in which case
     * nothing is added; all other paths add one item.
     */
    fun recordEvent(time: Long, delay: Int, event: AzanEventId): Boolean {
        var recorded = true
        val logEntry: SelviMexEntry
        val logItem: SelviMexItem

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
            // Throws if loadReport has not yet filled lastEventTimes.
            val lastTime: Long? = lastEventTimes!![eventId]
            // A prayer with no computed time uses 0, so only toggle rows dated at or before 0 can
            // match.
            val until = lastTime ?: 0L
            // Sorted by ascending date, so the last row is the newest toggle at or before the
            // prayer time.
            val queryString = "SELECT  * FROM AdhanSettingLog WHERE event_id = $eventId AND date <= $until order by date"
            val rawQuery: Cursor = settingsDb.readableDatabase.rawQuery(queryString, null)
            rawQuery.moveToLast()
            // With no toggle rows the state is taken as 0.
            val state = if (rawQuery.getCount() > 0) {
                rawQuery.getInt(rawQuery.getColumnIndexOrThrow("state"))

            } else {
                0

            }

            // The cursor is closed before state is used, so the branch below needs no cursor.
            rawQuery.close()
            if (state == ToggleState.STATE_ON.value) {
                val lastPlayed = lastEventTimes!![event.eventId] ?: 0L
                // An active prayer with no log counts as missed at delay -1, stamped with its
                // computed time.
                logEntry = SelviMexEntry(event.eventName, event.eventId, -1, lastPlayed, currentMode)
                logItem = SelviMexItem(logEntry, currentDate)
                this.pendingAlarms.add(logItem)
                // This path raises both missed and played; the logged path never raises played.
                this.permissions.missed++
                this.permissions.played++

            } else {
                // The toggle was off, so the day gets no entry for this prayer.
                recorded = false

            }

        }
        return recorded

    }

    /**
     * Builds the report of the last [refreshInterval] days from the SelviMex log: per day a DATE
     * row, then one row per prayer, or NO_ACTIVE_AZAN when none was active.
     */
    fun loadReport(): Boolean {
        val timeNow = Calendar.getInstance().timeInMillis;
        // Output and counters are reset so a repeated refresh does not pile onto the last report.
        pendingAlarms.clear()
        permissions.late = 0
        permissions.missed = 0
        permissions.played = 0
        permissions.early = 0
        currentIndex = 0
        val epoch: Epoch = Epoch(timeNow);
        // Rows are kept only when expectMonth < due_date < beginMonth; both ends are exclusive.
        val beginMonth: Long = timeSource.getMonth(timeNow);
        val expectMonth: Long =
                CalendarUtils.addDays(refreshInterval, beginMonth);
        val alarmTimeUtils: StringBuilder = StringBuilder()
                .apply {
                    // due_date is in milliseconds, so it is divided by 1000 for unixepoch and
                    // shown in local time as YYYY-MM-DD, the form split on '-' below.
                    this.append("select strftime('%Y-%m-%d', datetime(due_date/1000, 'unixepoch','localtime')) ")
                    // Conditional sums turn each date group into one row with a column per prayer;
                    // a prayer with no log that day sums to 0, which recordEvent reads as "no
                    // logged time".
                    this.append(
                            " as date, sum ( case when event_id = ${AzanEventId.AZAN_SOBH_ID.eventId} " +
                                    "then delay else  0 end) as sobhDelay, sum ( case when event_id = ${AzanEventId.AZAN_ZOHR_ID.eventId} " +
                                    "then delay else 0 end) as zohrDelay, sum ( case when event_id = ${AzanEventId.AZAN_ASR_ID.eventId} " +
                                    "then delay else 0 end) as asrDelay, sum ( case when event_id = ${AzanEventId.AZAN_MAGHREB_ID.eventId} " +
                                    "then delay else 0 end) as maghribDelay, sum ( case when event_id = ${AzanEventId.AZAN_ESHA_ID.eventId} " +
                                    "then delay else  0 end )as eshaDelay, "
                    )
                    this.append(
                            " sum ( case when event_id = ${AzanEventId.AZAN_SOBH_ID.eventId} then due_date else  0 end) as sobhDueDate,"
                    )
                    this.append(
                            " sum ( case when event_id = ${AzanEventId.AZAN_ZOHR_ID.eventId} then due_date else 0 end) as zohrDueDate, "
                    )
                    this.append(
                            " sum ( case when event_id = ${AzanEventId.AZAN_ASR_ID.eventId} then due_date else 0 end) as asrDueDate, "
                    )
                    this.append(
                            " sum ( case when event_id = ${AzanEventId.AZAN_MAGHREB_ID.eventId} then due_date else 0 end) as maghribDueDate,"
                    )
                    this.append(
                            " sum ( case when event_id = ${AzanEventId.AZAN_ESHA_ID.eventId} then due_date else  0 end )as eshaDueDate  "
                    )
                    this.append("from SelviMex ")
                    this.append("where due_date <$beginMonth and due_date > $expectMonth ")
                    this.append("group by date order by date DESC  ")
                };
        val query: String = alarmTimeUtils.toString();
        val allAdhan: ArrayList<DelayRecord> = ArrayList<DelayRecord>();

        val cursor: Cursor =
                DbHelper.getDatabase().rawQuery(query, null);

        // The cursor is positioned on the first row, and then exactly cursor.count rows are read.
        cursor.moveToFirst();
        repeat(cursor.count) {
            if (cursor.getString(cursor.getColumnIndexOrThrow("date")) != null) {
                val date: String = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                val sobhDueDate =
                        cursor.getLong(cursor.getColumnIndexOrThrow("sobhDueDate"));
                val zohrDueDate =
                        cursor.getLong(cursor.getColumnIndexOrThrow("zohrDueDate"));
                val asrDueDate =
                        cursor.getLong(cursor.getColumnIndexOrThrow("asrDueDate"));
                val maghribDueDate =
                        cursor.getLong(cursor.getColumnIndexOrThrow("maghribDueDate"));
                val eshaDueDate =
                        cursor.getLong(cursor.getColumnIndexOrThrow("eshaDueDate"));
                val sobhDelay =
                        cursor.getInt(cursor.getColumnIndexOrThrow("sobhDelay"));
                val zohrDelay =
                        cursor.getInt(cursor.getColumnIndexOrThrow("zohrDelay"));
                val asrDelay =
                        cursor.getInt(cursor.getColumnIndexOrThrow("asrDelay"));
                val maghribDelay =
                        cursor.getInt(cursor.getColumnIndexOrThrow("maghribDelay"));
                val eshaDelay =
                        cursor.getInt(cursor.getColumnIndexOrThrow("eshaDelay"));
                val delayRecord: DelayRecord = DelayRecord();
                delayRecord.date = date;
                delayRecord.sobhDueDate = sobhDueDate;
                delayRecord.zohrDueDate = zohrDueDate;
                delayRecord.asrDueDate = asrDueDate;
                delayRecord.maghribDueDate = maghribDueDate;
                delayRecord.eshaDueDate = eshaDueDate;
                delayRecord.sobhDelay = sobhDelay;
                delayRecord.zohrDelay = zohrDelay;
                delayRecord.asrDelay = asrDelay;
                delayRecord.maghribDelay = maghribDelay;
                delayRecord.eshaDelay = eshaDelay;
                allAdhan.add(delayRecord);
                cursor.moveToNext();
            }
        };
        cursor.close();
        // Kept in a field so the day loop can match rows through currentIndex.
        pendingEvents = allAdhan;

        // Starts the day walk at the day after beginMonth's day.
        updateDate(beginMonth);
        val refreshIntervalNum = refreshInterval;
        repeat(refreshIntervalNum) {
            val dueDate: SelviMexItem = SelviMexItem();
            // Each day opens with a DATE row holding that day.
            dueDate.date = currentDate;
            dueDate.type = SelviMexType.DATE;
            val previousAlarms: ArrayList<SelviMexItem> = pendingAlarms;
            previousAlarms.add(dueDate);
            val today: StructDate = currentDate;
            // Longitude and latitude are passed to PrayerUtil in that order.
            val fajr: Double = prayerSource.longitude;
            val fajrLatitude: Double = prayerSource.latitude;
            val tomorrowAzanTimes = PrayerUtil.calculate(
                    appContext,
                    today,
                    fajr,
                    fajrLatitude
            );
            // Set before the recordEvent calls, which look up each prayer's computed time in it.
            lastEventTimes = tomorrowAzanTimes;
            // With no logged rows at all, every prayer is resolved from the toggle log.
            if (pendingEvents.isEmpty()) {
                val recordedSobh = recordEvent(0L, -1, AzanEventId.AZAN_SOBH_ID)
                val recordedZohr = recordEvent(0L, -1, AzanEventId.AZAN_ZOHR_ID)
                val recordedAsr = recordEvent(0L, -1, AzanEventId.AZAN_ASR_ID)
                val recordedMaghreb = recordEvent(0L, -1, AzanEventId.AZAN_MAGHREB_ID)
                val recordedEsha = recordEvent(0L, -1, AzanEventId.AZAN_ESHA_ID)
                // The marker is added only when none of the five prayers produced an entry.
                if (!recordedSobh && !recordedZohr && !recordedAsr && !recordedMaghreb && !recordedEsha) {
                    val logType: SelviMexType = SelviMexType.NO_ACTIVE_AZAN;
                    val logEntry: SelviMexItem = SelviMexItem();
                    logEntry.type = logType;
                    logEntry.date = currentDate;
                    previousAlarms.add(logEntry);
                }
            } else {
                // The row date is YYYY-MM-DD; parseInt throws if a part is not numeric.
                val dateCreated: List<String> =
                        (pendingEvents[currentIndex] as DelayRecord).date.split("-");
                val yearLogInt = Integer.parseInt(dateCreated[0]);
                val monthLogInt = Integer.parseInt(dateCreated[1]);
                val dayLogInt = Integer.parseInt(dateCreated[2]);
                TimeZone.getDefault();
                // Only use the logged delays when the log row belongs to the day being built
                if (currentDate.year == yearLogInt && currentDate.month == monthLogInt && currentDate.day == dayLogInt) {
                    val delayRecord = pendingEvents[currentIndex] as DelayRecord;
                    val recordedSobh = recordEvent(delayRecord.sobhDueDate, delayRecord.sobhDelay, AzanEventId.AZAN_SOBH_ID);
                    val recordedZohr = recordEvent(delayRecord.zohrDueDate, delayRecord.zohrDelay, AzanEventId.AZAN_ZOHR_ID);
                    val recordedAsr = recordEvent(delayRecord.asrDueDate, delayRecord.asrDelay, AzanEventId.AZAN_ASR_ID);
                    val recordedMaghreb = recordEvent(delayRecord.maghribDueDate, delayRecord.maghribDelay, AzanEventId.AZAN_MAGHREB_ID);
                    val recordedEsha = recordEvent(delayRecord.eshaDueDate, delayRecord.eshaDelay, AzanEventId.AZAN_ESHA_ID);
                    if (!recordedSobh && !recordedZohr && !recordedAsr && !recordedMaghreb && !recordedEsha) {
                        val logType: SelviMexType = SelviMexType.NO_ACTIVE_AZAN;
                        val logEntry: SelviMexItem = SelviMexItem();
                        logEntry.type = logType;
                        logEntry.date = currentDate;
                        previousAlarms.add(logEntry);
                    }
                    // The index moves only after a match and stops at the last row, so later days
                    // keep being compared with that row.
                    if (currentIndex != pendingEvents.size - 1) {
                        currentIndex++;
                    }
                } else {
                    // No row for this day, so each prayer falls back to the toggle log as in the
                    // empty case.
                    val recordedSobh = recordEvent(0L, -1, AzanEventId.AZAN_SOBH_ID)
                    val recordedZohr = recordEvent(0L, -1, AzanEventId.AZAN_ZOHR_ID)
                    val recordedAsr = recordEvent(0L, -1, AzanEventId.AZAN_ASR_ID)
                    val recordedMaghreb = recordEvent(0L, -1, AzanEventId.AZAN_MAGHREB_ID)
                    val recordedEsha = recordEvent(0L, -1, AzanEventId.AZAN_ESHA_ID)
                    if (!recordedSobh && !recordedZohr && !recordedAsr && !recordedMaghreb && !recordedEsha) {
                        val logType: SelviMexType = SelviMexType.NO_ACTIVE_AZAN;
                        val logEntry: SelviMexItem = SelviMexItem();
                        logEntry.type = logType;
                        logEntry.date = currentDate;
                        previousAlarms.add(logEntry);
                    }
                }
            }
            // currentTime is the current day, so this moves currentDate one day on.
            updateDate(currentTime);
        };
        return true
    }

    fun refresh(interval: Int) {
        // Each entry built during this load carries this value as its mode.
        currentMode = prayerSource.alarmReportConfig.minDelay
        refreshInterval = interval
        // The loaded report's rows and counts go to the warning screen's listener, when one is set.
        BackgroundRunner().runAsync({ loadReport() }) {
            eventState?.onLogsLoaded(pendingAlarms, permissions)
        }

    }


}
