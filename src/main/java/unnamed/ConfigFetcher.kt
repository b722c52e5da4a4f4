/*
 * The initial config request of InitialAppConfigWorker (the update check's request,
 * /api/app-config/initial/v2 on the version server) as a use case: fetch gives a SuccessResult
 * holding the call's ApiResult (a SuccessResult with the reply, or an ErrorResult for a refused
 * or failed call), or an ErrorResult when the use case itself throws.
 */
package unnamed

import app.config.urls.UrlKey
import app.coroutine.ResultHolder
import app.network3.ApiResult
import app.network3.safeApiCall
import app.usecase.SuspendUseCase
import com.prilavel.base.data.remote.retrofit.APIInterface
import header.HeaderKeyCache
import kotlinx.coroutines.Dispatchers

class ConfigFetcher : SuspendUseCase<Unit, ApiResult>(Dispatchers.IO) {

    suspend fun fetch(parameters: Unit): ResultHolder = executeSuspending(parameters)

    override suspend fun dispatchSuspended(parameters: Unit): ApiResult = safeApiCall {
        HeaderKeyCache.getInstance(UrlKey.VERSION_URL_KEY.key).createService(APIInterface::class.java)
            .callAppConfigInitial().blockingFirst()
    }
}
