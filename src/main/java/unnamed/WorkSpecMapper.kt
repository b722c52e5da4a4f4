/*
 * Maps each emitted list of work spec rows to WorkState objects and passes the new list on to the
 * delegate.
 */
package unnamed

import androidx.work.Data
import java.util.UUID

class WorkSpecMapper(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(o: Any?) = delegate.emit(
            (o as List<WorkSpecRecord.Row>).map { row ->
        WorkState(
                UUID.fromString(row.id),
                row.state,
                HashSet(row.tags),
                row.output,
                row.inputs.firstOrNull() ?: Data.EMPTY,
                row.runAttemptCount,
                row.periodCount,
                row.constraints,
                row.scheduleRequestedAt,

                if (row.intervalDuration != 0L) WorkState.Period(row.intervalDuration, row.flexDuration) else null,

                if (row.state == WorkState.WorkInfoState.ENQUEUED) WorkSpecRecord.calculateNextRunTime(
                        row.state == WorkState.WorkInfoState.ENQUEUED && row.runAttemptCount > 0,
                        row.runAttemptCount, row.backoffPolicy, row.backoffDelay,
                        row.periodStart, row.flexCount, row.intervalDuration != 0L,
                        row.scheduleRequestedAt, row.flexDuration, row.intervalDuration,
                        row.lastEnqueueTime) else Long.MAX_VALUE, row.stopReason
        )
    })
}
