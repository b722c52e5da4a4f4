/*
 * Sends the FCM token to the server as a suspend use case on the IO dispatcher; dispatchSuspended
 * ignores its argument and calls sendFcmTokenToServer. The send is skipped when there is no
 * network, when the sent flag is already set in app preferences, or when there is no profile id. A
 * success calls setFcmTokenSent(true), and both success and error are reported to the analytics
 * logger.
 */
package data.store

import android.content.Context
import app.network3.ApiResult
import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.log.domain.model.FcmRegistrationContext
import fcm.log.FcmLogRepository
import app.fcm2.AnalyticsLogger
import app.fcm.sync.sendFcmToken
import app.network3.safeApiCall
import header.HeaderKeyCache
import kotlinx.coroutines.Dispatchers
import network.NetworkUtils
import app.usecase.SuspendUseCase
import app.profile2.ProfileIdCheck
import app.location3.AppSettings
import app.config.urls.UrlKey

class SendFcmTokenUseCase(
    val context: Context,
    val repository: FcmLogRepository,
    private val sessionStorageConnectivity: ProfileIdCheck,
    private val fcmAnalyticsLogger: AnalyticsLogger,
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {
    /**
     * Read for the sent flag and written by setFcmTokenSent after a successful send.
     */
    private val prefManager = AppSettings.getInstance(context)

    suspend fun sendFcmTokenToServer() {
        // All three guards return silently, so a later run tries again until a send succeeds.
        if (!NetworkUtils.isNetworkAvailable(context)) return
        if (prefManager.prefs.getBoolean("key_is_fcm_token_sent_to_server", false)) return
        if (!sessionStorageConnectivity.hasProfileId()) return

        // Send the FCM token to the server
        val headerKey = HeaderKeyCache.getInstance(UrlKey.FIREBASE_KEY.key)
        // The header key instance is looked up by the Firebase URL key, and the outcome is judged
        // only by the result's type below.
        val result: ApiResult = safeApiCall { headerKey.sendFcmToken() }

        if (result is SuccessResult) {
            // Server has received FCM-Token,update local info
            prefManager.setFcmTokenSent(true)
            // Both outcomes are logged under the operation "get_token". A result that is neither
            // success nor error logs nothing and leaves the flag unset.
            val successContext = FcmRegistrationContext(
                operation = "get_token",
                status = "success"
            )
            fcmAnalyticsLogger.logRegistration(successContext)
        } else if (result is ErrorResult) {
            val failureContext = FcmRegistrationContext(
                operation = "get_token",
                status = "failure",
                errorMessage = result.errorMessage
            )
            fcmAnalyticsLogger.logRegistration(failureContext)
        }
    }

    override suspend fun dispatchSuspended(any: Any?) {
        sendFcmTokenToServer()
    }
}
