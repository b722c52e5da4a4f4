/*
 * Event summary: name, optional theme color and preformatted date-and-time text.
 */
package app.event.details

import app.calendar.event.ThemeColorOption

data class EventDetail(
    val name: String,
    val color: ThemeColorOption?,
    val eventDateAndTime: String
)
