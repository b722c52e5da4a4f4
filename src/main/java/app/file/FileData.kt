/*
 * Holds a possibly null File together with an Int message.
 */
package app.file

import java.io.File

data class FileData(val file: File?, val message: Int)
