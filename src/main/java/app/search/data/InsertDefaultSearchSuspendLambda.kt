/*
 * Fetches the default search results, stores them through SearchDao, and then sets
 * "isDefaultSearchInserted" in SharedPreferences. Any exception is printed and swallowed, so the
 * flag stays unset when the fetch or the insert fails.
 */
package app.search.data

import android.content.SharedPreferences
import app.core2.MediaDispatcher
import app.data.search.SearchDao
import com.bumptech.glide.GlideUtils

suspend fun insertDefaultSearch(repository: MediaDispatcher) {
    try {
        val response = MediaDispatcher.readDefaultSearchResults(repository)
        (repository.primary as SearchDao).insertSearchResult(GlideUtils.getSearchResult(response))

        // default search insert successful
        val preference = repository.secondary.value.lazyComponent.value as SharedPreferences
        preference.edit().putBoolean("isDefaultSearchInserted", true).apply()

    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
