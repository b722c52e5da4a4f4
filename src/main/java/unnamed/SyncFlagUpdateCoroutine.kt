/*
 * Sends the owner's last search id and the enabled flag to userPrefs as one pair.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SyncFlagUpdateCoroutine(
    private val owner: SearchViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flagParams = Pair(owner.lastSearchId, enabled)
        owner.userPrefs(flagParams)
    }
}
