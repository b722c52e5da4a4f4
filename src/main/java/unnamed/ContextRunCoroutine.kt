/*
 * Returns a coroutine body that runs a PreferenceUpdate for the key and value on the repository's
 * dispatcher and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal fun <T> DataStoreRepository.withPrefs(
    key: PreferenceStore.Key<T>,
    newValue: T?,
): suspend CoroutineScope.() -> Any? = {
    withContext(dispatcher, PreferenceUpdate(key, newValue))
}
