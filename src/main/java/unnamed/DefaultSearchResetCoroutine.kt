/*
 * Resets default search data. It clears the search table, marks the defaults as not inserted in
 * preferences, then asks app settings to reset search.
 */
package unnamed

import android.content.Context

class DefaultSearchResetCoroutine(private val owner: DefaultSearchRepository, private val context: Context) {

    suspend fun invoke() {
        // Throws ClassCastException if the store is not a DefaultSearchStore.
        val store = owner.store as DefaultSearchStore
        store.searchDao.deleteAll()
        store.settings.preferences.edit().putBoolean("isDefaultSearchInserted", false).apply()
        owner.appSettings.resetSearch(context)
    }
}
