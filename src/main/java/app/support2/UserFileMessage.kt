/*
 * A user file message whose local file may be null; its time, caption and status go to TimedEntry.
 */
package app.support2

import app.chat.FileType
import app.chat.MessageStatus
import java.io.File

data class UserFileMessage(
        val timeMillis: Long,
        val fileType: FileType,
        val file: File?,
        val fileUrl: String,
        val status: MessageStatus,
        val date: String,
        val fileMessage: String,
): TimedEntry(timeMillis, fileMessage, status)
