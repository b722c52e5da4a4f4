package app.calendar.events

import app.calendar.model2.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.coroutine.ResultHolder

/**
 * Collects the flow held by [entry] (a source result paired with its reminder type key) into a
 * [ListEmitter] for the range [startMillis]..[endMillis].
 *
 * Nothing is collected when the source result holds no flow.
 */
class ReminderSyncFlow(
    private val entry: Pair<*, *>,
    private val scheduler: EventSyncer,
    private val startMillis: Long,
    private val endMillis: Long
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // entry.first must be a ResultHolder and entry.second a String, else the cast throws.
        val flow = (entry.first as ResultHolder).value() as Flow<List<BaseEvent>>? ?: return
        val remoteKey = entry.second as String
        val emitter = ListEmitter(
            scheduler,
            startMillis = startMillis,
            endMillis = endMillis,
            remoteKey = remoteKey
        )
        // Errors of the source flow are caught before collecting.
        val errorHandlingFlow = flow
            .catch { }
        // A source error stops collection silently; items emitted before it stay.
        errorHandlingFlow.collect(emitter)
    }

}
