/*
 * Suspends for delayMillis, then hands the stored message to saveAccountChanges on the given view
 * model.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedSendTask(
    private val delayMillis: Long,
    private val sender: ProfileViewModel,
    private val message: String
) {
    suspend fun run() {
        delay(delayMillis)
        sender.saveAccountChanges(message)
    }
}
