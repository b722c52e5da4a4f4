/*
 * Loads menu sections from a remote response and flattens them into one list of SectionEntry rows.
 * Without a network connection, or when the request result is not a success, the list is empty.
 * The request runs through safeApiCall with a RemoteConfigFetcher2 built from this loader.
 */
package unnamed

import android.content.Context

class ListLoader(
    private val context: Context,
) : CategoryProvider {
    /**
     * Built on first access, with ServiceFactory(5) as the initializer.
     */
    val ConfigServer = lazy(ServiceFactory(5))

    override suspend fun loadCategories(): List<SectionEntry> {
        // Checked before any request, so offline calls return at once.
        if (!IntentHelper.isNetworkConnected(context)) return emptyList()
        return safeApiCall(RemoteConfigFetcher2(this))
            .let {
                when (it) {
                    is RequestResult.Success -> {
                        (it.data as SectionsResponse?)?.getSections().orEmpty()
                            .flatMap { section ->
                                listOf(
                                    SectionEntry.Header(section.getTitle(), section.getIcon())
                                )
                                    .plus(
                                        section.getItems().map { sectionItem ->
                                            sectionItem.let {
                                                SectionEntry.Item(
                                                    id = sectionItem.getId(),
                                                    title = sectionItem.getTitle(),
                                                    icon = sectionItem.getIcon(),
                                                    openType = sectionItem.getOpenType(),
                                                    needToken = sectionItem.getNeedToken(),
                                                    link = sectionItem.getLink(),
                                                    badge = toMenuBadge(sectionItem.getBadge())
                                                )
                                            }
                                        }
                                    )
                            }
                    }
                    else -> emptyList()
                }
            }
    }
}
