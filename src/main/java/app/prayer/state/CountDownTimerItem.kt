/*
 * One countdown entry, with its due time kept both as millis and as text.
 */
package app.prayer.state

import app.ui.text.UiText

data class CountDownTimerItem(
    val id: Int,
    val dueTimeMillis: Long,
    val dueTime: String,
    val title: UiText,
)
