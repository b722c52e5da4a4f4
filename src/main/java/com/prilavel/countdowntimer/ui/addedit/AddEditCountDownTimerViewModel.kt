/*
 * Backs the add/edit countdown screen: it keeps the chosen title, date, time and widget and
 * notification flags, formats them for display through LiveData, and saves them as a
 * CountDownTimerModel. setUpBundle decides the mode, and an ID other than -1 loads the stored
 * counter from repository and fills in the view. The date and time pickers write
 * selectedDateStruct and selectTimeStruct, and setDateOnView turns them into the text in
 * dateLiveData. saveAndEditCountDownTimer validates the input, then either stores a new countdown
 * or updates the stored one and rebuilds its reminders, notifications and widget before posting
 * finish.
 */
package com.prilavel.countdowntimer.ui.addedit

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.notification4.WidgetUpdater
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey
import com.prilavel.widget.countdown.WidgetCountDownProvider
import app.counter2.CounterDatabase
import app.counter2.CounterReminderDb
import app.countdown.CountDownTimerModel
import app.date.Epoch
import app.date.StructDate
import app.date.StructDay
import app.date.TimeOfDay
import app.calendar2.CalendarUtils
import daycounter.DayCounterManager
import app.multi.EventChannel
import app.data.TaggedValue
import app.countdown3.CountDownNotifier
import java.util.Calendar
import java.util.TimeZone

class AddEditCountDownTimerViewModel(application: Application, private val dateTimeUtil: CalendarUtils) : BaseViewModel(application) {

    /**
     * initiateTime sets both when the object is built. Later code reads them with !!, and their
     * setters take only non-null values.
     */
    private var selectTimeStruct: TimeOfDay? = null
    private var selectedDateStruct: StructDate? = null
    private var title: String = ""
    /**
     * date and time hold the formatted text shown to the user. dataIsValid rejects them only when
     * both are empty.
     */
    private var date = ""
    private var time = ""
    /**
     * Must be assigned before setUpBundle receives an id and before saving, since reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var repository: DayCounterManager
    private var dayInWeekName = ""

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // live data
    val dateLiveData = MutableLiveData<String>()
    val showMessageLivedata = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()
    val showInWidgetLiveData = MutableLiveData<Boolean>()
    private val showInNotificationBarLiveDta = MutableLiveData<Boolean>()
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private var showInWidget: Boolean = false
    private var showInNotificationBar: Boolean = false
    /**
     * -1 means a new countdown. Any other value is the stored counter's id and turns on edit mode.
     */
    private var ID_RECEIVE = -1
    /**
     * Placeholder used for a new countdown; in edit mode it is replaced by the model loaded from
     * repository.
     */
    private var countDownTimerModel: CountDownTimerModel =
        CountDownTimerModel(-1, "", -1, -1, -1, false, false, "", "-1", true)
    var isEditMode = false
        private set

    /**
     * Checks run in order and stop at the first failure, which posts its message: an empty title,
     * then no date and no time text, then a moment not after now. A selected time equal to now
     * fails, since the test is <=.
     */
    private fun dataIsValid(
        solarDateString: String,
        timeString: String,
        timeInMillisecondNow: Long,
        timeInMillisecondSelected: Long
    ): Boolean {
        if (title.isEmpty()) {
            setErrorMessage(getString(R.string.txtNameCountDownError))
            return false
        }
        if (solarDateString.isEmpty() && timeString.isEmpty()) {
            setErrorMessage(getString(R.string.txtChooseDateTimeError))
            return false
        }
        if (timeInMillisecondSelected <= timeInMillisecondNow) {
            setErrorMessage(getString(R.string.add_event_time_exactly_error))
            return false
        }
        if (showInWidget && !hasWidgetCountDown()) {
            setErrorMessage(getString(R.string.txtAddWidget))
        }
        return true
    }

    fun setTitle(title: String) {
        val titleWithoutEnters = getTextWithoutEnters(title)
        this.title = titleWithoutEnters
    }

    /**
     * Each line-break character becomes a space, so "a\r\nb" turns into "a  b" with two spaces.
     */
    private fun getTextWithoutEnters(text: String): String =
        text.replace("\n", " ").replace("\r", " ")

    fun setShowInWidget(showInWidget: Boolean) {
        this.showInWidget = showInWidget
    }

    fun setShowInNotificationBar(showInNotificationBar: Boolean) {
        this.showInNotificationBar = showInNotificationBar
    }

    fun setShowInWidgetOnView(showInWidget: Boolean) {
        showInWidgetLiveData.value = showInWidget
    }

    fun setShowInNotificationBarOnView(showInNotificationBar: Boolean) {
        showInNotificationBarLiveDta.value = showInNotificationBar
    }

    fun getShowInNotificationBarLiveData() =
        showInNotificationBarLiveDta

    fun setErrorMessage(message: String) {
        showMessageLivedata.value = message
    }

    /**
     * The day name is recomputed from selectedDateStruct, not from dateString, so that struct must
     * already hold the new date. The label reuses the last stored time.
     */
    fun setDateString(dateString: String) {
        date = dateString
        updateDayInWeakName()
        dateLiveData.value = getApplication<Application>().getString(
            R.string.simple_date_formatter,
            dayInWeekName, dateString, time
        )
    }

    fun setTitleOnView(title: String) {
        titleLiveData.value = title
    }

    private fun hasWidgetCountDown(): Boolean {
        var id: Int
        // Counts the placed instances of WidgetCountDownProvider, and one or more means a
        // countdown widget exists.
        val widgetManager = AppWidgetManager.getInstance(getApplication<Application>())
        val mComponentName =
            ComponentName(getApplication(), WidgetCountDownProvider::class.java)
        id = widgetManager.getAppWidgetIds(mComponentName).size
        return id > 0
    }

    init {
        initiateTime()
    }

    /**
     * Calendar.MONTH is zero-based, so the +1 turns January from 0 into 1 before toMonth is
     * called.
     */
    private fun initiateTime() {
        val timezone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timezone)
        selectTimeStruct = TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            timezone)
        val dateStruct = StructDay(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DATE),
            timezone,
            calendar.timeInMillis
        )

        selectedDateStruct = dateStruct.toMonth()
    }

    fun setSendBroadCast(nameAction: String) {
        sendBroadCastLiveData.value = nameAction
    }

    /**
     * The DATE extra is applied after loadDataOnEditMode, so a date in the bundle overrides the
     * stored counter's date in the view. A value of -1 or 0 both mean no date, and a null bundle
     * only resets to new mode.
     */
    fun setUpBundle(bundle: Bundle?) {
        if (bundle != null) {
            ID_RECEIVE =
                bundle.getInt(CountDownTimerExtraKey.ID.key, -1)
            title =
                bundle.getString(CountDownTimerExtraKey.TITLE.key, "")
            val millisecondDate =
                bundle.getLong(CountDownTimerExtraKey.DATE.key, -1)

            if (title.isNotEmpty()) setTitleOnView(title)

            if (ID_RECEIVE != -1) {
                isEditMode = true
                loadDataOnEditMode()
            }
            if (millisecondDate != -1L && millisecondDate != 0L) {
                setDateByMillisecond(millisecondDate)
                setDateOnView(selectedDateStruct!!, selectTimeStruct!!)
            }
        } else ID_RECEIVE = -1
    }

    private fun loadDataOnEditMode() {
        val countDownTimerModel = repository.getCounter(ID_RECEIVE)
        if (countDownTimerModel != null) {
            this.countDownTimerModel = countDownTimerModel
            setDateByMillisecond(this.countDownTimerModel.date)
            setUiChangeOnEditMode()
        }
    }

    /**
     * The date part is converted in dateTimeUtil.timeZone, while the time of day uses the device's
     * default zone.
     */
    private fun setDateByMillisecond(millisecond: Long) {
        selectedDateStruct = Epoch(millisecond)
            .toStructMonth(dateTimeUtil.timeZone)
        val timeZone = TimeZone.getDefault()
        selectTimeStruct = TimeOfDay.fromMillis(millisecond, timeZone)
    }

    private fun setUiChangeOnEditMode() {
        setDateOnView(selectedDateStruct!!, selectTimeStruct!!)
        setTitleOnView(countDownTimerModel.title)
        setShowInWidgetOnView(countDownTimerModel.hasWidget)
        setShowInNotificationBarOnView(countDownTimerModel.hasNotify)
    }

    /**
     * Months are 1-based, so month 1 reads index 0 of persianMonthsName. setDateString runs before
     * setTime, so dateLiveData is posted twice and the first value still carries the old time.
     */
    fun setDateOnView(solarDate: StructDate, timeOfDay: TimeOfDay) {
        val dateString = getApplication<Application>().getString(
            R.string.timer_date_format_to_show,
            solarDate.day,
            getApplication<Application>().resources
                .getStringArray(R.array.persianMonthsName)[solarDate.month - 1],
            solarDate.year
        )
        setDateString(dateString)

        val timeString = getApplication<Application>().getString(
            R.string.simple_time_formatter,
            timeOfDay.hour,
            timeOfDay.minute
        )
        setTime(timeString)
    }

    private fun updateDayInWeakName() {
        val dayInWeekNames: Array<String> = getApplication<Application>().resources.getStringArray(
            R.array.persianDayOfWeekName
        )
        // The value of getDayOfWeek is used directly as the index into persianDayOfWeekName.
        dayInWeekName = dayInWeekNames[selectedDateStruct!!.getDayOfWeek()]
    }

    /**
     * Builds the label from the day name and date text that setDateString already stored.
     */
    fun setTime(time: String) {
        this.time = time
        dateLiveData.value = getApplication<Application>().getString(
            R.string.simple_date_formatter,
            dayInWeekName, date, time
        )
    }

    fun getSelectedDateStruct() = selectedDateStruct

    fun setSelectedDateStruct(selectedDate: StructDate) {
        selectedDateStruct = selectedDate
    }

    fun getSelectTimeStruct() = selectTimeStruct

    fun setSelectTimeStruct(selectTime: TimeOfDay) {
        selectTimeStruct = selectTime
    }

    private val sendBroadCastLiveData = MutableLiveData<String>()

    private val finishLiveData = MutableLiveData<Boolean>()
    fun finish() {
        finishLiveData.value = true
    }

    fun finishFragment() = finishLiveData


    /**
     * Nothing is stored or posted unless dataIsValid passes for the selected moment against the
     * current time.
     */
    fun saveAndEditCountDownTimer() {
        val timeInMillisecondNow = Calendar.getInstance().timeInMillis

        val now = Epoch(timeInMillisecondNow)
        val selectedTime = CalendarUtils.solarToMillis(selectedDateStruct!!, selectTimeStruct!!)

        if (dataIsValid(date, time, timeInMillisecondNow, selectedTime)) {
            countDownTimerModel.title = title
            countDownTimerModel.hasNotify = showInNotificationBar
            countDownTimerModel.hasWidget = showInWidget

            // Under the counter table's names: for a new countdown, the registration date, a
            // counter the user made and no server id yet; reminders on (the values the default
            // model starts with).
            if (ID_RECEIVE == -1) {
                countDownTimerModel.registerDate = timeInMillisecondNow
                countDownTimerModel.isUserCounter = true
                countDownTimerModel.serverId = ""
            }
            countDownTimerModel.date = selectedTime
            countDownTimerModel.hasRemind = true

            // Edit path: the stored row is updated first, then reminders for this id are cleared
            // and rebuilt from the model, alarms are rescheduled, and the card and widget are told
            // to refresh. A new countdown instead goes to repository.updateCountDown.
            if (ID_RECEIVE != -1) {
                val timerRepository = repository.countDownStore
                val context = timerRepository.context

                // Holds the flag just copied from showInWidget, so the refresh depends on the new
                // setting.
                val hadWidget = countDownTimerModel.hasWidget
                if (hadWidget) {
                    CountDownNotifier.refreshWidgetIfPresent(context)
                }
                CounterDatabase.updateCounter(countDownTimerModel, ID_RECEIVE)

                // Runs after updateCounter above, so the edited counter is read with its new
                // values. Runs only when the new setting has notifications on.
                if (countDownTimerModel.hasNotify) {
                    // refresh the notifications of the stored countdowns
                    for (counter in timerRepository.countDownDb.getNotifiableCounters()) {
                        timerRepository.countdownNotifierLazy.value.show(counter)
                    }
                }

                // deleteCounterReminds runs before insertReminders, so the rebuilt list is written
                // after the old reminders for this id are cleared.
                CounterReminderDb.deleteCounterReminds(ID_RECEIVE)

                val reminders = timerRepository.buildReminderTimes(countDownTimerModel)
                timerRepository.insertReminders(reminders)

                timerRepository.handleReminder(countDownTimerModel)

                timerRepository.alarmSchedulerLazy.value.rescheduleCounter(countDownTimerModel)

                EventChannel.getDefault().post(TaggedValue("dayCounterCard", "update"))

                CountDownNotifier.scheduleWidgetUpdate(context)
            } else
                repository.updateCountDown(countDownTimerModel)

            // finishLiveData is posted only after a successful save. When validation fails, the
            // screen stays open with its error message.
            finish()
        }
    }

}
