/*
 * Returns a coroutine body that sends the home azan card request through retryCall, tagged
 * "azan-card", using the device token that retryCall supplies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun RemoteConfigManager.callHomeLantaNia(
    location: IntegrityToken?
): suspend CoroutineScope.() -> Unit = {
    retryCall("azan-card") { deviceToken ->
        val request = location toHomeLantaNiaEntity deviceToken
        val response = mekanikService.getHomeLantaNia(request)
        val body = response.requireBody()

        // A successful body is yielded as is. Otherwise the body is passed through encryptData,
        // and its raw JSON is written with updateDstCache before that result is yielded.
        if (body.isCallSuccessful()) body else body.encryptData().also {
            timetableInfoDao.updateDstCache(it.readRawJson())
        }
    }
}
