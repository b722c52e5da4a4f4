/*
 * Sends an account request for the verification code and reports progress through the navigation
 * LiveData: first a loading model, then a not-loading model, then a success or error model. On
 * success with data it clears the verification state, starts the countdown timer, stores the phone
 * number and saves login data stamped with the elapsed realtime. On failure it emits error text
 * built from the response code and message.
 */
package unnamed

import android.os.SystemClock

internal suspend fun loadDetail(viewModel: VerificationViewModel) {
    // Handle loading state
    viewModel.navigationLiveData.value =
        VerificationViewModel.ResendSMSUiModel(
            isLoading = true,
            status = LoadState2.LOADING,
        )

    val verificationStatusResult =
        CoroutineBuilders.runAsync(
            AccountRequestCoroutine(
                viewModel.sessionSource,
                AccountRequest(viewModel.verificationCode),
            ),
        )

    // Handle loading state end
    viewModel.navigationLiveData.value =
        VerificationViewModel.ResendSMSUiModel(
            isLoading = false,
            status = LoadState2.LOADING,
        )
    when (verificationStatusResult) {
        is RequestResult.Success -> {
            val data = verificationStatusResult.data
            // Success with null data returns without emitting anything more, so the UI stays at
            // the not-loading model.
            if (data == null) {
                return
            }

            viewModel.verificationStateLiveData.value = false

            // Start the countdown timer
            viewModel.createTimer().start()
            // The phone number is set before saving, so LoginData gets the new number.
            viewModel.phoneNumber = data.phoneNumber
            viewModel.sessionSource.loginStore.saveLoginData(
                LoginData(
                    viewModel.verificationCode,
                    viewModel.phoneNumber,
                    SystemClock.elapsedRealtime(),
                ),
            )

            // Emit success result
            viewModel.navigationLiveData.value =
                VerificationViewModel.ResendSMSUiModel(
                    startSmsListener = true,
                    status = verificationStatusResult.status,
                )
        }

        is RequestResult.Failure -> {
            val errorMessage =
                VerificationViewModel.buildErrorText(
                    viewModel,
                    verificationStatusResult.code,
                    verificationStatusResult.message,
                )

            // Emit error result
            viewModel.navigationLiveData.value =
                VerificationViewModel.ResendSMSUiModel(
                    errorInfo = errorMessage,
                    status = verificationStatusResult.status,
                )
        }
    }
}
