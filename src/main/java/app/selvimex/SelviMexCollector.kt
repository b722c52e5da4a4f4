/*
 * Builds alarm log entries marked as not played and appends them to logs, which callers must
 * assign before calling addLog or the lateinit access throws.
 */
package app.selvimex

import app.reminder.AzanPlayState
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import java.util.ArrayList
import java.util.TimeZone
import sevendays.report.SelviMexItem

class SelviMexCollector {

    //  must be initiate before using by caller
    lateinit var logs: ArrayList<CyvaTorModel>

    /**
     * A given log is updated in place and appended; otherwise a new entry takes the item's eventId
     * and a dueDate computed in the default time zone.
     */
    fun addLog(adhanAlarmModel: SelviMexItem, log: CyvaTorModel?) {
        val alarmLog = log?.apply {
            setStatus(AzanPlayState.NOT_PLAY.status)
        } ?: CyvaTorModel().apply {
            setStatus(AzanPlayState.NOT_PLAY.status)
            eventId = adhanAlarmModel.entry.eventId
            resetDelay()
            dueDate = adhanAlarmModel.date.copyWith(timeZone = TimeZone.getDefault()).computeStartMillis()
        }

        logs.add(alarmLog)
    }
}
