/*
 * Sends the account info through the loader's settingsStore; only a SuccessResult is passed on,
 * with its data as the model, to AccountLoader.loadProfile.
 */
package account

import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.account.data.model.account.AccountInfoResponseModel

class AccountInfoCoroutine(private val owner: AccountLoader) {
    suspend operator fun invoke() {
        val res = owner.settingsStore.sendAccountInfo()
        if (res is SuccessResult) {
            AccountLoader.loadProfile(owner, res.data as AccountInfoResponseModel?)
        } else if (res is ErrorResult) {
        }
    }
}
