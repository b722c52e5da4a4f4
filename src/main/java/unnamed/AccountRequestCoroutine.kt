/*
 * Submits the account request to the account service created for the account key.
 */
package unnamed

import header.HeaderKeyCache

class AccountRequestCoroutine(
    private val repository: AccountRepo,
    private val request: AccountRequest
) {
    suspend fun invokeSuspend() =
        HeaderKeyCache.getInstance(UrlKey.ACCOUNT_KEY.key).createService(AccountService::class.java).submit(request)
}
