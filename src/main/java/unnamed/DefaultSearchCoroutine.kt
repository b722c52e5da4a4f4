/*
 * Checks a stored flag before seeding the default searches, reaching the SharedPreferences through
 * casts of the use case's repository and store, which throw if the types differ. run returns
 * without waiting for the launched insert to finish.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Inserts the default searches unless they were already inserted. */
class DefaultSearchCoroutine(private val useCase: InsertDefaultSearchUseCase) {
    suspend fun run() {
        val repo = useCase.repository as DefaultSearchRepository
        val prefsHolder = repo.store.value as SearchPreferenceHolder
        val sp: SharedPreferences = prefsHolder.prefs.value
        // A missing flag counts as false, so the first run launches the insert.
        val alreadyInserted = sp.getBoolean("isDefaultSearchInserted", false)
        if (!alreadyInserted) {
            CoroutineScope(Dispatchers.IO).launch {
                repo.insertDefaultSearches()
            }
        }
    }
}
