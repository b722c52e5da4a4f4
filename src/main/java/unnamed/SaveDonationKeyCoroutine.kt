/*
 * Fetches the donation key through the handler and stores it in the holder's state; the cast
 * requires the repository to be DonationRepositoryImpl.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SaveDonationKeyCoroutine(private val holder: DonationHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
            // Fetch key
            val fetchedKey = (holder.repository as DonationRepositoryImpl).handler.fetch(UrlRegistry.DONATE_KEY.key)
            
            // Update state with new key
            holder.state.update { it.copy(key = fetchedKey) }
        }
}
