/*
 * Builds a SearchApi client from the SEARCH_KEY base URL on every call and returns the raw
 * Retrofit response for the query and action value.
 */
package unnamed

class SearchRequestContinuation(
    private val repository: DefaultSearchRepository,
) {

    suspend operator fun invoke(query: String, actionType: ActionType): Response<List<ResultDTO>> =
        RetrofitBuilder.getInstance(AppConfig.SEARCH_KEY.baseUrl)
            .create(SearchApi::class.java)
            .search(query, actionType.value)

}
