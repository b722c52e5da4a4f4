/*
 * A user text message that passes its time, text and status to TimedEntry.
 */
package app.support2

import app.chat.MessageStatus

data class UserMessage(
        val timeMillis: Long,
        val message: String,
        val status: MessageStatus,
        val date: String,
): TimedEntry(timeMillis, message, status)
