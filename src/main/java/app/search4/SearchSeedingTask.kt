/*
 * Inserts the default search results on invocation, reading the isDefaultSearchInserted preference
 * on the IO dispatcher and inserting only when it is false.
 */
package app.search4

import android.content.Context
import app.search.data.SearchResultsRepository
import app.ui.coroutines.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.usecase.UseCase

class SearchSeedingTask(
    val preferences: SearchResultsRepository
) : UseCase<Context, Unit>() {

    override fun invoke(parameters: Context) {
        // Run on the IO dispatcher.
        launchInScope(Dispatchers.IO) {
            val isInserted = preferences.preferences.value.getBoolean("isDefaultSearchInserted", false)

            if (!isInserted) {
                // Starts a fresh CoroutineScope with its own Job, so the outer launch finishes
                // without waiting for the insert.
                CoroutineScope(Dispatchers.IO).launch {
                    preferences.insertDefaultSearchResults()
                }
            }
        }
    }
}
