/*
 * Resolves the client registered under the search key in UrlRegistry, builds an ISearchApi from it
 * and returns its possibly-null default detail.
 */
package unnamed

/**
 * Creates the search service for the search endpoint and loads the default detail.
 */
internal suspend fun DefaultSearchRepository.fetchDefaultDetail(): DefaultSearchModel? {
    val api = RetrofitClient.getClient(UrlRegistry.UrlKey.SEARCH_KEY.key).create(ISearchApi::class.java)
    return api.getDefaultDetail()
}
