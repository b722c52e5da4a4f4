/*
 * Suspends for the holder's period, then calls ConnectionResult2.instance() and sends
 * UiEvent.Show(7) through the notifier; cancellation during the delay skips both.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PeriodicSyncWorker(
    private val worker: OneShotHolder,
    private val notifier: ListeningInstallManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val b = worker.period

        // Wait for the configured period before notifying
        delay(b)

        ConnectionResult2.instance()
        val b2 = UiEvent.Show(7)

        notifier.notify(b2)
    }
}
