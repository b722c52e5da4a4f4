/*
 * The search screen's sections (the search role of the merged app.coroutine3.DatabaseUpgrader, whose
 * context constructor the DI built for it): the sections the search server offers, each a Header
 * followed by its Items, over the context (for the network check) and the search service, which
 * SectionItemClickLogger also sends its clicks through.
 */
package app.search.data

import android.content.Context
import app.coroutine3.SearchKeyProvider
import app.net.api.ServiceFactory
import app.network3.SuccessResult
import app.network3.safeApiCall
import app.search.model.BadgeModel
import app.search.model.Header
import app.search.model.Item
import app.ui.coroutines.isTabletDevice
import com.prilavel.search.data.datasources.remote.SearchApi
import com.prilavel.search.data.datasources.remote.models.sectionsModels.SectionListResponseModel
import retrofit2.Response

class SearchSectionsRepository(val context: Context) {

    /** The search server's service, looked up on first use. */
    val searchService: Lazy<Any> = lazy(SearchKeyProvider)

    /**
     * Without a network connection (isTabletDevice is NetworkUtils' network check) the list is empty and
     * no request is made.
     */
    suspend fun fetchSearchSections(): List<Any> {
        if (!context.isTabletDevice()) {
            return emptyList()
        }
        val result = safeApiCall {
            val apiService = (searchService.value as ServiceFactory)
                .createService(SearchApi::class.java)
            apiService.getSearchSections() as Response<*>
        }


        // A non-success result or null data gives an empty list.
        return when (result) {
            is SuccessResult -> {
                val sectionList = result.data as SectionListResponseModel?
                sectionList?.let {
                    val newList: MutableList<Any> = ArrayList()
                    // sections and each section's items must be non-null, because `!!` throws
                    // otherwise. The output is flattened: two sections with 3 and 1 items give six
                    // entries, ordered Header, Item, Item, Item, Header, Item.
                    for (responseSearch in it.sections!!) {
                        newList.add(Header(responseSearch.title, responseSearch.icon))
                        val items: MutableList<Item> = ArrayList()

                        for (mItem in responseSearch.items!!) {
                            items.add(
                                Item(
                                    mItem.id,
                                    mItem.title,
                                    mItem.icon,
                                    mItem.openType,
                                    mItem.needToken,
                                    mItem.link,
                                    mItem.badgeResponseModel?.let { badge ->
                                        BadgeModel(badge.text, badge.backgroundColor, badge.titleColor)
                                    }


                                )
                            )
                        }
                        newList.addAll(items)

                    }

                    newList

                } ?: emptyList<Any>()


            }

            else -> emptyList<Any>()
        }
    }
}
