/*
 * Checks privacy consent off the main thread and, when a check reports true, turns primaryChecker
 * off and shows a privacy warning dialog. checkProcess starts ConsentCheckLambda on a fresh IO
 * coroutine; that calls hasConsent, which handles a true from fallbackChecker itself, and only
 * otherwise asks dataSource.
 */
package app.intro

import android.app.Activity
import android.content.Context
import app.coroutine.SuccessResult
import com.prilavel.badesaba.R
import dialog.WarningDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.usecase.AsyncToggleUseCase
import app.auth.usecase.AuthStatusChecker

class ConsentChecker(
    context: Activity,
    val dataSource: AuthStatusChecker,
    val primaryChecker: AsyncToggleUseCase,
    val fallbackChecker: AsyncToggleUseCase,
    val listener: WarningDialog,
) {

    val context: Context = context

    /** Runs the consent check of ConsentCheckLambda in the background; it shows its dialog on the main thread. */
    fun checkProcess() {
        CoroutineScope(Dispatchers.IO).launch { ConsentCheckLambda(this@ConsentChecker).invoke() }
    }

    suspend fun hasConsent(): Boolean {
        // A failure result or data other than true counts as false, which sends ConsentCheckLambda
        // on to its dataSource check.
        return if (fallbackChecker.executeSuspending(Unit).let { it is SuccessResult && it.data == true }) {
            restartConsent()
            true
        } else false
    }

    suspend fun restartConsent() {
        // Its result is not read; the dialog is shown either way.
        primaryChecker.executeSuspending(false)
        withContext(Dispatchers.Main) {
            listener.builder.apply {
                title = context.getString(R.string.privacy)
                message = context.getString(R.string.privacy_consent_message)
                positiveText = context.getString(R.string.ok_button)
            }.show()
        }
    }
}
