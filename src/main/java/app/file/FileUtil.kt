package app.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import app.files.FileUtils
import app.location3.AppSettings
import com.prilavel.badesaba.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileUtil(private val context: Context, private val helper: FileUtils) {

    companion object {
        /**
         * Launches the file picker of the system.
         *
         * @param resultLauncherSelectFile the result launcher.
         * @param fileType the MIME type of the files to pick.
         * @param extraMimeType additional MIME types, added only when not empty.
         */
        @JvmStatic
        fun launchFilePicker(
            resultLauncherSelectFile: ActivityResultLauncher<Intent?>,
            fileType: String?,
            extraMimeType: Array<String>
        ) {
            val chooseIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            chooseIntent.type = fileType
            // An empty array is never put, so only the single type filters the picker.
            if (extraMimeType.isNotEmpty()) {
                chooseIntent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeType)
            }

            resultLauncherSelectFile.launch(chooseIntent)
        }
    }

    /**
     * Takes a [Uri], tries to figure out the name
     * of the file linked to it and copies that file into a temporary file.
     *
     * @param selectedFileUri the [Uri] of the selected file.
     * @return a [File] that was selected by a system window
     */
    fun copyUriToTempFile(selectedFileUri: Uri): File {
        val inputStream = context.contentResolver.openInputStream(selectedFileUri)

        var fileName: String? = null
        // Throws if the Uri has no scheme. Only content Uris are asked for a display name; the
        // path is the fallback.
        if (selectedFileUri.scheme!! == "content") {
            val cursor = context.contentResolver.query(selectedFileUri, null, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Throws when the provider has no DISPLAY_NAME column; this is caught
                        // below, leaving fileName null.
                        fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor.close()
                }
            }
        }

        if (fileName == null) {
            // Throws if the Uri has no path either.
            fileName = selectedFileUri.path
            val cut = fileName!!.lastIndexOf(File.separator)
            if (cut != -1) {
                fileName = fileName.substring(cut + 1)
            }
        }

        // Keeps only the last path segment, so a display name "a/b.txt" becomes "b.txt".
        fileName = File(fileName!!).name

        // Splits at the last dot: "report.final.pdf" gives "report.final" and ".pdf"; with no dot
        // the suffix is empty and the temp file gets no extension.
        val extSep = fileName.lastIndexOf(".")
        val prefix: String
        val suffix: String

        if (extSep != -1) {
            prefix = fileName.substring(0, extSep)
            suffix = fileName.substring(extSep)
        } else {
            prefix = fileName
            suffix = ""
        }

        val name = arrayOf(prefix, suffix)

        // createTempFile rejects prefixes shorter than three characters, so "ab.txt" uses the
        // prefix "default_ab".
        if (name[0].length < 3)
            name[0] = "default_" + name[0]

        val tempFile = File.createTempFile(name[0], name[1])
        val fileWithRightName = File(tempFile.parent, fileName).let {
            // Keeps the real name only if it resolves inside the temp directory, as it would not
            // for a name like ".."; otherwise the generated temp name stays.
            if (it.canonicalFile.parentFile == tempFile.canonicalFile.parentFile) it else tempFile
        }
        if (fileWithRightName != tempFile) {
            // A leftover file with the same name is removed first so the rename can take its
            // place.
            if (fileWithRightName.exists()) {
                if (fileWithRightName.delete()) {
                    Log.d("FileUtil", "Delete old $fileName file")
                }
            }
            if (tempFile.renameTo(fileWithRightName)) {
                Log.d("FileUtil", "Rename file to $fileName")
            }
        }

        // Registered for deletion only when the VM exits normally.
        fileWithRightName.deleteOnExit()

        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(fileWithRightName)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            if (inputStream != null) {
                // Copies in 4096-byte chunks until read returns -1.
                val buffer = ByteArray(4096)
                var bytesRead = inputStream.read(buffer)
                while (-1 != bytesRead) {
                    out!!.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
            }
        } finally {
            try {
                inputStream?.close()
            } finally {
                out?.close()
            }
        }

        return fileWithRightName
    }

    /**
     * Tries to return the correctly linked file to the [Uri]
     *
     * @param selectedFileUri the [Uri] of the selected file.
     * @return a [FileData] holding the copied file when it is smaller than the allowed maximum,
     * otherwise no file and a warning message.
     */
    fun getFileDataFromUri(selectedFileUri: Uri): FileData {
        // The whole content is copied before its size is known.
        val tempFile = copyUriToTempFile(selectedFileUri)

        // check file size in MB
        val sizeInMb = (tempFile.length() / (1024.0 * 1024)).toInt()

        // check limitation in file size
        val maxFileSize = AppSettings.getInstance(context).prefs.getInt("file_size_limitation", 3)

        // Size is truncated to whole MiB, so with the default limit of 3 a file of 3,145,727 bytes
        // (2) passes and one of 3,145,728 bytes (3) is rejected.
        return if (sizeInMb < maxFileSize) {
            FileData(tempFile, -1)
        } else
            FileData(null, R.string.file_size_warning)
    }
}
