package app.support2

import app.chat.MessageStatus

/**
 * Base for entries holding a timestamp, a label and MessageStatus details, all final. Sealed, so
 * that a `when` over a chat entry names UserMessage, SupportMessage, UserFileMessage and
 * SupportFileMessage without an else branch.
 */
sealed class TimedEntry(
    @JvmField val timestamp: Long,
    @JvmField val label: String,
    @JvmField val details: MessageStatus,
)
