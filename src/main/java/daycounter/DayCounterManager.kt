package daycounter

import android.content.ContentValues
import android.content.Context
import app.countdown.CountDownTimerModel
import app.countdown3.CountDownNotifier
import app.counter2.CounterDatabase
import app.counter2.CounterReminderDb
import app.data.TaggedValue
import app.multi.EventChannel

/**
 * Coordinates saving and removing Day Counters and their alarms.
 */
class DayCounterManager(context: Context) {

    val repository: CounterDatabase = CounterDatabase.getInstance()
    val widgetHelper: CounterReminderDb = CounterReminderDb
    internal val countDownStore: CountDownNotifier = CountDownNotifier(context)

    /**
     * Stores a countdown item and schedules its alerts.
     * @return the id of the stored item
     */
    fun updateCountDown(counter: CountDownTimerModel): Long {
        countDownStore.countDownDb

        // counter.id is set from this insert before the reminder, widget and alarm steps below,
        // which all receive the counter.
        val id = CounterDatabase.insertCounter(counter)
        // The model keeps an Int id, while the Long row id is what this method returns.
        counter.id = id.toInt()

        if (counter.isUserCounter) {
            val reminders = countDownStore.buildReminderTimes(counter)
            countDownStore.insertReminders(reminders)
        }
        if (counter.hasWidget) {
            CountDownNotifier.refreshWidgetIfPresent(countDownStore.context)
        }
        if (counter.hasNotify) {
            countDownStore.handleReminder(counter)
        }

        val alarmScheduler = countDownStore.alarmSchedulerLazy.value
        // Runs for every counter, whatever its userCounter, hasWidget or hasNotify flags.
        alarmScheduler.rescheduleCounter(counter)

        EventChannel.getDefault()
            .post(TaggedValue("dayCounterCard", "update"))

        app.countdown3.CountDownNotifier.scheduleWidgetUpdate(countDownStore.context)

        return id
    }

    fun getCounter(id: Int) = CounterDatabase.getCounter(id)

    /**
     * Stores the counter's notification switch; the counter table keeps an off switch as -1.
     */
    fun updateNotification(id: Int, isChecked: Boolean) {
        updateSwitch("hasNotify", id, isChecked)
    }

    /**
     * Stores whether the counter shows in the widget, -1 when it doesn't.
     */
    fun updateWidget(id: Int, isChecked: Boolean) {
        updateSwitch("hasWidget", id, isChecked)
    }

    private fun updateSwitch(column: String, id: Int, isChecked: Boolean) {
        val values = ContentValues()
        values.put(column, if (isChecked) 1 else -1)
        CounterDatabase.getDatabase().update("counter_table", values, "id = ?", arrayOf(id.toString()))
    }

    fun removeCountDown(id: Int) {
        // Alarms are cancelled before the counter's reminder rows are deleted.
        countDownStore.alarmSchedulerLazy.value.cancelAlarms(id)
        widgetHelper.deleteCounterReminds(id)
    }
}
