/*
 * Backs the counter settings bottom sheet for a single countdown counter, loaded by the id passed
 * in its arguments. manageBundle must run first, with a non-null bundle: it loads the model from
 * repository into countDownTimerModel, which every later call reads and changes. It then publishes
 * the model, the time left and the editable state through LiveData. A tick broadcast recomputes
 * the time left and raises the finished-theme flag. The notification and widget toggles save the
 * choice through repository, update the cached model and ask for a widget refresh.
 */
package com.prilavel.countdowntimer.ui.bottomsheet

import app.countdown3.CountDownNotifier
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.notification4.WidgetUpdater
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey
import app.countdown.CountDownTimerModel
import app.countdown.TimeLeft
import daycounter.DayCounterManager
import timespan.TimeSpans
import app.calendar2.CalendarUtils
import app.countdown.widget.WidgetConfig
import app.notification4.NotificationHelper
import java.util.Calendar

class CountDownTimerConfigBottomSheetViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only by getCounterInfo, so reading it before manageBundle has loaded a counter throws.
     */
    private lateinit var countDownTimerModel: CountDownTimerModel
    /**
     * The four lateinit collaborators below must be set before manageBundle or any public action
     * runs.
     */
    lateinit var repository: DayCounterManager
    lateinit var countDownTimerNotification: WidgetConfig
    lateinit var dateTimeUtil: CalendarUtils
    lateinit var getCounterTimeToLeft: TimeSpans

    /**
     * Read from the bundle. It keeps its starting value of 0 when no bundle is passed.
     */
    var id = 0
        private set

    private var itemPosition = 0
    /**
     * Copied from the bundle's finished flag. The view model only stores it for the view to read.
     */
    private var isCounterFinishedInOpeningBottomSheet = false

    private val updateTime = MutableLiveData<TimeLeft>()
    private val counterModel = MutableLiveData<CountDownTimerModel>()
    private val shouldChangeThemeOnCounterFinished = MutableLiveData<Boolean>()

    val isEditable = MutableLiveData<Boolean>()


    private fun getCounterInfo() {
        countDownTimerModel = repository.getCounter(id)
    }

    private fun showCounterInfo() {
        counterModel.value = countDownTimerModel
    }

    private fun updateCounterTime() {
        // The time left is worked out against the device's current wall-clock time, so every call
        // can give a new result.
        val currentTime = Calendar.getInstance().timeInMillis
        val timeLeft = getCounterTimeToLeft.durationBetween(currentTime, countDownTimerModel.date)
        setZeroTimeWhenCounterPassedFromDueDate(timeLeft)
        updateTime.value = timeLeft
    }

    // Once the due date has passed, the remaining time is shown as zero
    private fun setZeroTimeWhenCounterPassedFromDueDate(timeLeft: TimeLeft) {
        // Any single negative part clears all three. For example, days 0, hours 0 and minutes -3
        // become 0, 0, 0, so an overdue counter shows zero rather than a negative time.
        if (timeLeft.days < 0 || timeLeft.hours < 0 || timeLeft.minutes < 0) {
            timeLeft.days = 0
            timeLeft.hours = 0
            timeLeft.minutes = 0
        }
    }

    private fun isTimeFinished(): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        val timeLeft = getCounterTimeToLeft.durationBetween(currentTime, countDownTimerModel.date)
        // Finished only when all three parts are zero or below. For example, 0 days, 0 hours and 1
        // minute is not yet finished.
        return timeLeft.days <= 0 && timeLeft.hours <= 0 && timeLeft.minutes <= 0
    }

    private fun manageShowingCounterData() {
        // The order matters: the model must be loaded before the other steps read it.
        getCounterInfo()
        showCounterInfo()
        updateCounterTime()
        manageShowingEditToUser()
    }

    private fun manageShowingEditToUser() {
        // isEditable is only ever set to false; for an editable counter it stays unset. Only a
        // counter the user made is editable.
        if (!countDownTimerModel.isUserCounter)
            isEditable.value = false
    }


    fun getCounterModel() = counterModel
    fun getShouldChangeThemeOnCounterFinished() = shouldChangeThemeOnCounterFinished
    fun getUpdateTime() = updateTime
    fun getItemPosition() = itemPosition

    fun isCounterFinishedInOpeningBottomSheet() = isCounterFinishedInOpeningBottomSheet

    fun manageBundle(bundle: Bundle?) {
        // A null bundle skips everything, so no counter is loaded and the LiveData values stay
        // unset.
        bundle?.apply {
            id = getInt(CountDownTimerExtraKey.ID.key)
            itemPosition = getInt(CountDownTimerExtraKey.ITEM_POSITION.key)
            isCounterFinishedInOpeningBottomSheet = getBoolean(CountDownTimerExtraKey.IS_FINISHED_COUNTER.key)
            manageShowingCounterData()

        }
    }

    fun updateNotificationBar(isChecked: Boolean) {
        // The change is saved first, then mirrored on the cached model so that show and cancel
        // receive the current flag.
        repository.updateNotification(id, isChecked)
        countDownTimerModel.apply { hasNotify = isChecked }

        if (isChecked) {
            countDownTimerNotification.show(countDownTimerModel)
        } else {
            countDownTimerNotification.cancel(countDownTimerModel)
        }
        CountDownNotifier.scheduleWidgetUpdate(getApplication<Application>().applicationContext)
    }

    fun updateTimeToLeftWhenTickTimeBroadcastReceived() {
        updateCounterTime()
        // Only ever sets true; nothing here resets the flag.
        if (isTimeFinished()) shouldChangeThemeOnCounterFinished.value = true
    }

    fun updateWidget(isChecked: Boolean) {
        // Saved and mirrored on the cached model before the widgets are refreshed and a widget
        // update is scheduled.
        repository.updateWidget(id, isChecked)
        countDownTimerModel.hasWidget = isChecked
        NotificationHelper.getInstance().updateWidgets()
        val context = getApplication<Application>().applicationContext
        CountDownNotifier.scheduleWidgetUpdate(context)
    }

}
