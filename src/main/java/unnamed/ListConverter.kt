/*
 * Room's type converter for the search tables' tag columns (SearchResults.Tags, SearchQueries.ResultTags,
 * SearchActions.Tags): a list of strings is stored as its JSON text.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverter {
    @JvmField
    val delegate = Gson()

    /** The stored JSON text as its list of strings; a NULL column reads as null. */
    fun toList(json: String?): List<String>? =
        if (json == null) null else delegate.fromJson(json, object : TypeToken<List<String>>() {}.type)

    /** The list as the JSON text stored in the column; null stays NULL. */
    fun toJson(list: List<String>?): String? = if (list == null) null else delegate.toJson(list)
}
