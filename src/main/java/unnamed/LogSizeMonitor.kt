/*
 * Watches the Room view total_log_size_view on the IO dispatcher and passes each settled value to
 * LogSizeCollector. The collector receives this monitor, so it can use lastLogSize.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.seconds

class LogSizeMonitor(
    val context: Context,
    val logRepository: LogRepository,
    val database: FlowSource
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    var lastLogSize: Long = 0L

    override suspend fun dispatchSuspended(input: Unit) {
        monitorLogSize()
    }

    @OptIn(FlowPreview::class)
    private suspend fun monitorLogSize() {
        // Room runs the query again on each change to the view. Repeated equal values are dropped,
        // and bursts within 5 seconds collapse to the last value. Any upstream error emits 0 and
        // ends the flow.
        CoroutinesRoom.createFlow(
            ((database as ItemSyncer).store as LogDatabase).roomDatabase,
            false,
            arrayOf("total_log_size_view"),
            QueryCallable(3)
        )
            .distinctUntilChanged()
            .debounce(5.seconds)
            .catch { emit(0L) }
            .collect(LogSizeCollector(this))
    }
}
