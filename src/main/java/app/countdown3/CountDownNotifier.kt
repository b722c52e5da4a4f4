/*
 * Drives countdown-timer reminders, notifications and widget refresh. Its dependencies are lazies
 * made through LazyFactory: ServiceFactory supplies the databases, and CountDownProviderFactory
 * supplies the alarm scheduler and notifier. CountDownProviderFactory reads this object's context
 * and countDownDb, so building the scheduler also builds the counter database. buildReminderTimes
 * turns a timer into three reminders, whose text comes from formatReminderText, and
 * insertReminders stores them. handleReminder shows or cancels a timer's notification, and the
 * companion keeps a one-minute alarm to CounterAlarmReceiver armed while widgets or an enabled
 * notification channel need it.
 */
package app.countdown3

import android.app.AlarmManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.countdown.CountDownRemind
import app.countdown.CountDownTimerModel
import app.countdown.widget.CountdownNotifier
import app.counter2.CounterDatabase
import app.counter2.CounterReminderDb
import app.di4.AppContextProvider
import app.layout2.LazyFactory
import app.notification4.NotificationHelper
import app.notification4.WidgetUpdater
import app.profile2.CurrentUserIdProvider
import app.reminder.pending.AlarmScheduler
import com.prilavel.badesaba.R
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import com.prilavel.service.UpdateServiceTime
import com.prilavel.widget.countdown.WidgetCountDownProvider
import java.text.MessageFormat
import java.util.Calendar
import timespan.TimeSpans
import timespan.TimeUnit2
import unnamed.PendingIntentHelper

internal class CountDownNotifier(val context: Context) {
    private val countDownDaoLazy: Lazy<CounterReminderDb>
    val countdownNotifierLazy: Lazy<CountdownNotifier>
    private val profileProvider: CurrentUserIdProvider
    val alarmSchedulerLazy: Lazy<AlarmScheduler>

    val repository: Lazy<CounterDatabase>

    /**
     * Each read goes through the lazy, so the first access creates the CounterDatabase instance.
     */
    val countDownDb: CounterDatabase
        get() = repository.value

    /**
     * The current profile's nearest counter that has started and ends after [time], as the day
     * counter card shows it (the query of its R8 copy unnamed.DayCounterCard.loadNextEvent), or
     * null when there is none.
     */
    fun getCountDown(time: Long): CountDownTimerModel? {
        // The first ? is bound to the current time, which excludes counters not yet started. The
        // second is bound to time, which keeps only counters ending after it. Sorting by date puts
        // the nearest end first.
        val query = countDownDb.buildProfileFilter() + "and startDate<=? and date > ? order by date"
        // use closes the cursor even though the lambda returns from getCountDown.
        CounterDatabase.getDatabase()
            .rawQuery(query, arrayOf(System.currentTimeMillis().toString(), time.toString()))
            .use { cursor ->
                return if (cursor.moveToFirst()) CounterDatabase.fromCursor(cursor) else null
            }
    }

    fun insertReminders(list: List<CountDownRemind>) {
        val counterDao = countDownDaoLazy.value as CounterReminderDb
        // Each reminder is a row of counter_reminds_table, as the R8 copy (unnamed.CounterNotifier)
        // inserts it.
        for (countDown in list) {
            // Each reminder is a separate statement with no transaction, and the reminder's id
            // field is not written.
            counterDao.openDatabase().execSQL(
                "insert into counter_reminds_table (counter_id, remind_time, title) values (?, ?, ?);",
                arrayOf<Any>(countDown.counterId, countDown.remindTime, countDown.title)
            )
        }
    }

    fun buildReminderTimes(timer: CountDownTimerModel): List<CountDownRemind> {
        val counterId = timer.id
        val title = timer.title
        val endTimeMs = timer.date
        val startTimeMs = timer.startDate
        val remindAtEnd = CountDownRemind(
            id = 0,
            counterId = counterId,
            title = formatReminderText(endTimeMs, endTimeMs, title),
            remindTime = endTimeMs
        )
        // Example: a start of 0 and an end of 1,000,000 ms give a 5% offset of 50,000, so this
        // reminder fires at 950,000 ms, and the 10% one at 900,000 ms. abs keeps the offsets
        // before the end even when the start is after the end.
        val offsetTo5Percent = Math.abs(endTimeMs - startTimeMs) * 5
        val time5PercentMs = endTimeMs - Math.abs(offsetTo5Percent / 100L)
        val remindAt5Percent = CountDownRemind(
            id = 0,
            counterId = counterId,
            title = formatReminderText(time5PercentMs, endTimeMs, title),
            remindTime = time5PercentMs
        )
        val offsetTo10Percent = Math.abs(endTimeMs - startTimeMs) * 10
        val time10PercentMs = endTimeMs - Math.abs(offsetTo10Percent / 100L)
        val remindAt10Percent = CountDownRemind(
            id = 0,
            counterId = counterId,
            title = formatReminderText(time10PercentMs, endTimeMs, title),
            remindTime = time10PercentMs
        )
        // The list is ordered end, 5%, then 10%, not by time.
        return listOf(remindAtEnd, remindAt5Percent, remindAt10Percent)
    }

    fun formatReminderText(reminderTimeMs: Long, eventTimeMs: Long, eventTitle: String?): String {
        // Picks the largest time unit between the reminder and the event. Day, hour and minute all
        // use the count_down_day pattern with arguments count, unit word and title, in that order.
        // Any other unit, or null, gives the expired text.
        val diff = TimeSpans.largestUnitAndCount(reminderTimeMs, eventTimeMs)
        val unit = diff.first as TimeUnit2?
        val count = diff.second as Int?

        if (unit === TimeUnit2.DAY) {
            return MessageFormat.format(
                context.getString(R.string.count_down_day),
                count,
                context.getString(R.string.titleLeft),
                eventTitle
            )
        }
        if (unit === TimeUnit2.HOUR) {
            return MessageFormat.format(
                context.getString(R.string.count_down_day),
                count,
                context.getString(R.string.hourLeft),
                eventTitle
            )
        }
        if (unit === TimeUnit2.MINUTE) {
            return MessageFormat.format(
                context.getString(R.string.count_down_day),
                count,
                context.getString(R.string.minuteLeft),
                eventTitle
            )
        }
        return MessageFormat.format(context.getString(R.string.count_down_expired), eventTitle)
    }

    /**
     * Re-checks the profile and the hasNotify flag on every call, so it can also switch a visible
     * notification off.
     */
    fun handleReminder(timer: CountDownTimerModel) {
        // Does nothing until the counter's start date (its trigger time) has been reached.
        if (timer.startDate > Calendar.getInstance().timeInMillis) return

        // A profileId of "-1" matches whichever user is current.
        if (timer.hasNotify && (timer.profileId == "-1" || timer.profileId == profileProvider.userId)) {
            // Besides showing the notification, it starts the widget update service.
            countdownNotifierLazy.value.show(timer)
            WidgetUpdater.startUpdateService(context)
        } else {
            val notificationManager = countdownNotifierLazy.value.notificationManagerLazy
            val id = timer.id
            // Cancels notification id timer.id + 1500 (id 7 gives 1507) and stops
            // UpdateServiceTime.
            notificationManager.cancel(id + 1500)
            context.stopService(Intent(context, UpdateServiceTime::class.java))
        }
    }

    init {
        this.profileProvider = CurrentUserIdProvider()
        // No lazy is evaluated here. Each dependency is built on its first .value access.
        this.repository = LazyFactory.create(ServiceFactory.COUNTER_DATABASE_FACTORY) as Lazy<CounterDatabase>
        this.countDownDaoLazy = LazyFactory.create(ServiceFactory.DEFAULT_FACTORY) as Lazy<CounterReminderDb>
        // Factory id 1 builds the CountdownNotifier and id 0 builds the AlarmScheduler.
        this.countdownNotifierLazy = LazyFactory.create(CountDownProviderFactory(this, 1)) as Lazy<CountdownNotifier>
        this.alarmSchedulerLazy = LazyFactory.create(CountDownProviderFactory(this, 0)) as Lazy<AlarmScheduler>
    }

    companion object {
        @JvmStatic
        fun scheduleWidgetUpdate(context: Context) {
            val ringtoneLib: NotificationHelper = NotificationHelper.getInstance()
            val widgetsNumber = CounterDatabase.getInstance().widgetCounters
            val application = AppContextProvider.getAppContext()
            val ids =
                AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(
                        ComponentName(
                            application,
                            WidgetCountDownProvider::class.java,
                        ),
                    )
                    .size
            val isWidgetEnabled = ids > 0
            // A widget counts only when some counter is flagged for widgets and at least one
            // countdown widget is placed on the home screen.
            val hasWidget: Boolean = widgetsNumber.isNotEmpty() && isWidgetEnabled
            if (hasWidget) {
                val updater = ringtoneLib.updater
                updater.updateCountDownWidgets(AppContextProvider.getAppContext())
            }
            val prayerAlarmElasticEnabled: Boolean =
                NotificationPermissionUtil.isChannelEnabled(context.getString(2131952523))
            // Because && short-circuits, refreshPrayerAlarms runs only when the notification
            // channel named by that string resource is enabled.
            val restartCounterAlarm =
                (prayerAlarmElasticEnabled && NotificationHelper.refreshPrayerAlarms()) || hasWidget

            // Below API 26 it neither schedules nor cancels anything, though the widgets may
            // already have been updated.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                if (restartCounterAlarm) {
                    val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                    val now = Calendar.getInstance()
                    // Rounds down to the whole minute and then adds one minute. For example,
                    // 125,000 ms becomes 120,000 and then 180,000, so the alarm lands on the next
                    // minute boundary.
                    var alarmTimeLong =
                        (now.timeInMillis /
                            60000L) *
                            60000L

                    alarmTimeLong += 60000L
                    if (alarmMgr != null) {
                        val intent = Intent(
                                context,
                                CounterAlarmReceiver::class.java,
                            )
                        intent.action = "updateAction"
                        // An RTC alarm does not wake the device, and set fires once only, so it
                        // must be armed again to keep the updates going.
                        alarmMgr.set(
                            AlarmManager.RTC,
                            alarmTimeLong,
                            PendingIntentHelper.getBroadcast(context, intent),
                        )
                    }
                } else {
                    val alarmMgr = context
                        .getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                    val intent = Intent(
                            context,
                            CounterAlarmReceiver::class.java,
                        )
                    // cancel matches PendingIntents by action and component, so this action must
                    // equal the one used when the alarm was set.
                    intent.action = "updateAction"
                    alarmMgr!!.cancel(PendingIntentHelper.getBroadcast(context, intent))
                }
            }
        }

        /**
         * Updates the widgets only when at least one countdown widget is placed.
         */
        fun refreshWidgetIfPresent(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, WidgetCountDownProvider::class.java)
            val ids = manager.getAppWidgetIds(componentName)
            if (ids.size > 0) {
                NotificationHelper.getInstance().updateWidgets()
            }
        }
    }
}
