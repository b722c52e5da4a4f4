package app.profile2

import account.work.AccountRepository2
import account.work.SendAccountInfo
import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.account.data.model.account.AccountInfoModel
import retrofit2.Response

/**
 * The profile screen's send-user-info use case: sends the stored account to the server (always,
 * unlike AccountInfoSender, which fetches once the info was sent) and gives its SuccessResult or
 * ErrorResult.
 */
suspend fun AccountRepositoryHolder.execute(): ApiResult {
    val repository = accountSource as AccountRepository2
    val account = repository.loadAccount()
    // An empty gender is sent as null, as AccountInfoSender sends it.
    val model = AccountInfoModel(
        account.name,
        if (account.gender.length > 0) account.gender else null,
        account.birthDate,
        account.updatedAt
    )
    return safeApiCall { SendAccountInfo(repository, model)() as Response<*> }
}
