/*
 * Runs on the IO dispatcher and performs one of two database operations, chosen by a boolean flag
 * in its argument pair.
 */
package unnamed

import app.usecase.SuspendUseCase

import androidx.room.util.performSuspending

class DelayedTrigger(val source: BaseSource) : SuspendUseCase<Any?, Any?>(CoroutineConstants.IO) {
    override suspend fun dispatchSuspended(params: Any?): Any? = process(params as ReminderTextArgs)

    suspend fun process(args: ReminderTextArgs) {
        val db = ((source as ContextDataSource).dao as ReminderDaoImpl).database
        if (args.second as Boolean) {
            performSuspending(db, false, true, QueryDispatcher(23))
        } else {
            // When the flag is false, the first element may be any Number and is converted to a
            // long before it is passed on.
            val longValue = (args.first as Number).toLong()
            performSuspending(db, false, true, DatabaseOperation(longValue, 10))
        }
    }
}
