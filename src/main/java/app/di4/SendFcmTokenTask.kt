/*
 * Suspends while the application's FCM-token use case runs once with Unit as its input.
 */
package app.di4

import com.BaseApplication

class SendFcmTokenTask(private val application: BaseApplication) {
    suspend fun run() {
        application.sendFcmTokenUseCase.executeSuspending(Unit)
    }
}
