/*
 * Fetches the stored request through an AccountService created from the account-key instance,
 * returning the raw result.
 */
package unnamed

import header.HeaderKeyCache

class ProviderRequester(
    private val repo: BillStore,
    private val request: RequestTemplate
) : SuspendLambda(1) {
    
    suspend fun invoke(): Any? {
        return HeaderKeyCache.getInstance(UrlKey.ACCOUNT_KEY.key)
            .create(AccountService::class.java)
            .fetch(request)
    }
}
