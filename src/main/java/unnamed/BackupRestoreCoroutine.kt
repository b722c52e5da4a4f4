/*
 * Downloads the auto-backup file from the server, writes it to local backup storage and, when
 * every byte arrives, starts restoring it. The request goes through CoroutineBuilders.runRequest.
 * A Failure result is mapped by HTTP status to a login prompt or an error dialog. A Success result
 * streams the body to the path from BackupStorage, stores the backup-date header in preferences,
 * and launches owner.restoreBackup on the IO dispatcher. Problems after a response arrives are
 * reported as a string resource id through sError, and the function always returns an empty array.
 */
package unnamed

import app.calendar2.PackageInstallChecker

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection

suspend fun backupRestoreCoroutine(owner: BackupRestoreManager): Array<BackupFileDetails> {
    owner.viewModel.apply {
        val requestParams = autoBackup
        // The request is built from the view model's autoBackup, and the two RequestResult cases
        // are handled separately.
        when (val result = CoroutineBuilders.runRequest(BackupUrlFetcher2(requestParams, null))) {
            is RequestResult.Failure -> {
                // Both outcomes first post false to downloadFinished; only a fully written file
                // later posts true.
                downloadFinished.postValue(false)

                val errDetail = result.message
                when (result.code) {
                    // A 401 only raises loginRequired and shows no dialog.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> loginRequired.value = true

                    // A 404 shows the server's message as it is, under the generic error title.
                    HttpURLConnection.HTTP_NOT_FOUND -> showError(
                        PackageInstallChecker.getInstance().getString(R.string.error_str), errDetail
                    )

                    // A 500 ignores the server's message and passes the unexpected-error text with
                    // the code through formatError.
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        val title = PackageInstallChecker.getInstance().getString(R.string.error_str)
                        val serverError = formatError(
                            result.code,
                            PackageInstallChecker.getInstance().getString(R.string.error_un_expected)
                        )
                        showError(title, serverError)
                    }

                    else -> {
                        // Other codes use the server's message when it is non-empty, else the
                        // timeout text; for example, a 503 with an empty message gives
                        // formatError(503, timeout text).
                        val customMessage: String =
                            if (!TextUtils.isEmpty(errDetail)) formatError(result.code, errDetail) else {
                                formatError(
                                    result.code,
                                    PackageInstallChecker.getInstance().getString(R.string.error_timeout_http)
                                )
                            }

                        showError(PackageInstallChecker.getInstance().getString(R.string.error_str), customMessage)
                    }
                }
            }

            is RequestResult.Success -> {
                downloadFinished.postValue(false)
                val statusCode = result.code
                // A null body or any status other than 200 goes to sError with
                // download_backup_problem.
                val fileDetails = result.body as ResponseBody?
                val headers = result.headers

                val context = owner.context

                val errMsg = R.string.download_backup_problem
                if (statusCode == HttpURLConnection.HTTP_OK && fileDetails != null) {
                    FileHelper()
                    // FileOutputStream replaces any file already at this path.
                    val storagePath: String = BackupStorage.getBackupFilePath(context)

                    // The download only counts as complete when every byte of the body was written
                    val downloadSuccess: Boolean = try {
                        val file = File(storagePath)
                        var input: InputStream? = null
                        var output: OutputStream? = null
                        try {
                            val buffer = ByteArray(204800)
                            val contentLength = fileDetails.contentLength()
                            input = fileDetails.source().inputStream()
                            output = FileOutputStream(file)
                            var downloaded = 0L
                            // The loop copies chunks until read returns -1 and counts the bytes
                            // written.
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                downloaded += read
                            }
                            output.flush()
                            // For example, 1000 bytes written against a content length of 1000
                            // gives true, while 999 gives false; an unknown length (-1) gives true.
                            contentLength == -1L || downloaded == contentLength
                        } catch (e: IOException) {
                            // An IOException while reading or writing yields false, and the
                            // finally block still closes both streams.
                            false
                        } finally {
                            input?.close()
                            output?.close()
                        }
                    } catch (e: IOException) {
                        // The outer catch handles an IOException thrown by close in the finally
                        // block.
                        false
                    }
                    // The header is stored under backup_date whether or not the download
                    // succeeded; toLong throws NumberFormatException on a non-numeric value.
                    headers.get("backup-date")?.let {
                        val editor = autoBackup.preferenceStore().preferences.edit()
                        editor.putLong("backup_date", it.toLong())
                        editor.apply()
                    }
                    if (downloadSuccess) {
                        downloadFinished.postValue(true)
                        // The restore is launched in viewModelScope and not awaited, so this
                        // function returns before the restore finishes.
                        viewModelScope.launch(Dispatchers.IO) {
                            owner.restoreBackup(context)
                        }
                    } else owner.sError(errMsg)
                } else owner.sError(errMsg)
            }
        }
        return emptyArray()
    }
}

/**
 * Posts the resource id to downloadError; both callers pass download_backup_problem.
 */
private fun BackupRestoreManager.sError(msgId: Int) {
    viewModel.apply { downloadError.postValue(msgId) }
}
