package unnamed

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Zip archives of the downloaded content: extracting an archive into its folder (the azan banner,
 * the city database, the news content) and adding a folder's files to an archive (the news
 * download). R8 merged these statics into app.util.AppUtils (unzip, zipDirectory); they stand here
 * unchanged under the name NewsDownloadWorker gives the class.
 */
class ZipUtils {

    companion object {
        /**
         * Extracts the archive at dest + source into dest. Paths are joined by plain
         * concatenation, so dest must end with a separator. Returns false on any IOException,
         * otherwise true.
         */
        @JvmStatic
        fun unzip(dest: String, source: String): Boolean {
            File(dest).mkdirs()
            return try {
                val fileInputStream = FileInputStream("$dest$source")
                val zipInputStream = ZipInputStream(BufferedInputStream(fileInputStream))

                val buffer = ByteArray(1024 * 100)
                var len: Int

                try {
                while (true) {
                    val currentEntry = zipInputStream.nextEntry ?: break
                    val fileName = currentEntry.name
                    // Entries whose canonical target leaves dest, such as "../x", are skipped and
                    // not written.
                    if (!isInsideDir(dest, fileName)) {
                        zipInputStream.closeEntry()
                        continue
                    }
                    // A name ending in a separator is a directory entry: its folders now exist and
                    // there is no data to copy.
                    if (createParentDirs(dest, fileName)) continue

                    // An existing file of the same name is overwritten.
                    val fileOutputStream = FileOutputStream(dest + fileName)
                    try {
                    while (zipInputStream.read(buffer).also { len = it } != -1)
                        fileOutputStream.write(buffer, 0, len)

                    } finally {
                        fileOutputStream.close()
                    }
                    zipInputStream.closeEntry()
                }
                } finally {
                    zipInputStream.close()
                }
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * True when dest + fileName, after canonicalPath resolves ".." and symlinks, is dest
         * itself or a path below it. The trailing separator in prefix keeps "/data/app2" from
         * counting as inside "/data/app".
         */
        @Throws(IOException::class)
        private fun isInsideDir(dest: String, fileName: String): Boolean {
            val base = File(dest).canonicalPath
            val target = File(dest + fileName).canonicalPath
            val prefix = if (base.endsWith(File.separator)) base else base + File.separator
            return target == base || target.startsWith(prefix)
        }

        /**
         * Creates the folders named in fileName under dest. Example: "a/b/c.txt" creates dest +
         * "a/b" and returns false. "a/b/" returns true because the part after the last separator
         * is empty. A name without a separator creates nothing and returns false.
         */
        @JvmStatic
        fun createParentDirs(dest: String, fileName: String): Boolean {
            if (fileName.contains(File.separator)) {
                val indexOfLastSeparator = fileName.lastIndexOf(File.separator)
                val path = fileName.substring(0, indexOfLastSeparator)
                val entryName = fileName.substring(indexOfLastSeparator + 1, fileName.length)
                File(dest + path).mkdirs()

                return entryName.isEmpty()
            }
            return false
        }

        /**
         * Adds every file under dirObj, recursively, named relative to a root whose path is length
         * characters long. Example: root "/x/data" (length 7) and file "/x/data/sub/a.db" give the
         * entry "sub/a.db". Empty folders get no entry. listFiles() returns null when dirObj is
         * not a readable directory, and !! then throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun addDirectoryToZip(zipStream: ZipOutputStream, dirObj: File, length: Int) {
            for (file in dirObj.listFiles()!!) {
                if (!file.isDirectory) {
                    val tmpBuf = ByteArray(1024 * 200)
                    val absolutePathLength = file.path.length
                    val zipEntryName = file.path.substring(length + 1, absolutePathLength)
                    val fileInputStream = FileInputStream(file.path)
                    val bufferedInputStream = BufferedInputStream(fileInputStream, tmpBuf.size)
                    try {
                    // putNextEntry closes the previous entry, so no explicit closeEntry is needed
                    // between files.
                    zipStream.putNextEntry(ZipEntry(zipEntryName))
                    var bytesRead: Int
                    while (bufferedInputStream.read(tmpBuf, 0, tmpBuf.size).also {
                            bytesRead = it
                        } != -1)
                        zipStream.write(tmpBuf, 0, bytesRead)
                    } finally {
                        bufferedInputStream.close()
                    }
                } else {
                    // The same length is passed down so nested names stay relative to the
                    // top-level root.
                    addDirectoryToZip(zipStream, file, length)
                }
            }
        }
    }
}
