/*
 * The search results repository: the search server's answers (a query's results, and the offline
 * list the app keeps on the device), and the stored offline list itself, read, replaced and
 * cleared through the SearchResults DAO; on the first run the offline list is seeded from the bundled
 * defaultSearchResults.json, noted by the "isDefaultSearchInserted" flag in the default preferences.
 * The DI builds it over the context and
 * ApplicationDatabase.getSearchActionDao (the merged MediaDispatcher's kind 11).
 */
package app.search.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.config.urls.UrlKey
import app.network3.SuccessResult
import app.network3.safeApiCall
import app.search.model.BadgeModel
import app.search.model.ResultModel
import app.search.model.SearchResultsModel
import com.prilavel.search.data.datasources.remote.SearchApi
import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResponseModel
import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResultResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import header.HeaderKeyCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trigger.TriggerType
import unnamed.BadgeEntity
import unnamed.SearchActionDao
import unnamed.SearchResultEntity

class SearchResultsRepository(val context: Context, private val dao: SearchActionDao) {

    /** The preferences that hold the "isDefaultSearchInserted" flag. */
    val preferences: Lazy<SharedPreferences> = lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    private fun searchApi(): SearchApi =
        HeaderKeyCache.getInstance(UrlKey.SEARCH_KEY.key).createService(SearchApi::class.java)

    /** The stored offline results, read off the main thread (the search screen asks from its view model's scope). */
    suspend fun loadSearchResults(): List<ResultModel> = withContext(Dispatchers.IO) {
        dao.getAll().map { entity ->
            val badge = entity.badgeModel
            ResultModel(
                entity.title,
                entity.destination.orEmpty(),
                (entity.tags as List<*>).filterIsInstance<String>(),
                entity.needToken,
                entity.openType,
                entity.path,
                if (badge == null) null else BadgeModel(badge.title, badge.backgroundColor, badge.titleColor)
            )
        }
    }

    /** The server's results for the query, or null when the request fails. */
    suspend fun fetchSearchResponse(query: String, trigger: TriggerType): SearchResultsModel? {
        val result = safeApiCall { searchApi().getSearchResults(query, trigger.typeName) }
        return if (result is SuccessResult) (result.data as SearchResponseModel?)?.toSearchResults() else null
    }

    /** The server's offline list, or null when the request fails. */
    suspend fun fetchDefaultSearchResponse(): SearchResultsModel? {
        val result = safeApiCall { searchApi().getOfflineSearchResults() }
        return if (result is SuccessResult) (result.data as SearchResponseModel?)?.toSearchResults() else null
    }

    suspend fun removeAllDefaultSearches() {
        dao.deleteAll()
    }

    /** Stores the given results as the offline list (after removeAllDefaultSearches, in their order). */
    suspend fun updateDefaultSearchInList(results: List<ResultModel>) {
        dao.insertAll(results.map {
            val badge = it.badgeModel
            SearchResultEntity(
                it.title,
                it.link,
                it.tags.filterNotNull(),
                it.needToken,
                it.openType,
                it.path,
                if (badge == null) null else BadgeEntity(badge.title, badge.getBackgroundColor(), badge.getTitleColor())
            )
        })
    }

    /**
     * Stores the bundled default results as the offline list and sets the flag. Any failure, from
     * reading through saving, is only printed and leaves the flag unset.
     */
    suspend fun insertDefaultSearchResults() {
        try {
            val json = context.assets.open("defaultSearchResults.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
            val results: List<SearchResultResponseModel> =
                Gson().fromJson(json, object : TypeToken<List<SearchResultResponseModel>>() {}.type)
            dao.insertAll(results.map {
                val badge = it.badge
                SearchResultEntity(
                    it.title,
                    it.link,
                    it.tags,
                    it.needToken,
                    it.openType,
                    it.path ?: "",
                    if (badge == null) null else BadgeEntity(badge.text, badge.backgroundColor, badge.titleColor)
                )
            })
            preferences.value.edit().putBoolean("isDefaultSearchInserted", true).apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** A missing algorithm reads as "undefined", a missing path as empty, missing results as none. */
    private fun SearchResponseModel.toSearchResults() = SearchResultsModel(
        algorithm ?: "undefined",
        resultTags,
        results?.map {
            val badge = it.badge
            ResultModel(
                it.title,
                it.link,
                it.tags,
                it.needToken,
                it.openType,
                it.path ?: "",
                if (badge == null) null else BadgeModel(badge.text, badge.backgroundColor, badge.titleColor)
            )
        } ?: emptyList()
    )
}
