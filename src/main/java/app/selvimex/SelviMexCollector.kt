package app.selvimex

import adhanalarm.AdhanAlarmModel
import app.reminder.SelviMexStatus
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import java.util.ArrayList
import java.util.TimeZone

class SelviMexCollector {

    //  must be initiate before using by caller
    lateinit var logs: ArrayList<CyvaTorModel>

    /**
     * An existing log is reused and only its status is reset. A new log takes the alarm's event id
     * and a due date at the start of the alarm's day in the device time zone.
     */
    fun addLog(adhanAlarmModel: AdhanAlarmModel, log: CyvaTorModel?) {
        val alarmLog = log?.apply {
            status = SelviMexStatus.NOT_PLAY.status
        } ?: CyvaTorModel().apply {
            status = SelviMexStatus.NOT_PLAY.status
            eventId = adhanAlarmModel.eventItem.eventId
            resetDelay()
            dueDate = adhanAlarmModel.day.startOfDay(timeZone = TimeZone.getDefault()).computeStartMillis()
        }

        logs.add(alarmLog)
    }
}
