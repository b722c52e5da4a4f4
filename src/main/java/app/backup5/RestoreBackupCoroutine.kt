/*
 * Downloads the backup archive through the view model's repository and turns the result into UI
 * state. An error result is routed by HTTP code to a login prompt or an error dialog. A 200 result
 * with a body is streamed into the zip path from BackupPathUtils and checked against the content
 * length. Its backup-date header is saved, and then restoreBackup is launched in the view model's
 * scope on the IO dispatcher. The restore runs after invoke returns, and every path that completes
 * returns an empty array.
 */
package app.backup5

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope

import app.backup.model.BackupFileDetails
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.support.BackupPathUtils
import unnamed.MainApplication2
import com.prilavel.badesaba.R
import com.prilavel.backup.ui.BackupRestoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection

internal class RestoreBackupCoroutine(
    private val request: OnlineBackupRestore,
) {

    suspend operator fun invoke(): Array<BackupFileDetails> {
        val viewModel = request.viewModel as BackupRestoreViewModel
        val downloadResult = viewModel.repository.downloadBackup()
        if (downloadResult is ErrorResult) {
            viewModel.isLoading.postValue(false)
            val code = downloadResult.code
            val msg = downloadResult.errorMessage
            when (code) {
                // A 401 asks for login and shows no dialog.
                HttpURLConnection.HTTP_UNAUTHORIZED -> viewModel.setShowLogin(true)
                // A 404 shows the server's message unchanged.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    viewModel.setDialogMessage(
                        MainApplication2.getAppContext()
                            .getString(R.string.title_backup_unsuccessfully),
                        msg,
                    )
                }

                // A 500 ignores the server message and shows the generic description combined with
                // the code by buildErrorMessage.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    viewModel.setDialogMessage(
                        MainApplication2.getAppContext()
                            .getString(R.string.title_backup_unsuccessfully),
                        viewModel.buildErrorMessage(
                            MainApplication2.getAppContext()
                                .getString(R.string.desc_backup_unsuccessfully),
                            code,
                        ),
                    )
                }

                else -> {
                    // Other codes keep a non-empty server message; for example, a 403 with an
                    // empty message builds from title_backup_error and 403.
                    val message: String = if (!TextUtils.isEmpty(msg)) {
                        viewModel.buildErrorMessage(msg, code)
                    } else {
                        viewModel.buildErrorMessage(
                            MainApplication2.getAppContext().getString(R.string.title_backup_error),
                            code,
                        )
                    }
                    viewModel.setDialogMessage(
                        MainApplication2.getAppContext()
                            .getString(R.string.title_backup_unsuccessfully),
                        message,
                    )
                }
            }
        } else if (downloadResult is SuccessResult) {
            // Loading is cleared before the file is written and is raised again only when the
            // restore is launched.
            viewModel.isLoading.postValue(false)
            val code = downloadResult.code
            val response = downloadResult.data as ResponseBody?
            val restoreErrMsg = R.string.restore_backup_failed
            // A success result that is not 200 or has no body writes no file and saves no backup
            // date.
            if (code != HttpURLConnection.HTTP_OK || response == null) {
                viewModel._showRestoreMessage.postValue(restoreErrMsg)
            } else {
                val context = request.context as Context
                val filePathName = BackupPathUtils.getBackupZipPath(context)
                var isDownloaded = false
                try {
                    val target = File(filePathName)
                    val buffer = ByteArray(200 * 1024)
                    // contentLength() is -1 when the size is unknown, which the completeness check
                    // below accepts.
                    val zipFileSize = response.contentLength()
                    var downloaded: Long = 0
                    val `is` = response.byteStream()
                    // Both streams are closed by use, even when a read or write throws.
                    `is`.use {
                        val outS = FileOutputStream(target)
                        outS.use { outputStream ->
                            while (true) {
                                val read = `is`.read(buffer)
                                if (read == -1) {
                                    outputStream.flush()
                                    // The download counts as complete when the bytes written
                                    // equal the body's content length, or when that length is unknown.
                                    isDownloaded = zipFileSize == -1L || downloaded == zipFileSize
                                    break
                                }
                                // Counts only bytes actually written; with a length of 1,000,000
                                // and end of stream after 999,000 bytes, the download is treated
                                // as failed.
                                downloaded += read
                                outputStream.write(buffer, 0, read)
                            }
                        }
                    }

                } catch (ignored: IOException) {
                    // Any IOException while opening, reading or writing counts as a failed
                    // download.
                    isDownloaded = false
                }

                // set last backup date
                val backupDateStr = downloadResult.headers["backup-date"]
                // Saved whether or not the download succeeded, as a Long parsed from the header
                // text.
                if (backupDateStr != null) {
                    // stored under the key the backup upload writes (ThemeSyncWorker.runBackup)
                    viewModel.repository.preference.prefs.edit().putLong("backup_date", backupDateStr.toLong()).apply()
                }
                // restore app data from downloaded backup file
                if (isDownloaded) {
                    viewModel.isLoading.postValue(true)
                    // Launched in the view model's scope, so the restore continues after invoke
                    // has returned its empty array.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        request.restoreBackup(context)
                    }
                } else {
                    viewModel._showRestoreMessage.postValue(restoreErrMsg)
                }
            }
        }
        return emptyArray()
    }
}
