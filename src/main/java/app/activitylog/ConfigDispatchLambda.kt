package app.activitylog

import app.jobs.LogSenderScheduler
import kotlinx.coroutines.flow.FlowCollector

class ConfigDispatchLambda(private val owner: LogSizeChecker) {
    suspend operator fun invoke(param: FlowCollector<*>) {
        // The collector is unused. Each call only schedules (or, with sending off, cancels) the
        // periodic log upload.
        LogSenderScheduler.scheduleLogSender(owner.context)
    }
}
