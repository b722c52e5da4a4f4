package app.login.verification

import app.config.urls.UrlKey
import app.lazy.SharedLazyHolder
import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.login.data.model.LoginSendPhoneRequestModel
import com.prilavel.login.data.model.LoginVerificationRequestModel
import com.prilavel.login.data.remote.LoginApi
import header.HeaderKeyCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/*
 * The login view models' requests to the login service (LoginApi, on the account server as the
 * account calls are), each given as the SuccessResult or ErrorResult of safeApiCall.
 */

/** Runs a login request off the main thread and gives its result back to the caller's context. */
suspend fun <T> runWithContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** Sends the phone number; the server answers with the validation token of the SMS it sends. */
suspend fun sendPhoneRequest(repository: SharedLazyHolder, model: LoginSendPhoneRequestModel): ApiResult =
    safeApiCall { loginService().callLoginSendPhone(model) as Response<*> }

/** The phone sheet's form of the same request (PhoneNumberViewModel and its sendPhoneNumber coroutine). */
suspend fun SharedLazyHolder.sendLoginRequest(model: LoginSendPhoneRequestModel): ApiResult = sendPhoneRequest(this, model)

/** Sends the validation token with the code the user entered; the server answers with the login token. */
suspend fun verifyLoginRequest(repository: SharedLazyHolder, model: LoginVerificationRequestModel): ApiResult =
    safeApiCall { loginService().callLoginVerify(model) as Response<*> }

private fun loginService(): LoginApi =
    HeaderKeyCache.getInstance(UrlKey.ACCOUNT_KEY.key).createService(LoginApi::class.java)
