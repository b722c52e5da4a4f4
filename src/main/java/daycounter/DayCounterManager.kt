package daycounter

import android.content.Context
import app.countdown.CountDownTimerModel
import app.countdown3.CountDownNotifier
import app.counter2.CounterDatabase
import app.counter2.CounterReminderDb
import app.data.TaggedValue
import app.multi.EventChannel
import common.ServiceLocator

/**
 * Coordinates saving and removing Day Counters and their alarms.
 */
class DayCounterManager(context: Context) {

    val repository: CounterDatabase = CounterDatabase.getInstance()
    val widgetHelper: CounterReminderDb = ServiceLocator.getCounterReminderDb()
    val countDownStore: CountDownNotifier = CountDownNotifier(context)

    /**
     * Stores a countdown item and schedules its alerts.
     * @return the id of the stored item
     */
    fun updateCountDown(counter: CountDownTimerModel): Long {
        countDownStore.db!!

        // counter.id is set from this insert before the reminder, widget and alarm steps below,
        // which all receive the counter.
        val id = CounterDatabase.insertCounter(counter)
        // The model keeps an Int id, while the Long row id is what this method returns.
        counter.id = id.toInt()

        if (counter.userCounter) {
            val reminders = countDownStore.buildReminderTimes(counter)
            countDownStore.insertReminders(reminders)
        }
        if (counter.hasWidget) {
            CountDownNotifier.refreshWidgetIfPresent(countDownStore.context)
        }
        if (counter.hasNotify) {
            countDownStore.handleReminder(counter)
        }

        val alarmScheduler = countDownStore.repository
        // Runs for every counter, whatever its userCounter, hasWidget or hasNotify flags.
        alarmScheduler.rescheduleCounter(counter)

        EventChannel.getDefault()
            .post(TaggedValue("dayCounterCard", "update"))

        com.bumptech.glide.c_2.s(countDownStore.context)

        return id
    }

    fun removeCountDown(id: Int) {
        // Alarms are cancelled before the counter's reminder rows are deleted.
        countDownStore.repository.cancelAlarms(id)
        widgetHelper.deleteCounterReminds(id)
    }
}
