/*
 * Stops the service's controller, then suspends 500 ms before returning.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun delayedStop(self: StopService) {
    self.getController().stop()
    delay(500)
}
