/*
 * Fetches account info and hands a successful result to ResultCollectOwner.handleAccount; every
 * other result is ignored.
 */
package unnamed

internal class ResultCollectJob(
    private val owner: ResultCollectOwner,
) {
    suspend fun run() {
        when (val result = owner.accountFetcher.fetch()) {
            is RequestResult.Success ->
                ResultCollectOwner.handleAccount(owner, result.data as AccountInfoResponseModel)
            else -> Unit
        }
    }
}
