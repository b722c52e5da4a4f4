/*
 * Lists the backups in a storage location and builds a display name for each one. listBackups
 * first renames old-format .MthBAK files to the ManualOld_ scheme. It then scans the location
 * three times, setting backupType to DATABASE, SHARED_PREFERENCES and DATA_STORE in turn, and
 * filters each scan by extension. A settings or data-store file whose base name matches a database
 * entry only sets a flag on that entry; any other file becomes an entry of its own. listFiles
 * reads either a document tree through the content resolver or a plain directory, depending on the
 * FileSource type.
 */
package app.settings.backup

import com.prilavel.badesaba.R

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.backup.model.BackupFileDetails
import app.backup.model.StorageType
import app.backup4.LocalBackupStorage
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.source.FileSource
import java.io.File
import java.io.FilenameFilter

/**
 * backupType and restoreStrategy are lateinit, so accept needs backupType set first; listFiles
 * needs restoreStrategy, which listBackups assigns before its first call.
 */
class BackupScanner(mContext: Context) : FilenameFilter {
    lateinit var backupType: StorageType
    lateinit var restoreStrategy: FileSource
    val context = mContext
    /**
     * Looked up as names[month - 1]; a backup whose month is outside 1..12 is labelled by its file name.
     */
    val names: Array<String> = mContext.getResources().getStringArray(R.array.months)
    /**
     * Placed between the day, month name and year in display names, and before the hour and the
     * auto label.
     */
    val separator = " "

    /**
     * Matches only the extension of the current backupType; for example "Manual_1_2_3_4_5.bkf" is
     * accepted only while backupType is DATABASE, and any other pairing gives false.
     */
    override fun accept(file: File, name: String): Boolean {
        var isFile = false
        if (this.backupType == StorageType.DATABASE && name.endsWith(".bkf")) {
            isFile = true
        } else if (this.backupType == StorageType.SHARED_PREFERENCES && name.endsWith(".bks")) {
            isFile = true
        } else if (this.backupType == StorageType.DATA_STORE && name.endsWith(".bkds")) {
            isFile = true
        }
        return isFile
    }

    /**
     * Renames files on disk as a side effect before listing, and leaves backupType at DATA_STORE
     * when it returns.
     */
    fun listBackups(restoreStrategy: FileSource): Array<BackupFileDetails> {
        this.restoreStrategy = restoreStrategy
        val destination = restoreStrategy.getPath()
        // Old-format backups are renamed to the manual naming scheme first
        var names: Array<String?>? = File(destination).list(BackupFileFilter())
        val separator = this.separator
        if (names != null) {
            if (names.isNotEmpty()) {
                for (element in names) {
                    // For example "EventBackup1_2_3.MthBAK" becomes "1_2_3" after these three
                    // steps, giving year 1, month 2 and day 3; dots left in the name also act as
                    // separators.
                    var fileName = element!!.replace("EventBackup", "")
                    fileName = fileName.replace(".MthBAK", "")
                    fileName = fileName.replace(".", "_")

                    val fileSegments = fileName.split("_").toTypedArray()

                    // Non-numeric segments make parseVersion fall back to the default StructMonth.
                    val date = parseVersion(
                        fileSegments[0],
                        fileSegments[1],
                        fileSegments[2]
                    )

                    // Old backups carry no time of their own, so a fixed TimeOfDay(0, 0) fills the
                    // hour and minute parts.
                    val time = TimeOfDay(0, 0)

                    val year = date.year
                    val month = date.month
                    val day = date.day
                    val hour = time.hour
                    val minute = time.minute

                    val newFileName = StringBuilder()
                    // The new name has the shape ManualOld_year_month_day_hour_minute.bkf, which
                    // parseBackupInfo later splits at parts 1 to 5 and marks as an old backup.
                    newFileName.append("ManualOld_")
                        .append(year)
                        .append("_")
                        .append(month)
                        .append("_")
                        .append(day)
                        .append("_")
                        .append(hour)
                        .append("_")
                        .append(minute)
                        .append(".bkf")

                    val newFileNameStr = newFileName.toString()

                    var file = File(destination, element)

                    var renameDestiantion = File(destination, newFileNameStr)

                    // A file that could not be renamed keeps its .MthBAK name, which none of the
                    // scans below pick up.
                    file.renameTo(renameDestiantion)
                }
            }
        }

        // Database entries are collected first because findIndexByName only matches entries with
        // hasDataBackup, so the later types can merge into them.
        val fileDetails = ArrayList<BackupFileDetails>()
        this.backupType = StorageType.DATABASE
        val files = listFiles(destination)
        if (files.isNotEmpty()) {
            for (file in files) {
                // A case-sensitive substring check, so a name holding ".bkf" anywhere is taken;
                // ".bks" and ".bkds" never contain one another.
                if (file.contains(".bkf", false)) {
                    val info = parseBackupInfo(file, backupType)
                    fileDetails.add(info)
                }
            }
        }
        this.backupType = StorageType.SHARED_PREFERENCES
        val files2 = listFiles(destination)
        if (files2.isNotEmpty()) {
            for (file in files2) {
                if (file.contains(".bks", false)) {
                    val info = parseBackupInfo(file, backupType)
                    // Matching uses the base name without extension, ignoring case, so
                    // "Auto_1_2_3_4_5.bks" flags the entry built from "Auto_1_2_3_4_5.bkf";
                    // without a database twin the settings file gets its own entry.
                    val index = findIndexByName(info.fileName, fileDetails)
                    if (index == -1) {
                        fileDetails.add(info)
                    } else {
                        fileDetails[index].hasSettingsBackup = true
                    }
                }
            }
        }

        this.backupType = StorageType.DATA_STORE
        val files3 = listFiles(destination)
        if (files3.isNotEmpty()) {
            for (file in files3) {
                if (file.contains(".bkds", false)) {
                    val info = parseBackupInfo(file, backupType)
                    // A data-store file can merge only into an entry with hasDataBackup, never
                    // into a settings-only entry added in the previous pass.
                    val index = findIndexByName(info.fileName, fileDetails)
                    if (index == -1) {
                        fileDetails.add(info)
                    } else {
                        fileDetails[index].hasDataStoreBackup = true
                    }
                }
            }
        }


        // Sets name on the same entry objects and returns them, so the list holds the entries
        // built above.
        val mapped = fileDetails.map(fun(backup: BackupFileDetails): BackupFileDetails {
            val date = backup.date
            val time = backup.time
            val isAutoBackup = backup.isAuto
            val isOldBackup = backup.isOldDataBackup
            var backupName = ""
            // An example is month 0, which gets the file name as its label instead of a date.
            if (date.month !in 1..this.names.size) {
                backup.name = backup.fileName
                return backup
            }
            // For day 3, month 2 and year 1 with a " " separator, this gives "3 <second month
            // name> 1 ", which ends with a separator.
            val backupDate = "${date.day}" + separator + "${this.names[date.month - 1]}" + separator + "${date.year}" + separator

            backupName += backupDate
            if (!isOldBackup) {
                // Minutes are zero-padded to two digits, so hour 9 and minute 5 show as 9:05; old
                // backups get a label instead because their time is the fixed zero.
                backupName += " - ${this.context.getString(R.string.hour)}$separator${time.hour}:${
                    String.format(
                        "%02d",
                        time.minute
                    )
                }"
            } else {
                backupName += "(${this.context.getString(R.string.oldBackup)})"
            }


            // The auto label comes after the time or old-backup part, so a name can carry both.
            if (isAutoBackup) {
                backupName += separator + "(" + this.context.getString(
                    R.string.autoBackup_toast
                ) + ")"
            }
            backup.name = backupName
            return backup
        })


        return mapped.toTypedArray()
    }

    /**
     * Returns bare display names, not paths. For LocalBackupStorage the destination is parsed as a
     * tree URI and its child documents are queried; otherwise it is read as a directory path, and
     * an unreadable directory gives an empty array.
     */
    fun listFiles(destination: String?): Array<String> {
        val files: Array<String>
        if (restoreStrategy is LocalBackupStorage) {
            val uri = Uri.parse(destination)
            val resolver = context.contentResolver
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                uri,
                DocumentsContract.getTreeDocumentId(uri)
            )
            // Column 0 holds the display name and column 1 the MIME type, following the order of
            // the projection.
            val cursor = resolver.query(
                childrenUri,
                arrayOf(
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_MIME_TYPE
                ), "SELECT *", null, null
            )
            // A null cursor yields an empty array, so that scan in listBackups finds nothing.
            if (cursor == null) {
                files = arrayOf<String>()
            } else {
                val backupFileNames = mutableListOf<String>()
                while (cursor.moveToNext()) {
                    Log.d(
                        "doctree", "found doc =" + cursor.getString(0) + ", mime="
                                + cursor.getString(1)
                    )
                    backupFileNames.add(cursor.getString(0))
                }
                cursor.close()

                files = backupFileNames.toTypedArray()
            }
        } else {
            val localFiles = File(destination).list()
            if (localFiles != null) {
                files = localFiles
            } else files = arrayOf()
        }

        return files
    }

    companion object {
        @JvmStatic
        fun parseBackupInfo(fileName: String, storageType: StorageType): BackupFileDetails {
            var date: StructDate = StructMonth()
            var time = TimeOfDay()

            val entryFile = BackupFileDetails()
            entryFile.fileName = ""
            entryFile.name = ""
            entryFile.date = date
            entryFile.time = time
            entryFile.isAuto = false
            entryFile.hasDataBackup = false
            entryFile.hasSettingsBackup = false
            entryFile.hasDataStoreBackup = false
            entryFile.isOldDataBackup = false

            entryFile.hasDataBackup = (storageType == StorageType.DATABASE)
            entryFile.hasSettingsBackup = (storageType == StorageType.SHARED_PREFERENCES)
            entryFile.hasDataStoreBackup = (storageType == StorageType.DATA_STORE)

            if (fileName.startsWith("Auto_")) {
                entryFile.isAuto = true
            }

            if (fileName.startsWith("ManualOld_")) {
                entryFile.isOldDataBackup = true
            }

            val subfileName: String
            // The else branch covers DATA_STORE and any other storage type, always stripping
            // ".bkds".
            if (storageType == StorageType.DATABASE) {
                subfileName =
                    fileName.replace(".bkf", "", true)
            } else if (storageType == StorageType.SHARED_PREFERENCES) {
                subfileName = fileName.replace(
                    ".bks",
                    "",
                    true
                )
            } else {
                subfileName =
                    fileName.replace(".bkds", "", true)
            }
            entryFile.fileName = subfileName

            val timeArray = subfileName.split("_").toTypedArray()
            // Date and time are read only when the base name has at least six parts; for
            // "Auto_1_2_3_4_5" that is year 1, month 2, day 3, hour 4 and minute 5, and shorter
            // names keep the default date and time.
            if (timeArray.size > 5) {
                date = parseVersion(
                    timeArray[1],
                    timeArray[2],
                    timeArray[3]
                )
                var hour = ""
                var min = ""
                hour = timeArray[4]
                min = timeArray[5]

                // A non-numeric hour or minute falls back to the default TimeOfDay.
                try {
                    time = TimeOfDay(Integer.parseInt(hour), Integer.parseInt(min))
                } catch (e: Exception) {
                    e.printStackTrace()
                    time = TimeOfDay()
                }
                entryFile.date = date
                entryFile.time = time
            }
            return entryFile
        }

        @JvmStatic
        fun parseVersion(year: String?, month: String?, day: String?): StructDate {
            var start: StructDate

            try {
                start = StructMonth(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day))
            } catch (e: Exception) {
                e.printStackTrace()
                start = StructMonth()
            }
            return start
        }

        /**
         * Returns the first index whose entry has hasDataBackup and whose fileName equals the
         * given name, ignoring case, or -1 if there is none; entries holding only settings or only
         * data-store files are never matched.
         */
        @JvmStatic
        fun findIndexByName(
            fileName: String?,
            existingList: ArrayList<BackupFileDetails>
        ): Int {
            var result = -1
            val listSize = existingList.size


            for (i in 0 until listSize) {
                // we find database name firstly
                if (existingList[i].hasDataBackup) {
                    if (existingList[i].fileName.equals(
                            fileName,
                            true
                        )
                    ) {
                        result = i
                        break
                    }
                }
            }

            return result
        }
    }
}
