/*
 * Obtains an AccountService for the account URL key and returns the result of fetching the account
 * for the stored request.
 */
package unnamed

class AccountFetcher(val config: AccountRepo, val request: AccountRequest) {
    suspend operator fun invoke(): Any? {
        val service = RetrofitBuilder.getInstance(UrlRegistry.ACCOUNT_KEY.key)
            .createService(AccountService::class.java)
        return service.fetchAccount(request)
    }
}
