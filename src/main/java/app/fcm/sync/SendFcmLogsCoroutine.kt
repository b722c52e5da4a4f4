package app.fcm.sync

import app.net.api.ServiceFactory
import app.config.urls.UrlKey
import header.HeaderKeyCache
import com.prilavel.firbase.fcm.data.datasources.remote.api.FcmLogApi
import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel

/**
 * An extension on the network base, as sendFcmToken is; the logs go through their own
 * HeaderKeyCache (FCM_LOGS_KEY). The caller must pass an ArrayList, for example from arrayListOf(). Any other List makes the cast
 * throw.
 */
suspend fun ServiceFactory.sendFcmLogs(fcmLogs: List<FcmLogRequestModel>) =
    HeaderKeyCache.getInstance(UrlKey.FCM_LOGS_KEY.key)
        .createService(FcmLogApi::class.java)
        .sendFcmLog(fcmLogs as ArrayList)
