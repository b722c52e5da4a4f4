package app.profile2

import account.work.AccountRepository
import account.work.AccountRepository2
import account.work.FetchAccountInfo
import account.work.SendAccountInfo
import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.account.data.model.account.AccountInfoModel
import retrofit2.Response

class AccountInfoSender(provider: AccountRepository2) {
    val provider: AccountRepository = provider

    /**
     * Sends the local profile info while the server flag is unset, otherwise fetches instead; both
     * calls run through safeApiCall, which gives their SuccessResult or ErrorResult.
     */
    suspend fun sendAccountInfo(): ApiResult {
        val accountRepo2 = provider as AccountRepository2
        val account = accountRepo2.loadAccount()
        val gender = account.gender
        // An empty gender is sent as null.
        val model = AccountInfoModel(
            account.name,
            if (gender.length > 0) gender else null,
            account.birthDate,
            account.updatedAt
        )
        // Send the profile info until the server has received it once
        if (!accountRepo2.getSession().prefs.getBoolean("isProfileInfoSendToServer", false)) {
            return safeApiCall { SendAccountInfo(accountRepo2, model)() as Response<*> }
        }
        return safeApiCall { FetchAccountInfo(accountRepo2)() as Response<*> }
    }
}
