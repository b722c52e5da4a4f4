/*
 * Verifies the login code and updates the view model's loading status around the request.
 */
package unnamed

import app.di4.AppContextProvider

import app.calendar2.DeviceUtils

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AccountProfileLoader(
    private val viewModel: LoginVerificationModel,
    private val accountId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit =
        with(viewModel) {
            // The loading status is raised before the fetch and lowered after it, whatever the
            // outcome.
            isLoading.value = LoginVerificationModel.Status(true, state = RequestState.LOADING)

            val s = billStore.fetch(VerifyRequest(phoneNumber, accountId))
            isLoading.value = LoginVerificationModel.Status(false, state = RequestState.LOADING)

            if (s is RequestResult.Success) {
                (sessionSource.store as SessionStoreImpl).settings.profilePrefs.putBoolean(
                    "account_profiles_visited",
                    false,
                )

                // A null model skips saving the account and opening profiles, but openAppStart
                // still runs on every success.
                val model = s.value as LoginVerifyModel?
                model?.let {
                    countDownTimer.cancel()

                    // A missing verification code yields an empty username.
                    val s = verificationCode ?: ""
                    val s2 = it.token
                    val y = Account(username = s, token = s2)

                    billStore.profileStore.save(y)
                    DeviceUtils.fetchPushToken(KindCallback(15))

                    val context = AppContextProvider.getAppContext()
                    val ko = PopupDismissAction(context)
                    PopupPresenter(null).show(ko.build())

                    // Both navigations are launched in viewModelScope, so they outlive this call's
                    // scope.
                    viewModelScope.launch { openProfiles() }
                }

                val kind = s.kind
                viewModelScope.launch { openAppStart(kind) }
            } else if (s is RequestResult.Failure) {
                // A failure replaces the status with text built from the message and code, plus
                // the failure's own state.
                val str = buildErrorText(s.message, s.code)
                val `object` = LoginVerificationModel.Status(message = str, state = s.state)
                isLoading.value = `object`
            }
        }
}
