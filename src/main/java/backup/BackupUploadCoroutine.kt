/*
 * Runs the backup job once and turns its two-level result into view model LiveData updates. The
 * outer coroutine result separates a thrown failure from a finished call, and the inner network
 * result separates a success body from an HTTP error code. Errors become a dialog message, a login
 * prompt or a crypto-error flag. isLoading is set to false after the when completes, whichever
 * branch ran.
 */
package backup

import com.prilavel.badesaba.R

import android.text.TextUtils
import app.backup2.BackupJob
import app.di4.AppContextProvider
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.support.BackupPathUtils
import com.prilavel.backup.data.model.BackupResponse
import com.prilavel.backup.ui.BackupRestoreViewModel
import error.SetupException
import java.io.File

/**
 * Uploads the backup ([secondary] runs it) and reports the outcome to the view model [primary].
 */
internal suspend fun uploadBackup(primary: BackupRestoreViewModel, secondary: BackupJob) {
    when (val result = secondary.executeSuspending(Unit)) {
        is app.coroutine.SuccessResult -> {
            when (val response = result.data) {
                is SuccessResult -> {
                    // Success is reported only for a non-null body with status 201. Any other
                    // success code, such as 200, posts nothing, so only the loading flag changes.
                    val data = response.data as BackupResponse?
                    if (data != null && response.code == 201) {
                        primary.uploadBackupSuccessfully.postValue(data.message)
                    }
                }
                is ErrorResult -> {
                    val viewModel = primary
                    val errorMessage = response.errorMessage
                    val statusCode = response.code
                    // 400 shows the server message unchanged. 500 replaces it with a fixed
                    // internal-server-error text. Other codes use the server message, or a generic
                    // error text when that message is empty. The 500 and other-code messages are
                    // passed through buildErrorMessage together with the status code.
                    when (statusCode) {
                        400 -> {
                            val title = AppContextProvider.getAppContext().getString(R.string.error_title)
                            viewModel.setDialogMessage(title, errorMessage)
                        }
                        401 -> {
                            // A 401 shows no dialog and only asks the UI to show login.
                            viewModel.showLogin.postValue(true)
                        }
                        500 -> {
                            val title = AppContextProvider.getAppContext().getString(R.string.error_title)
                            val message = AppContextProvider.getAppContext().getString(R.string.text_message_internal_server_error)
                            viewModel.setDialogMessage(title, viewModel.buildErrorMessage(message, statusCode))
                        }
                        else -> {
                            val finalMessage = if (!TextUtils.isEmpty(errorMessage)) viewModel.buildErrorMessage(errorMessage, statusCode)
                            else viewModel.buildErrorMessage(AppContextProvider.getAppContext().getString(R.string.error_text), statusCode)
                            val title = AppContextProvider.getAppContext().getString(R.string.error_title)
                            viewModel.setDialogMessage(title, finalMessage)
                        }
                    }
                }
            }
        }
        is app.coroutine.ErrorResult -> {
            // Only SetupException is handled here: it flags cryptoError and deletes the zip at the
            // backup path if it exists. Any other exception leaves nothing but the final isLoading
            // reset.
            if (result.exception is SetupException) {
                val viewModel = primary
                viewModel.cryptoError.postValue(true)
                val zipFile = File(BackupPathUtils.getBackupZipPath(AppContextProvider.getAppContext()))
                if (zipFile.exists()) zipFile.delete()
            }
        }
    }
    primary.isLoading.postValue(false)
}
