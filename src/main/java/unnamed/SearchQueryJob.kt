/*
 * Searches the repository's DAO from the given offset, with the keywords wrapped in SearchTerms,
 * and returns the result.
 */
package unnamed

internal class SearchQueryJob(
    private val searchRepository: BillRepositoryHolder,
    private val offset: Long,
    private val keywords: List<String>,
) {
    suspend fun run() = BillRepositoryHolder.getDao(searchRepository).search(offset, SearchTerms(keywords))
}
