/*
 * Checks, during a setup wizard step, whether the device date and time match a server's.
 * checkDateAndTime creates a TimeSyncController, registers this view model in its three callback
 * roles, and requests the time. When the request returns true, it also starts a lunar calendar
 * update and shows a progress dialog. Results arrive in receiveDateTime, which stores the server
 * values, publishes the status and hides the progress dialog. isEqualDate and isEqualTime then
 * compare those values with the local clock, and the remaining callbacks become LiveData events.
 */
package com.prilavel.wizard.ui.datetime

import com.prilavel.badesaba.R
import android.app.Application
import app.lunar.LunarCalendarUpdater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.date.StructDate
import app.date.StructDay
import app.date.TimeOfDay
import app.timesync.TimeSyncController
import calendar3.ServerDateTime
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import java.util.Calendar
import java.util.TimeZone

class WizardTimeViewModel(application: Application) : BaseViewModel(application) {

    val showProgressDialog = MutableLiveData<Boolean>()
    val internetStatus = MutableLiveData<Boolean>()
    val gotoDateTimeSetting = MutableLiveData<Boolean>()
    val onServerError = MutableLiveData<Boolean>()
    val receivedServerDateTime = MutableLiveData<ServerDateTime>()

    /**
     * Both server values are null until receiveDateTime runs.
     */
    var serverTime: TimeOfDay? = null
        private set
    var serverDate: StructDate? = null
        private set

    fun checkDateAndTime(activity: FragmentActivity) {
        val dateTimeManager = TimeSyncController(activity)

        dateTimeManager.viewModel = this
        dateTimeManager.internetViewModel = this
        dateTimeManager.dateViewModel = this

        dateTimeManager.showErrors = true

        // Only a true return starts the lunar update and shows progress; receiveDateTime later
        // hides it.
        val requestTime = dateTimeManager.requestTime(false)
        if(requestTime) {
            checkLunarDate()
            showProgressDialog.setValue(true)
        }
    }

    private fun checkLunarDate() {
        val lunarCalendarUpdater = LunarCalendarUpdater(getApplication<Application>(), null)
        lunarCalendarUpdater.updateLunarCalendar()
    }

    fun getCurrentTime() : String {
        val tmpTZ = TimeZone.getDefault()
        val c = Calendar.getInstance(tmpTZ)
        val systemTime = TimeOfDay(
            c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE],
            c[Calendar.SECOND], tmpTZ
        )

        // Minutes are padded and hours are not, giving for example "9:05" or "14:30".
        val min = if(systemTime.minute >9) systemTime.minute.toString() else "0${systemTime.minute}"
        return "${systemTime.hour}:$min"
    }

    fun getCurrentDate() : String {
        val tmpTZ = TimeZone.getDefault()
        val c = Calendar.getInstance(tmpTZ)
        // Calendar months are 0-based, so +1 is added before conversion. The converted 1-based
        // month is then decreased by 1 to index monthForTab.
        val strDate = StructDay(
            c[Calendar.YEAR], c[Calendar.MONTH] + 1,
            c[Calendar.DATE], tmpTZ, c.timeInMillis
        ).toMonth()

        val mArrayMonth = getApplication<Application>().resources.getStringArray(R.array.monthForTab)
        val month = mArrayMonth[strDate.month - 1]
        return "${strDate.day} $month ${getString(R.string.tabDate)} ${strDate.year}"
    }

    fun gotoSettingDateTime() {
        gotoDateTimeSetting.setValue(true)
    }

    fun onInternetConnect(newValue: Boolean) {
        internetStatus.setValue(newValue)
    }

    /**
     * postValue may be called from a background thread, unlike the setValue calls elsewhere, which
     * must run on the main thread.
     */
    fun onServerError() {
        onServerError.postValue(true)
    }

    /**
     * Returns true when no server date has been received; otherwise the result comes from equals
     * against the local date.
     */
    fun isEqualDate() : Boolean {
        var res = true

        val localDate = getLocalDate()
        serverDate?.let {
            res = localDate.equals(it)
        }

        return res
    }

    /**
     * Unlike getCurrentDate, the result is not converted with toMonth.
     */
    private fun getLocalDate() : StructDate {
        val tmpTZ = TimeZone.getDefault()
        val c = Calendar.getInstance(tmpTZ)
        return StructDay(
            c[Calendar.YEAR], c[Calendar.MONTH] + 1,
            c[Calendar.DATE], tmpTZ, c.timeInMillis
        )
    }

    fun isEqualTime() : Boolean {
        var res = true
        // Seconds are ignored: 10:15:59 and 10:15:02 match, but 10:15:59 and 10:16:00 do not.
        serverTime?.let { time ->
            val tmpTZ = TimeZone.getDefault()
            val c = Calendar.getInstance(tmpTZ)
            val localTime = TimeOfDay(
                c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE],
                c[Calendar.SECOND], tmpTZ)
            // Only hour and minute are compared
            res = time.hour == localTime.hour && time.minute == localTime.minute
        }

        return res
    }

    fun receiveDateTime(status: Int, serverDate: StructDate?, serverTime: TimeOfDay?) {
        // The server values are stored before publishing, so observers that call isEqualDate or
        // isEqualTime in response already see them.
        this.serverDate = serverDate
        this.serverTime = serverTime

        val data = ServerDateTime()
        data.status = status

        receivedServerDateTime.setValue(data)
        showProgressDialog.setValue(false)
    }
}
