/*
 * One menu entry with a title, optional icons and color, a nullable click action, and isEnabled
 * true by default.
 */
package app.menu

import app.ui.text.UiText.ResourceErrorMessage

data class MenuOption(
    val title: ResourceErrorMessage,
    val iconResId: Int?,
    val colorResId: Int? = null,
    val leftIconResId: Int? = null,
    val isEnabled: Boolean = true,
    val onClick: (() -> Unit)?
)
