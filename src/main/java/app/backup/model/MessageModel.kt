/*
 * Pairs a message title with its description text; both read-only.
 */
package app.backup.model

data class MessageModel(
    val title: String,
    val description: String,
)
