package account.work

import app.config.urls.UrlKey
import com.prilavel.account.data.remote.AccountApi
import header.HeaderKeyCache

class FetchAccountInfo(
    private val repository: AccountRepository2,
) {
    /**
     * Builds the account API service from the header cache for the account key on each call.
     */
    // AccountApi is a Java interface in suspend form, which Kotlin calls as the suspend function it is.
    suspend operator fun invoke(): Any = HeaderKeyCache
        .getInstance(UrlKey.ACCOUNT_KEY.key)
        .createService(AccountApi::class.java)
        .fetchAccountInfo()
}
