/*
 * Sends the FCM token through an FcmLogApi service from this ServiceFactory.
 */
package app.fcm.sync

import app.net.api.ServiceFactory
import com.prilavel.firbase.fcm.data.datasources.remote.api.FcmLogApi

suspend fun ServiceFactory.sendFcmToken() =
    createService(FcmLogApi::class.java).sendFcmTokenToServer()
