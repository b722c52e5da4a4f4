package account.work

import app.config.urls.UrlKey
import com.prilavel.account.data.model.account.AccountInfoModel
import com.prilavel.account.data.remote.AccountApi
import header.HeaderKeyCache

class SendAccountInfo(
    private val repository: AccountRepository2,
    private val model: AccountInfoModel,
) {
    /**
     * Sends the model fixed at construction through the API service cached under the account key.
     */
    // AccountApi is a Java interface in suspend form, which Kotlin calls as the suspend function it is.
    suspend operator fun invoke(): Any = HeaderKeyCache
        .getInstance(UrlKey.ACCOUNT_KEY.key)
        .createService(AccountApi::class.java)
        .sendAccountInfo(model)
}
