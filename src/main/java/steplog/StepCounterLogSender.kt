package steplog

import unnamed.BackgroundRunner
import unnamed.EncryptionUtil.KeySource as RequestCategory
import android.content.Context
import unnamed.EncryptionUtil
import com.google.gson.Gson
import app.lantania.AppDatabaseHelper
import app.lorsano.LorsaNoRepository
import app.progress.SyncStatus
import com.prilavel.lorsano.data.model.LorsaNoModel
import com.prilavel.lorsano.data.model.StepCounterRequestModel
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService
import com.prilavel.powersaving.data.model.remote.EncryptModel

/**
 * Sends the step counter logs: every finished step counter not sent yet and, when the send-log
 * config asks for it, the running counter once its passed count moved past the one sent last.
 * buildRequest turns [stepData] into the encrypted request, and its callback hands it to
 * [logWebService] with [logType], the running counter's passed count, which the web service
 * stores once the server accepts the logs, and the ids of the finished rows sent, which it then
 * marks sent.
 */
class StepCounterLogSender(val context: Context) {
    lateinit var lorsaNoRepository: LorsaNoRepository
    lateinit var logWebService: StepCounterSendLogWebService
    var stepData: ArrayList<LorsaNoModel> = ArrayList()
    var logType = 0

    fun sendLogs() {
        val helper = AppDatabaseHelper.getInstance()
        val logs = ArrayList<LorsaNoModel>()
        helper.readableDatabase
            .rawQuery("SELECT * FROM lorsaNo WHERE IsSend = 0 AND PassedCount = TotalCount", null)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    helper.cursorToLorsaNo(cursor)?.let { logs.add(it) }
                }
            }
        val sentIds = logs.map { it.id }
        var activePassedCount = 0
        val config = lorsaNoRepository.preferences.getStepCounterSendLogConfig()
        if (config != null && config.sendActiveStepCounts &&
            lorsaNoRepository.getStepCounterState() == SyncStatus.IN_PROGRESS
        ) {
            val active = lorsaNoRepository.getUnfinishedLorsaNo()
            val lastSent = lorsaNoRepository.preferences.prefs
                .getInt("activeStepCounterNumberInSendLog", 0)
            if (active != null && active.passedCount != lastSent) {
                logs.add(active)
                activePassedCount = active.passedCount
            }
        }
        if (logs.isEmpty()) return
        stepData = logs
        logType = activePassedCount
        BackgroundRunner().runAsync({ buildRequest() }) { modelEncrypt ->
            logWebService.sendStepCounterLogs(logType, modelEncrypt as EncryptModel, sentIds)
        }
    }

    /**
     * Wraps the step data in a request model, serializes it to JSON and builds the request
     * payload under RequestCategory.OTHER.
     */
    fun buildRequest(): EncryptModel {
        val requestModel = StepCounterRequestModel()
        requestModel.setStepData(stepData)
        val myJson: String = Gson().toJson(requestModel)
        return EncryptionUtil.encodeParam(myJson, context, RequestCategory.OTHER)
    }
}
