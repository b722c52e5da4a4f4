/*
 * A support-side file message that passes its caption and an always-Sent status to TimedEntry.
 */
package app.support2

import app.chat.FileType
import app.chat.MessageStatus

data class SupportFileMessage(
        val timeMillis: Long,
        val fileType: FileType,
        val fileUrl: String,
        val date: String,
        val fileMessage: String,
): TimedEntry(timeMillis, fileMessage, MessageStatus.Sent)
