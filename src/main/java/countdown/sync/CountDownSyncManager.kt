/*
 * Reconciles the locally stored counters that came from the server with the list the count-down
 * web service returns, acting as the callback of that request. On a 200 for that service, it
 * launches CountDownVersionUpdater on the IO dispatcher. It then updates in place each local
 * counter whose serverId matches a remote entry, redoing its notification, reminders and alarms.
 * Local counters absent from the response are deleted unless their serverId is "-1", and the
 * remote entries left over are inserted as new counters before the widgets are refreshed. On a 404
 * it only launches the version update. The lateinit helpers must be assigned before any callback
 * arrives, and subscription1 is disposed at the end of every callback.
 */
package countdown.sync

import unnamed.PendingIntentHelper

import alarmhelper.AlarmHelper
import android.content.Context
import android.content.Intent
import payment.callback.ApiCallback
import com.prilavel.countdowntimer.data.model.CountDownDto
import com.prilavel.countdowntimer.data.model.ScheduledPushNotification
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver
import app.counter2.CounterDatabase
import app.countdown.CountDownRemind
import app.countdown.CountDownTimerModel
import app.countdown3.CountDownNotifier
import app.data.TaggedValue
import app.multi.EventChannel
import app.notification4.WidgetUpdater
import app.theme.sync.CountDownVersionUpdater
import unnamed.DependencyPair3
import daycounter.DayCounterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reminder.pending.PendingReminderType
import app.profile2.CurrentUserIdProvider
import io.reactivex.disposables.CompositeDisposable

class CountDownSyncManager(val context: Context) : ApiCallback {
    /**
     * Holds the last successful response. Matched entries are removed from it during onSuccess, so
     * afterwards it holds only the entries that saveRemoteCounters inserts as new.
     */
    var countDownList: MutableList<CountDownDto>? = null
    /**
     * Passed to CountDownVersionUpdater on each 404 or 200. Nothing here changes it, so it stays 0
     * unless it is set from outside.
     */
    var retryCount = 0
    /** The AppConfigs DAO and current-user pair that the count-down version is written through. */
    lateinit var versionUpdater: DependencyPair3
    /**
     * Must be assigned before onSuccess runs: its context builds the cancel intent, and it
     * schedules each counter's alarm.
     */
    lateinit var alarmHelper: AlarmHelper
    /**
     * Filled on each 200 from this service with the current profile's counters whose isUserCounter
     * is 0. Rows with isUserCounter set are never touched by this sync.
     */
    var localCounters: ArrayList<CountDownTimerModel>? = null
    /** The counters' store (saves, removes and reschedules a counter); the manager's own. */
    val dayCounterManager = DayCounterManager(context)
    /** The counters' notifications and alarms, as the countdown screens reach them. */
    internal val countDownNotifier = CountDownNotifier(context)
    /**
     * Must be set before onSuccess runs, since its user id is stamped on every model built from
     * the response.
     */
    lateinit var userIdProvider: CurrentUserIdProvider
    /**
     * Disposed at the end of both callbacks, whatever the result. Under RxJava a disposed
     * CompositeDisposable at once disposes anything added to it afterwards, so this instance
     * serves one request.
     */
    var subscription1 = CompositeDisposable()

    override fun onError(
        errorList: List<*>,
        errorCode: Int,
        responseTag: String
    ) {
        // Only a 404 launches the version update; any other error code just disposes
        // subscription1.
        if (errorCode == 404) {
            val count = retryCount
            val updater = versionUpdater
            // The launch is not awaited. It runs in a fresh scope on the IO dispatcher and may
            // finish after this callback has returned.
            CoroutineScope(Dispatchers.IO).launch(
                block = CountDownVersionUpdater(updater, count, null) as suspend CoroutineScope.() -> Unit
            )
        }
        subscription1.dispose()
    }

    override fun onSuccess(
        any: Any,
        resultCode: Int,
        responseTag: String
    ) {
        // A 200 carrying any other tag is ignored, apart from the dispose at the end.
        if (resultCode == 200 && responseTag == "online_count_down_timer_webservice") {
            val count = retryCount
            val updater = versionUpdater
            CoroutineScope(Dispatchers.IO).launch(
                block = CountDownVersionUpdater(updater, count, null) as suspend CoroutineScope.() -> Unit
            )
            // The response must be a mutable list or null. Element types are not checked by this
            // cast, so a wrong element only fails when a field is read below.
            countDownList = any as MutableList<CountDownDto>?
            localCounters = CounterDatabase.queryCounters(
                dayCounterManager.repository.buildProfileFilter() + " and isUserCounter = 0"
            )
            // Null and empty responses take the same branch: every fetched local counter is
            // deleted, except those whose serverId is "-1".
            val remoteCounters = countDownList
            if (remoteCounters != null && !remoteCounters.isEmpty()) {
                val counters = localCounters
                if (counters != null && !counters.isEmpty()) {
                    // Each local counter is matched against the remote list by serverId == id. The
                    // outer label lets a match skip the delete branch after the inner loop.
                    outer@ for (localCounter in counters) {
                        for (countDownDto in remoteCounters) {
                            if (localCounter.serverId == countDownDto.id) {
                                val id = localCounter.id
                                // Built with the local id, so the updated row, its notification
                                // and its reminders keep the id the counter already had. The last
                                // argument is true when the server sent at least one scheduled
                                // push.
                                val countDownTimerModel = CountDownTimerModel(
                                    id,
                                    countDownDto.title,
                                    countDownDto.countdownDate,
                                    countDownDto.publishedAt,
                                    countDownDto.startDate,
                                    countDownDto.hasNotification,
                                    countDownDto.hasWidget,
                                    countDownDto.id,
                                    userIdProvider.getUserId(),
                                    !countDownDto.scheduledPushNotifications.isEmpty()
                                )
                                // Notification ids are the counter id plus 1500; for example,
                                // counter 7 shows notification 1507.
                                countDownNotifier.countdownNotifierLazy.value.notificationManagerLazy
                                    .cancel(countDownTimerModel.id + 1500)
                                CounterDatabase.updateCounter(countDownTimerModel, id)
                                countDownNotifier.alarmSchedulerLazy.value.rescheduleCounter(countDownTimerModel)
                                dayCounterManager.removeCountDown(id)
                                // Cancel the alarm registered for the counter's server id
                                val serverId = countDownTimerModel.serverId
                                // For example, serverId "42" (hashCode 1662) with id 7 gives
                                // request code 1669. The alarm is cancelled only when the helper
                                // returns a PendingIntent for that code and action.
                                val requestCode = serverId.hashCode() + id
                                val alarmContext = alarmHelper.context
                                val intent = Intent(alarmContext, CounterAlarmReceiver::class.java)
                                intent.action = "showNotificationAction"
                                val pendingIntent = PendingIntentHelper.getBroadcast(alarmContext, requestCode, intent)
                                if (pendingIntent != null) {
                                    alarmHelper.alarmManager.cancel(pendingIntent)
                                }
                                val scheduledPushNotifications =
                                    countDownDto.scheduledPushNotifications
                                dayCounterManager.removeCountDown(id)
                                // One reminder row is made per scheduled push from the server,
                                // each tied to the local id.
                                countDownNotifier.insertReminders(toReminders(id, scheduledPushNotifications))
                                countDownNotifier.alarmSchedulerLazy.value.rescheduleCounter(countDownTimerModel)
                                alarmHelper.scheduleCountDownAlarm(countDownTimerModel)
                                // Removing the matched entry keeps saveRemoteCounters from
                                // inserting it again as a new counter. continue@outer leaves the
                                // inner loop at once, so the changed list is never iterated
                                // further, which would otherwise throw
                                // ConcurrentModificationException.
                                remoteCounters.remove(countDownDto)
                                continue@outer
                            }
                        }
                        // Reached only when no remote entry matched this counter. Counters whose
                        // serverId is "-1" are kept.
                        if (localCounter.serverId != "-1") {
                            try {
                                val sQLiteDatabase = CounterDatabase.getDatabase()
                                val builder = StringBuilder()
                                // The id is the local row's number, appended directly into the
                                // SQL. A failing delete is only printed, and the notification and
                                // alarm cleanup below still runs.
                                builder.append("DELETE FROM counter_table WHERE id=")
                                builder.append(localCounter.id)
                                sQLiteDatabase.execSQL(builder.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (localCounter.hasNotify) {
                                val notificationManager = countDownNotifier.countdownNotifierLazy.value.notificationManagerLazy
                                notificationManager.cancel(localCounter.id + 1500)
                            }
                            val alarmScheduler = countDownNotifier.alarmSchedulerLazy.value
                            alarmScheduler.cancelAlarm(
                                localCounter.id,
                                PendingReminderType.DUE_DATE_PENDING_ID
                            )
                            alarmScheduler.cancelAlarm(
                                localCounter.id,
                                PendingReminderType.NINETY_FIVE_PERCENT_PENDING_ID
                            )
                            alarmScheduler.cancelAlarm(
                                localCounter.id,
                                PendingReminderType.NINETY_PERCENT_PENDING_ID
                            )
                            dayCounterManager.removeCountDown(localCounter.id)
                        }
                    }
                    // Runs after the loop, so only the remote entries that matched nothing remain
                    // to be inserted.
                    saveRemoteCounters()
                } else {
                    // There are no local counters, so every remote entry is inserted as new.
                    saveRemoteCounters()
                }
            } else {
                val counters = localCounters
                if (counters != null && !counters.isEmpty()) {
                    for (localCounter in counters) {
                        // Same cleanup as the unmatched case above, applied to every fetched
                        // counter because the server returned none.
                        if (localCounter.serverId != "-1") {
                            try {
                                val sQLiteDatabase = CounterDatabase.getDatabase()
                                val builder = StringBuilder()
                                builder.append("DELETE FROM counter_table WHERE id=")
                                builder.append(localCounter.id)
                                sQLiteDatabase.execSQL(builder.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (localCounter.hasNotify) {
                                val notificationManager = countDownNotifier.countdownNotifierLazy.value.notificationManagerLazy
                                notificationManager.cancel(localCounter.id + 1500)
                            }
                            val alarmScheduler = countDownNotifier.alarmSchedulerLazy.value
                            alarmScheduler.cancelAlarm(
                                localCounter.id,
                                PendingReminderType.DUE_DATE_PENDING_ID
                            )
                            alarmScheduler.cancelAlarm(
                                localCounter.id,
                                PendingReminderType.NINETY_FIVE_PERCENT_PENDING_ID
                            )
                            alarmScheduler.cancelAlarm(
                                localCounter.id,
                                PendingReminderType.NINETY_PERCENT_PENDING_ID
                            )
                            dayCounterManager.removeCountDown(localCounter.id)
                        }
                    }
                }
            }
            // Runs after every 200 from this service, including an empty or null response.
            refreshWidgets()
        }
        subscription1.dispose()
    }

    /**
     * Inserts each entry still in countDownList as a new counter, then its reminders and alarms.
     * Run after onSuccess has removed the matched entries, it inserts only counters the device
     * does not hold yet.
     */
    fun saveRemoteCounters() {
        val remoteCounters = countDownList
        if (remoteCounters != null && !remoteCounters.isEmpty()) {
            var i = 0
            while (i < remoteCounters.size) {
                val countDownDto = remoteCounters.get(i)
                // Starts with id 0 and then takes the id returned by updateCountDown, converted to
                // Int. That id is what the reminders and alarms use.
                val countDownTimerModel = CountDownTimerModel(
                    0,
                    countDownDto.title,
                    countDownDto.countdownDate,
                    countDownDto.publishedAt,
                    countDownDto.startDate,
                    countDownDto.hasNotification,
                    countDownDto.hasWidget,
                    countDownDto.id,
                    userIdProvider.getUserId(),
                    !countDownDto.scheduledPushNotifications.isEmpty()
                )
                countDownTimerModel.id = dayCounterManager.updateCountDown(countDownTimerModel).toInt()
                val scheduledPushNotifications = countDownDto.scheduledPushNotifications
                countDownNotifier.insertReminders(toReminders(countDownTimerModel.id, scheduledPushNotifications))
                countDownNotifier.alarmSchedulerLazy.value.rescheduleCounter(countDownTimerModel)
                alarmHelper.scheduleCountDownAlarm(countDownTimerModel)
                i++
            }
        }
    }

    /** The server's scheduled pushes of a counter as its reminder rows (title and time). */
    private fun toReminders(counterId: Int, pushes: List<ScheduledPushNotification>): List<CountDownRemind> =
        pushes.map { CountDownRemind(0, counterId, it.title, it.startDate) }

    /**
     * Redraws the countdown widgets when any is placed, tells the day-counter card, and restarts
     * the update service only while widgets or notifications need it.
     */
    private fun refreshWidgets() {
        CountDownNotifier.refreshWidgetIfPresent(context)
        EventChannel.getDefault().post(TaggedValue("dayCounterCard", "update"))
        WidgetUpdater.disableNotifications(context)
    }
}
