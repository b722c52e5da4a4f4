package app.fcm2

import com.prilavel.firbase.fcm.MyFireBaseMessagingService

/**
 * Send-FCM-token job: sends the token through the service's use case.
 */
internal class SendFcmTokenRunner(
    private val service: MyFireBaseMessagingService
) {
    /**
     * Suspends until the use case finishes; the token itself is not passed in.
     */
    suspend fun run() {
        service.sendFcmTokenUseCase.executeSuspending(Unit)
    }
}
