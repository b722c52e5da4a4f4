/*
 * Fetches the current account from the web service configured under the account server URL key.
 */
package unnamed

class AccountLoader(private val source: AccountRepository) {

    // Requests the account through the account web service
    suspend operator fun invoke() =
        ApiClient.getRetrofit(ServerUrls.Key.ACCOUNT_KEY.url)
            .create(AccountApi::class.java)
            .getAccount()
}
