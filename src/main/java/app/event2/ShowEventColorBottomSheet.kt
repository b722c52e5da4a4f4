/*
 * Add-event action opening the color sheet with the selected theme color.
 */
package app.event2

import app.calendar.event.ThemeColorOption

data class ShowEventColorBottomSheet(
    val selectedColor: ThemeColorOption,
) : AddEventAction()
