/*
 * Builds the encrypted backup in one pass. backupFiles zips the names listed in the backup
 * directory into the zip path, reads the whole zip into memory and encrypts it with the cipher
 * from CipherHolder. It then writes the encrypted bytes back over the same zip and prunes the
 * backup folder. state.result carries the cipher outcome from backupFiles to invoke, which turns
 * FAILURE or any exception into a SetupException.
 */
package app.backup2

import android.content.Context
import android.util.Log
import app.files.FileUtils
import app.support.BackupPathUtils
import error.SetupException
import app.usecase.UseCase
import unnamed.CipherHolder
import unnamed.Outcome
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the listed backup files, encrypts the zip in place, then deletes every non-zip file from
 * the external "backup" folder. The result is reported only through state.result.
 */
class BackupWorker(
    val context: Context,
    val state: CipherHolder,
    val cleaner: FileUtils,
) : UseCase<Unit, Unit>() {

    /**
     * Zip I/O errors propagate, but cipher errors only set FAILURE and the cleanup below still
     * runs. When the listing is null, zipping is skipped and the encryption reads whatever file is
     * at the zip path; FileInputStream throws if there is none.
     */
    @Throws(IOException::class)
    fun backupFiles() {
        val backupDirectory: String = BackupPathUtils.getBackupDirectory(context)
        val zipFileName: String = BackupPathUtils.getBackupZipPath(context)
        val filenames: Array<String>? = File(backupDirectory).list()
        if (filenames != null) {
            for (i in filenames.indices) {
                context.getExternalFilesDir(null)
                val backupDirPath =
                    context.getExternalFilesDir(null)!!.path + File.separator + "backup"
                if (!FileUtils.exists2(backupDirPath)) {
                    val baseDir = File(backupDirPath)
                    baseDir.mkdirs()
                    baseDir.path
                }
                // Each bare name becomes a path under the external files dir's "backup" folder,
                // e.g. "a.db" becomes ".../backup/a.db".
                filenames[i] = backupDirPath + File.separator + filenames[i]
            }
            try {
                val fileOutputStream = FileOutputStream(zipFileName)
                val zipOut = ZipOutputStream(BufferedOutputStream(fileOutputStream))
                // Closing zipOut through use finishes the archive and closes the underlying file
                // stream.
                zipOut.use {
                val readBuffer = ByteArray(200 * 1024)
                for (i in filenames.indices) {
                    Log.v("Compress", "Adding: " + filenames[i])
                    val fi = FileInputStream(filenames[i])
                    val bufferedInputStream = BufferedInputStream(fi, 200 * 1024)
                    bufferedInputStream.use {
                    // The entry name is the text after the last "/", so "/x/backup/a.db" is stored
                    // as "a.db" and the archive stays flat.
                    val lFileName = filenames[i].substring(filenames[i].lastIndexOf("/") + 1)
                    zipOut.putNextEntry(ZipEntry(lFileName))
                    var length: Int = 0
                    // Copies in chunks of up to 200 KB; read returns -1 at end of file, which ends
                    // the loop.
                    while (bufferedInputStream.read(readBuffer, 0, readBuffer.size).also {
                            length = it
                        } != -1) {
                        zipOut.write(readBuffer, 0, length)
                    }
                    }
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrown after logging, so invoke wraps it in a SetupException.
                throw e
            }
        }
        val input = File(BackupPathUtils.getBackupZipPath(context))

        // The whole zip is held in memory and encrypted with a single doFinal call, so memory use
        // is about twice the zip size.
        val encryptInput = ByteArray(input.length().toInt())
        FileInputStream(input).use { it.read(encryptInput) }
        try {
            val bufferedInput = encryptInput
            val cipher = state.createCipher(context)!!
            val encripted = cipher.doFinal(bufferedInput)
            // The output path is the input path, so the encrypted bytes replace the plain zip.
            val output = input.path
            val bfINput = encripted
            try {
                val fileOutputStream = FileOutputStream(output)
                fileOutputStream.use { it.write(bfINput) }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            // SUCCESS is set only after the write above completes.
            state.result = Outcome.SUCCESS
        } catch (e: Exception) {
            // Reached when createCipher returns null (the !! throws) or when doFinal throws.
            state.result = Outcome.FAILURE
            e.printStackTrace()
        }

        context.getExternalFilesDir(null)
        // Cleanup runs whether the encryption succeeded or failed.
        val backupDirPath = context.getExternalFilesDir(null)!!.path + File.separator + "backup"

        if (!FileUtils.exists2(backupDirPath)) {
            val baseDir = File(backupDirPath)
            baseDir.mkdirs()
            baseDir.path
        }

        // Remove everything from the backup folder except zip archives
        val backupDir = File(backupDirPath)
        if (backupDir.exists() && backupDir.listFiles() != null && backupDir.isDirectory) {
            val files = backupDir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Any name containing ".zip" anywhere is kept, e.g. "a.zip.tmp"; the result of
                    // delete is ignored.
                    if (!file.name.contains(".zip")) {
                        file.delete()
                    }
                }
            }
        }
    }

    @Throws(SetupException::class)
    override fun invoke(parameters: Unit) {
        try {
            backupFiles()
            if (state.result == Outcome.SUCCESS) {
                return
            } else {
                // This exception is caught by the catch below and thrown again wrapped in a second
                // SetupException.
                throw SetupException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw SetupException(e)
        }
    }
}
