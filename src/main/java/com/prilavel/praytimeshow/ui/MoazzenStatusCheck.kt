/*
 * Reports true only when the moazzen use case succeeds with an id of at least 1000.
 */
package com.prilavel.praytimeshow.ui

import app.coroutine.SuccessResult

suspend fun PrayTimeViewModel.checkMoazzenStatus(): Boolean {
    return when (val result = moazzenUseCase.executeSuspending(oghat!!.prayerGroup)) {
        is SuccessResult -> result.value.id >= 1000
        else -> false
    }
}
