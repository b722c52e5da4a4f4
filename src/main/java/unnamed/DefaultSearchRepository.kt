/*
 * Serves search results from the DAO, mapped into ResultModel with an optional badge. Detail
 * lookups return null unless the store call succeeds, and are otherwise transformed by Mapper.
 * Default results come from a bundled JSON asset that Gson parses lazily.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class DefaultSearchRepository(
    private val context: Context,
    private val store: SearchDao
) : SearchStateFlow {

    /**
     * The asset is parsed once, on first access, and an IOException from reading it surfaces at
     * that access.
     */
    private val items by lazy { loadDefaultResults() }

    override suspend fun fetchSearchItems() = run {
        store.getAllEntity().map {
            ResultModel(
                it.title,
                it.destination.orEmpty(),
                it.tags,
                it.needToken,
                it.openType,
                it.path,
                it.badgeModel.run {
                    // A null badge stays null. Otherwise its title and colours are copied into a
                    // BadgeModel.
                    this?.let { model ->
                        BadgeModel(model.title, model.backgroundColor, model.titleColor)
                    }
                }
            )
        }
    }

    /**
     * Any result other than Success, including a failure, yields null and skips the Mapper.
     */
    override suspend fun fetchDetail(mobile: String, actionType: ActionType) = when (val response = suspendInvoke { store.findDetail(mobile, actionType) }) {
        is RequestResult.Success -> response.data
        else -> null
    }?.let {
        Mapper.transform(it)
    }

    override suspend fun fetchDefaultDetail() = when (val response = suspendInvoke { store.findDefaultDetail() }) {
        is RequestResult.Success -> response.data
        else -> null
    }?.let {
        Mapper.transform(it)
    }

    @Throws(IOException::class)
    private fun loadDefaultResults(): List<SearchResultEntity> = run {
        val inputStream = context.assets.open("defaultSearchResults.json")
        // use closes the reader even when reading fails.
        val json = inputStream.bufferedReader(CharsetHolder.charset).use { it.readText() }

        // The anonymous TypeToken subclass keeps the generic List type, so Gson builds
        // SearchResultEntity elements.
        val type = object : TypeToken<List<SearchResultEntity>>() {}.type
        Gson().fromJson(json, type)
    }

    companion object {
        const val CACHE_VERSION = 0
    }
}
