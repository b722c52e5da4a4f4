/*
 * Writes a value to a file through the request's writer, syncing it to disk before closing, and
 * reports a missing file as a data error.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileWriteCoroutine(
    private val writer: FileWriteRequest,
    private val data: Any?
) {
    suspend operator fun invoke() {
        try {
            val stream = FileOutputStream(writer.file)
            stream.use {
                writer.writer.write(data, OutputStreamWrapper(it))
                // Forces the bytes to the device before the stream closes.
                it.fd.sync()
            }
        } catch (exception: Exception) {
            if (exception is FileNotFoundException) {
                // Wraps with the parent directory path; other exceptions are rethrown unchanged.
                throw DataException(writer.file.parent, exception)
            }
            throw exception
        }
    }
}
