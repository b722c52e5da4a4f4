/*
 * Writes a manual backup or prepares the backup folder, depending on which constructor built the
 * object. In mode 0 it first runs the folder-preparing writer. It then writes a .bks file from the
 * preferences writer, a .bkds file from the snapshot store and a .bkf copy of the database file.
 * Each of these is written as a .tmp file and renamed when it succeeds. Each stage runs only when
 * the one before it ended with 1, and a failure in a later stage deletes the files the earlier
 * stages wrote. Success returns Unit, and every other outcome throws SetupException.
 */
package app.backup2

import android.content.Context
import android.os.Environment
import app.date.StructDate
import app.date.TimeOfDay
import app.database2.MthDatabase
import app.notification3.RestoreFileStore
import app.support.AppUtils
import app.support.BackupPathUtils
import java.io.File
import java.io.IOException
import java.io.ObjectOutputStream
import error.SetupException
import app.text.StringUtils
import app.files.FileUtils
import unnamed.PreferencesBackupWriter
import unnamed.SerializedJsonStore
import app.usecase.UseCase

/**
 * Mode 0 writes a manual backup (.bks, .bkds and .bkf files); mode 1 prepares the backup folder.
 */
class BackupWriter private constructor(
    private val context: Any?,
    private val mode: Int
) : UseCase<Any?, Any?>() {

    /**
     * A Context alone selects mode 1. The context goes into the same field that holds the
     * ParamsHolder in mode 0.
     */
    constructor(context: Context) : this(context, 1)

    /**
     * A ParamsHolder selects mode 0. It must supply folderPreparer, date, checker, time, event and
     * restore of the cast types, or invoke throws ClassCastException.
     */
    constructor(params: ParamsHolder) : this(params, 0)

    /**
     * Any mode other than 0 takes the folder branch. Mode 0 passes integer codes between its
     * stages. 5 means the write call returned without throwing, and 1 means the file was renamed
     * into place. 4 means a write, flush, close or copy failed. 3 or 2 means no backup directory
     * or no mounted storage was found. Only 1 lets the next stage run.
     */
    override fun invoke(model: Any?): Any? = when (mode) {
        0 -> {
            model as Unit
            val params = context as ParamsHolder
            (params.folderPreparer as BackupWriter).execute(Unit)
            val nativeDate = params.date as StructDate
            val repo = params.checker as PreferencesBackupWriter
            val nativeTime = params.time as TimeOfDay

            // This base name is shared by the .tmp and .bks files of the first stage. It is reused
            // later for the .bkf file and for cleanup.
            val backupFileName = AppUtils.buildManualTag(nativeDate, nativeTime)
            val dbName = repo.context
            // An empty directory string skips the first stage with code 3, which ends in
            // SetupException.
            val dir = BackupPathUtils.getBackupDirectory(dbName)

            val result = if (dir.isNotEmpty()) {
                val manName = BackupPathUtils.getBackupTempPath(dbName, backupFileName)
                var filedb: File? = null
                var stream: ObjectOutputStream? = null
                val code = try {
                    filedb = File(manName)
                    // writeBackup returns the file actually used and an optional open stream. This
                    // method closes that stream in the flush step below.
                    val pair = repo.writeBackup(filedb)
                    filedb = pair.first as File
                    stream = pair.second as ObjectOutputStream?
                    5
                } catch (e: Exception) {
                    // Any exception from the write deletes the partial file if it exists and
                    // yields 4.
                    if (filedb!!.exists()) {
                        filedb.delete()
                    }
                    e.printStackTrace()
                    4
                }
                // Example: writeBackup returns normally (5) but flush throws IOException. written
                // becomes false and the .tmp file is deleted. result becomes 4, so resultDb is 0
                // and invoke throws SetupException.
                if (code == 5) {
                    // The stream is flushed and closed before the rename, so the .bks file holds
                    // everything written. A flush or close error discards the .tmp file.
                    var written = true
                    if (stream != null) {
                        try {
                            // use closes the stream even when flush throws. Only IOException is
                            // caught here, so any other exception leaves invoke.
                            stream.use { it.flush() }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            written = false
                        }
                    }
                    // These paths are rebuilt from dir and backupFileName. They find the written
                    // file only when getBackupTempPath returned dir/backupFileName.tmp for
                    // manName.
                    val oldName = dir + File.separator + backupFileName + ".tmp"
                    val newName = dir + File.separator + backupFileName + ".bks"
                    val oldFile = File(oldName)
                    val newFile = File(newName)
                    if (written) {
                        oldFile.renameTo(newFile)
                        1
                    } else {
                        oldFile.delete()
                        4
                    }
                } else code
            } else {
                3
            }

            val resultDb: Int = when (result) {
                1 -> {
                    // The second stage runs only once the .bks file is in place. It writes the
                    // snapshot store the same way, under a name from buildManualLabel.
                    val mEvent = params.event as SerializedJsonStore
                    val BackupFileNameDbOrNghe = AppUtils.buildManualLabel(nativeDate, nativeTime)

                    val eventContext = mEvent.context
                    // The directory is looked up again from the snapshot store's context rather
                    // than reusing dir.
                    val dirDbOrGn = BackupPathUtils.getBackupDirectory(eventContext)

                    val ResultBackupDbOrGn: Int =
                        if (dirDbOrGn.isNotEmpty()) {
                            val BackupFileNameDb = BackupPathUtils.getBackupTempPath(
                                eventContext,
                                BackupFileNameDbOrNghe
                            )

                            var fileDbOrGnghe: File? = null
                            var streamDb: ObjectOutputStream? = null
                            val nCode = try {
                                fileDbOrGnghe = File(BackupFileNameDb)
                                // Like writeBackup, the returned file replaces the requested one,
                                // and its stream, when present, is closed below.
                                val pair = mEvent.writeSnapshot(fileDbOrGnghe)
                                fileDbOrGnghe = pair.first as File
                                streamDb = pair.second as ObjectOutputStream?
                                5
                            } catch (e: Exception) {
                                if (fileDbOrGnghe!!.exists()) {
                                    fileDbOrGnghe.delete()
                                }
                                e.printStackTrace()
                                4
                            }
                            if (nCode != 5) {
                                nCode
                            } else {
                                var writtenDb = true
                                if (streamDb != null) {
                                    try {
                                        streamDb.use { it.flush() }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        writtenDb = false
                                    }
                                }
                                val tempFileDb = dirDbOrGn + File.separator + BackupFileNameDbOrNghe + ".tmp"
                                // On success the .tmp file is renamed to a .bkds file in the same
                                // directory.
                                val backupFileDb = dirDbOrGn + File.separator + BackupFileNameDbOrNghe + ".bkds"
                                val oldFileDbOrn = File(tempFileDb)
                                val newFileDbOrGn = File(backupFileDb)
                                if (writtenDb) {
                                    oldFileDbOrn.renameTo(newFileDbOrGn)
                                    1
                                } else {
                                    oldFileDbOrn.delete()
                                    4
                                }
                            }
                        } else {
                            3
                        }

                    when (ResultBackupDbOrGn) {
                        1 -> {
                            // The third stage copies the database file into a .bkf file under the
                            // restore store's directory. It reuses the .bks base name.
                            val restoreFileStore = params.restore as RestoreFileStore
                            val tempFileRestore = AppUtils.buildManualTag(nativeDate, nativeTime)
                            // This stage needs external storage to be mounted. Otherwise it yields
                            // 2 and the cleanup below runs.
                            val job = Environment.getExternalStorageState() ==
                                    Environment.MEDIA_MOUNTED
                            val result = when (job) {
                                true -> {
                                    val context = restoreFileStore.context
                                    val restoreFileName =
                                        BackupPathUtils.getBackupDirectory(context)
                                    if (restoreFileName.isNotEmpty()) {
                                        val s = BackupPathUtils.getBackupTempPath(
                                            context,
                                            tempFileRestore
                                        )
                                        // The database is opened to read its path and closed again
                                        // before the copy, so the file is copied with the instance
                                        // closed.
                                        MthDatabase.getInstance().openDatabase()
                                        val path = MthDatabase.getInstance().path
                                        MthDatabase.getInstance().close()
                                        val allFilesDb = File(path)
                                        val allFileAll = File(s)
                                        // copyFile returning true maps to 5 and false maps to 4,
                                        // the same codes the two earlier stages use.
                                        when (FileUtils.copyFile(allFilesDb, allFileAll)) {
                                            true -> 5
                                            false -> 4
                                        }.let { copyCode ->
                                            if (copyCode == 5) {
                                                // As in the first stage, the rename finds the copied
                                                // file only when getBackupTempPath returned
                                                // restoreFileName/tempFileRestore.tmp.
                                                val oldFileName = restoreFileName + File.separator + tempFileRestore + ".tmp"
                                                val newFileName = restoreFileName + File.separator + tempFileRestore + ".bkf"
                                                val oldFile = File(oldFileName)
                                                val newFile = File(newFileName)
                                                oldFile.renameTo(newFile)
                                                1
                                            } else copyCode
                                        }
                                    } else {
                                        2
                                    }
                                }
                                false -> 2
                            }
                            when (result) {
                                1 -> 1
                                else -> {
                                    // The database copy failed, so the backup files written before are removed
                                    val bksName = AppUtils.buildManualTag(nativeDate, nativeTime)
                                    // Each file is deleted only when storage is mounted, its
                                    // directory is non-empty and the file exists. A file that is
                                    // already gone is skipped without error.
                                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                        val bksDir = BackupPathUtils.getBackupDirectory(dbName)
                                        if (bksDir.isNotEmpty()) {
                                            val bksFile = File(bksDir + File.separator + bksName + ".bks")
                                            if (bksFile.exists()) {
                                                bksFile.delete()
                                            }
                                        }
                                    }
                                    val bkdsName = AppUtils.buildManualLabel(nativeDate, nativeTime)
                                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                        val bkdsDir = BackupPathUtils.getBackupDirectory(eventContext)
                                        if (bkdsDir.isNotEmpty()) {
                                            val bkdsFile = File(bkdsDir + File.separator + bkdsName + ".bkds")
                                            if (bkdsFile.exists()) {
                                                bkdsFile.delete()
                                            }
                                        }
                                    }
                                    // Even after cleanup this stage reports 0, so invoke throws
                                    // SetupException.
                                    0
                                }
                            }
                        }
                        else -> {
                            // The .bkds stage ended with 2, 3 or 4. Only the .bks file from the
                            // first stage needs removing, because the .bkds stage already deleted
                            // its own partial file.
                            File(dir + File.separator + backupFileName + ".bks").delete()
                            0
                        }
                    }
                }
                else -> 0
            }
            // Only a full pass through all three stages returns Unit. Every other path throws
            // SetupException.
            when (resultDb) {
                1 -> Unit
                else -> throw SetupException()
            }
        }
        else -> {
            model as Unit
            // Mode 1 expects the stored value to be a Context and the model to be Unit. Any other
            // value throws ClassCastException.
            val ctx = context as Context
            ctx.getExternalFilesDir(null)
            // If getExternalFilesDir(null) returns null, this throws NullPointerException.
            // Otherwise the folder is the external files directory joined with backup.
            val dbPath = ctx.getExternalFilesDir(null)!!.path
            val folderPath = StringUtils.join(dbPath, File.separator, "backup")

            // A missing folder is created, parents included, before it is emptied.
            if (!FileUtils.exists2(folderPath)) {
                val file = File(folderPath)
                file.mkdirs()
            }

            // The folder only stages one backup (BackupWorker zips all it holds), so it is emptied.
            FileUtils.deleteDirectory(folderPath)
            Unit
        }
    }
}
