/*
 * Uploads the file at the path from UrlRegistry as a multipart request on the IO dispatcher and
 * returns the request result.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import kotlinx.coroutines.Dispatchers
import java.io.File

class BackupCreator(
    val context: Context,
    val repository: AutoBackupSettings,
    val resultChannel: ContextAction
) : SuspendUseCase<Unit, RequestResult>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Unit) = backupDatabase()
    
    suspend fun backupDatabase(): RequestResult {
        val path =UrlRegistry.get(context)
        val backupFile=File(path)
        val url=ListeningExecutor.defaultType
        val name = backupFile.name
        val mpf= ListeningExecutor.RequestInfo().apply {
            setType(url)
            // The part is named after the file and uses the same type as the request.
            add(name, FileRequestBody(url, backupFile))
        }.build()
        val result = runRequest(BackupUrlCoroutine(repository, mpf, null))
        
        // Only Success stores backup_date in milliseconds; any other result keeps the old date and
        // sends Unit on resultChannel.
        if (result is RequestResult.Success) {
            val nowTime = System.currentTimeMillis()
            val editor = repository.settingsPreferences().prefs.edit()
            editor.putLong("backup_date", nowTime)
            editor.apply()
        } else {
            resultChannel.send(Unit)
        }

        return result
    }}
