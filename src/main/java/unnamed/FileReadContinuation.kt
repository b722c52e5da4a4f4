/*
 * Reads the config through the owner's reader and closes the stream afterwards. A missing file
 * yields a default config, while a not-found error on a file that exists gets one more attempt.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class FileReadContinuation(
    private val owner: ConfigFile
) {

    suspend operator fun invoke(): Any? {
        val file = owner.file
        try {
            return FileInputStream(file).use { owner.reader.read(it) }
        } catch (notFound: FileNotFoundException) {
            if (file.exists()) {
                // Read again when the file exists despite the failed attempt.
                return try {
                    FileInputStream(file).use { owner.reader.read(it) }
                } catch (e: Exception) {
                    // A second not-found error is wrapped together with the parent directory, and
                    // any other error is rethrown unchanged.
                    throw if (e is FileNotFoundException) CoroutineLauncher.missingParentException(file.parent, e) else e
                }
            }
            return DefaultConfigFactory.createDefaultConfig()
        }
    }
}
