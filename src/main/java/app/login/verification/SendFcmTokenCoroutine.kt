/*
 * Clears the stored FCM-token-sent flag, then awaits the view model's send-token use case.
 */
package app.login.verification

import app.location3.AppSettings
import com.prilavel.login.ui.verification.VerificationViewModel

suspend fun sendFcmTokenCoroutine(context: VerificationViewModel) {
    AppSettings.getInstance(context.applicationContext).setFcmTokenSent(false)
    context.sendFcmTokenUseCase.executeSuspending(Unit)
}
