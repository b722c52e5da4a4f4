package data.store

import app.date.Epoch
import fcm.log.FcmLogRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import java.util.Calendar

/**
 * Writes an FCM log action for a user, stamped with the current time.
 */
class InsertLogUseCase(
    private val repository: FcmLogRepository
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(any: Any?) {
        // A non-Pair argument fails here. A Pair whose parts are not Strings fails when they are
        // read below.
        insertRecord(any as Pair<String, String>)
    }

    suspend fun insertRecord(pair: Pair<String, String>) {
        val userId = pair.first
        val action = pair.second
        // Stamped with the time of the call, in epoch milliseconds.
        val timestamp = Epoch(Calendar.getInstance().timeInMillis).millis

        // Delegate the actual data persistence to the repository.

        repository.updateLog(action, timestamp, userId)
    }
}
