package app.fcm.sync

import app.config.MultiTypeHandler
import app.config.urls.UrlKey
import header.HeaderKeyCache
import com.prilavel.firbase.fcm.data.datasources.remote.api.FcmLogApi
import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel

/**
 * The caller must pass an ArrayList, for example from arrayListOf(). Any other List makes the cast
 * throw.
 */
suspend fun MultiTypeHandler.sendFcmLogs(fcmLogs: List<FcmLogRequestModel>) =
    HeaderKeyCache.getInstance(UrlKey.FCM_LOGS_KEY.key)
        .createService(FcmLogApi::class.java)
        .sendFcmLog(fcmLogs as ArrayList)
