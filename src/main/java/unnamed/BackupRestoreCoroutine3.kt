/*
 * Restores a backup after a short delay. When external storage is mounted, it builds cache-dir
 * paths for the data, settings and data-store files, then fetches and verifies each selected file
 * in turn. It then opens the restored data file as the shared database and posts a message naming
 * the backup date. Each failure sets status and calls errorListener.onError: 2 when storage is not
 * mounted, 4 when a file fails, and 5 when the database cannot be opened.
 */
package unnamed

import app.location3.AppSettings

import android.database.sqlite.SQLiteDatabase
import android.os.Environment

import com.prilavel.badesaba.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun BackupRestorer.restoreBackup(): suspend CoroutineScope.() -> Unit = {
    delay(200L)
    var result: Boolean

    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        restore.dataFileName = details.fileName + ".bkf"
        restore.settingsFileName = details.fileName + ".bks"
        restore.dataStoreFileName = details.fileName + ".bkds"
        val parentPath = restore.context.cacheDir.absolutePath
        // Paths are set only for the parts the backup contains; the other paths keep whatever
        // value restore already held.
        if (details.hasDataBackup)
            restore.dataPath = parentPath + File.separator + restore.dataFileName
        if (details.hasSettingsBackup)
            restore.settingsPath = parentPath + File.separator + restore.settingsFileName
        if (details.hasDataStoreBackup)
            restore.dataStorePath =
                parentPath + File.separator + restore.dataStoreFileName

        result = true

        // The data file is resolved with resolveUrl, and the other two files with normalize. A
        // null from either call counts as a failure.
        if (details.hasDataBackup) {
            result =
                dataProvider.resolveUrl(restore.dataFileName)?.let {
                    FileHelper().verify(
                        dataProvider,
                        it,
                        restore.dataPath
                    )
                } ?: false
        }


        // The && result guard stops at the first failed file, so later files are neither fetched
        // nor verified.
        if (details.hasSettingsBackup && result)
            result =
                dataProvider.normalize(restore.settingsFileName)?.let {
                    FileHelper().verify(
                        dataProvider,
                        it,
                        restore.settingsPath
                    )
                } ?: false

        if (details.hasDataStoreBackup && result)
            result =
                dataProvider.normalize(restore.dataStoreFileName)?.let {
                    FileHelper().verify(
                        dataProvider,
                        it,
                        restore.dataStorePath
                    )
                } ?: false

        // On any failure all three paths are passed to delete, including paths that were not set
        // in this run.
        if (!result) {
            val fileHelper = FileHelper()
            fileHelper.delete(restore.dataPath)
            fileHelper.delete(restore.settingsPath)
            fileHelper.delete(restore.dataStorePath)
        }
        if (result) {
            var dbbb: SQLiteDatabase? = null

            // Opening and storing happen under the dbHolder lock, so a failed open stores null in
            // database rather than leaving the previous handle.
            if (details.hasDataBackup) synchronized(dbHolder) {

                dbbb = try {
                    SQLiteDatabase.openDatabase(
                        restore.dataPath,
                        null,
                        SQLiteDatabase.OPEN_READWRITE
                    )

                } catch (ex: Exception) {
                    null
                }

                dbHolder.database = dbbb
            }

            if (dbbb != null || !details.hasDataBackup) {
                // Success is reported only through the listener's host messages, so with no
                // listener nothing is posted.
                errorListener?.let {
                    // A StorageRepository source reads the date from the stored backup_date
                    // preference, defaulting to 0; any other source uses details.date.
                    val date: PersianDate = if (dataProvider is StorageRepository)
                        CalendarConverter().toPersianDate(
                            AppSettings.getInstance(context).prefs.getLong("backup_date", 0L)
                        )
                    else
                        details.date

                    val message = context.run {
                        val monthArrays = resources.getStringArray(R.array.solarMonthName)
                        // date.month is treated as 1-based, so month 1 picks the first entry of
                        // solarMonthName.
                        getString(
                            R.string.clearDataAfterRestore,
                            "${date.day} ${monthArrays[date.month - 1]} ${date.year}"
                        )
                    }
                    it.host.messages.post(message)
                }
            } else {
                status = 5
                errorListener?.onError(status)
            }

        } else {
            status = 4
            errorListener?.onError(status)
        }
    } else {
        status = 2
        errorListener?.onError(status)
    }
}
