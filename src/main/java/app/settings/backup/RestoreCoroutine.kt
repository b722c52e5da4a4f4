/*
 * Copies the parts of a backup that exist into the app's cache directory, opens the copied data
 * file as an SQLite database and then either asks the user to confirm the restore or reports why
 * it stopped. Every input and output goes through the shared RestoreSession: its backupPaths,
 * backupFileDetails, restoreStrategy, dbHolder, listener, resultCode and view model. The three
 * copies run in a fixed order (data, settings, data store), and after the first failure the rest
 * are skipped and any copies already made are deleted. The result is either a confirmation message
 * posted to the view model, or result code 5, 4 or 2 sent to the listener and the view model.
 */
package app.settings.backup

import com.prilavel.badesaba.R

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import app.backup5.BackupRestoreBridge
import app.date.Epoch
import app.files.FileUtils
import app.location3.AppSettings
import com.prilavel.backup.ui.BackupRestoreViewModel
import kotlinx.coroutines.delay
import java.io.File
import java.util.TimeZone

class RestoreCoroutine(private val session: RestoreSession) {

    suspend fun restore() {
        // Suspends for 200 ms before any file work; only this coroutine waits, not the thread it
        // runs on.
        delay(200L)
        val backupPaths = session.backupPaths
        val backupFileDetails = session.backupFileDetails
        // The string "mounted" is the value of Environment.MEDIA_MOUNTED; any other state skips to
        // result code 2 at the end.
        if (Environment.getExternalStorageState() == "mounted") {
            val fileName = backupFileDetails.fileName
            // All three names share the backup's base name; for example "b1" gives b1.bkf, b1.bks
            // and b1.bkds.
            backupPaths.dataFileName = fileName + ".bkf"
            backupPaths.settingsFileName = fileName + ".bks"
            backupPaths.dataStoreFileName = fileName + ".bkds"
            val cacheDirPath = backupPaths.context.cacheDir.absolutePath
            backupFileDetails.let {
                // Only parts the backup contains get a cache path; the other paths stay as
                // RestorePaths set them.
                if (it.hasDataBackup) backupPaths.dataPath =
                    cacheDirPath + File.separator + backupPaths.dataFileName
                if (it.hasSettingsBackup) backupPaths.settingsPath =
                    cacheDirPath + File.separator + backupPaths.settingsFileName
                if (it.hasDataStoreBackup) backupPaths.dataStorePath =
                    cacheDirPath + File.separator + backupPaths.dataStoreFileName
            }
            val strategy = session.restoreStrategy
            // Starts true so that the first part present is always tried; each later copy runs
            // only while every earlier one succeeded.
            var isCacheFilesReplaced = true
            if (backupFileDetails.hasDataBackup) {
                val src = strategy.resolvePath(backupPaths.dataFileName)
                // A null source or a false result from copySource makes the flag false.
                isCacheFilesReplaced =
                    src != null && FileUtils.copySource(
                        strategy,
                        src,
                        backupPaths.dataPath
                    )
            }
            if (backupFileDetails.hasSettingsBackup) {
                // Once the flag is false it stays false, so if the settings copy fails the data
                // store copy is never tried.
                isCacheFilesReplaced = if (isCacheFilesReplaced) {
                    val src2 = strategy.resolveName(backupPaths.settingsFileName)
                    src2 != null && FileUtils.copySource(
                        strategy,
                        src2,
                        backupPaths.settingsPath
                    )
                } else {
                    false
                }
            }
            if (backupFileDetails.hasDataStoreBackup) {
                isCacheFilesReplaced = if (isCacheFilesReplaced) {
                    val src3 = strategy.resolveName(backupPaths.dataStoreFileName)
                    src3 != null && FileUtils.copySource(
                        strategy,
                        src3,
                        backupPaths.dataStorePath
                    )
                } else {
                    false
                }
            }
            // Deletes whichever of the three cache copies were written before the failure.
            if (!isCacheFilesReplaced) {
                val dbFile = File(backupPaths.dataPath)
                if (dbFile.exists()) dbFile.delete()
                val settingsFile = File(backupPaths.settingsPath)
                if (settingsFile.exists()) settingsFile.delete()
                val dataStoreFile = File(backupPaths.dataStorePath)
                if (dataStoreFile.exists()) dataStoreFile.delete()
            }
            if (isCacheFilesReplaced) {
                val dbPath = session.backupPaths.dataPath
                val dbHolder = session.dbHolder
                // The handle is stored in dbHolder.database under the holder's lock, so anything
                // reading the holder sees the restored copy. A failed open stores null there.
                val database = synchronized(dbHolder) {
                    val opened = try {
                        // Flags value 0 is SQLiteDatabase.OPEN_READWRITE; a missing or unreadable
                        // file throws and is turned into null.
                        SQLiteDatabase.openDatabase(dbPath, null, 0)
                    } catch (e: Exception) {
                        null
                    }
                    dbHolder.database = opened
                    opened
                }
                if (database != null) {
                    val handler = session.listener
                    // With no listener nothing is reported, and resultCode keeps its earlier
                    // value.
                    if (handler != null) {
                        val context = session.context
                        // With a BackupRestoreBridge source the date comes from the stored
                        // "backup_date" preference; a missing key gives 0, which is the epoch
                        // itself.
                        val backupDateObj = if (session.restoreStrategy is BackupRestoreBridge) {
                            val zone = TimeZone.getDefault()
                            val dateLong = AppSettings.getInstance(
                                context
                            ).prefs.getLong("backup_date", 0L)
                            val epoch = Epoch(dateLong)
                            epoch.toStructMonth(zone)
                        } else {
                            backupFileDetails.date
                        }
                        val resources = context.resources
                        val monthNames = resources.getStringArray(R.array.solarMonthName)
                        val message = context.getString(
                            R.string.confirm_restore_message,
                            "${backupDateObj.day} ${monthNames[backupDateObj.month - 1]} ${backupDateObj.year}"
                        )
                        val viewModel = session.isInProgressListener
                        // postValue may be called from any thread; observers receive the message
                        // later on the main thread.
                        viewModel.showRestoreConfirmationDialog.postValue(message)
                    }
                } else {
                    // The copy succeeded but the database would not open.
                    session.resultCode = 5
                    val handler = session.listener
                    if (handler != null) {
                        handler(5)
                        session.isInProgressListener._showRestoreMessage.value = 5
                    }
                }
                // Returns here so that result code 4 below is not also reported.
                return
            }
            // Reached only when a copy failed or a source could not be resolved.
            session.resultCode = 4
            val handler = session.listener
            if (handler != null) {
                handler(4)
                session.isInProgressListener._showRestoreMessage.value = 4
            }
            return
        }
        // Reached only when external storage is not mounted.
        session.resultCode = 2
        val handler = session.listener
        if (handler != null) {
            handler(2)
            session.isInProgressListener._showRestoreMessage.value = 2
        }
    }
}
