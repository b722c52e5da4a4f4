/*
 * Resets the default searches by deleting the stored ones, clearing the inserted flag, and then
 * passing the context to the seeding task.
 */
package app.search4

import android.content.Context
import app.activitylog.MultiTaskFunction
import app.search.data.SearchResultsRepository

class DefaultSearchReset(
    private val loader: MultiTaskFunction,
    private val context: Context
) {
    suspend fun reset() {
        (loader.dependency as SearchResultsRepository).let {
            it.removeAllDefaultSearches()
            // SearchSeedingTask inserts defaults only while this flag is false.
            it.preferences.value.edit().putBoolean("isDefaultSearchInserted", false).apply()
        }

        (loader.holder as SearchSeedingTask).execute(context)
    }
}
