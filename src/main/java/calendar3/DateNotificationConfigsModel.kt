/*
 * Bundles a date's day number and text forms with a font, a notification style and colour settings
 * for both background variants.
 */
package calendar3

import calendar.theme.NotificationStyle

data class DateNotificationConfigsModel(
    val dayInMonth: Int,
    val solarDate: String,
    val lunarAndChristDate: String,
    val fontName: String,
    val notificationType: NotificationStyle,
    val configsWithBackground: ColorConfigWithBackground,
    val configsWithoutBackground: ColorConfigWithoutBackground
)
