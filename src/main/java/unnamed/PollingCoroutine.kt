/*
 * Watches the receipt button while it is active, and when it turns inactive, reloads the list and
 * cancels the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal class PollingCoroutine(private val owner: AghsatListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!owner.binding.buttonReceipt.isActive.get()) return

        // Check up to six times, every 500 ms
        var i = 0
            // Six rounds of 500 ms cap the wait at about three seconds.
            while (i < 6) {
                delay(500)
                
                val currentBinding = owner.binding
                if (!currentBinding.buttonReceipt.isActive.get()) {
                    owner.getAghsat()
                    scope.cancel()
                }
                i++
            }
    }
}
