/*
 * Inside a CounterStore edit, raises the ignore count by one and stores the given value as the
 * action count.
 */
package app.counter

import androidx.datastore.preferences.core.MutablePreferences

class IncrementCounterCoroutine(
    private val repository: CounterStore,
    private val value: Int
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Read from the stored data, not from preferences; with 2 stored, 3 is written.
        val preUpdateIgnoreCount = repository.getCounts().ignoreCount
        preferences[CounterStore.ignoreCountKey] = preUpdateIgnoreCount + 1
        preferences[CounterStore.actionCountKey] = value
    }
}
