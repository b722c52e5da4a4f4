/*
 * Derives the date notification's colors from the stored notification settings on top of the base
 * text paints, choosing the color set by notification type once at construction. Other code reads
 * the tints directly and calls the overridden paint getters, which apply primaryColor and
 * secondaryColor.
 */
package datewidget

import android.content.Context
import android.graphics.Paint
import app.settings.model.DateNotificationConfigurationModel
import notification2.CalendarType
import notification2.NotificationTextPaint
import notification.settings.NotificationPrefs

class WidgetTextStyle(context: Context, calendarType: CalendarType) :
    NotificationTextPaint(context, calendarType) {

    val widgetSettings = NotificationPrefs(context)

    val backgroundTint: Int
    val iconTint: Int
    var primaryColor: Int
    val hourTint: Int

    init {
        // With a background, both text colors become the configured date text color. Without one,
        // the block below restores the base textColor and the theme's secondary color, while the
        // tints still come from the chosen set.
        val tempColSet: DateNotificationConfigurationModel =
            if (widgetSettings.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND")
                widgetSettings.getNotificationColors() else widgetSettings.getNotificationColorsWithoutBackground()

        // The theme's second color, which the base set, before this style overwrites it.
        val themeSecondaryColor = secondaryColor
        backgroundTint = tempColSet.backgroundColor
        primaryColor = tempColSet.dateTextColor
        secondaryColor = primaryColor
        iconTint = tempColSet.dayNumberColor
        hourTint = tempColSet.dayNumberBackgroundColor

        // Without a background the base text colors are used
        if (widgetSettings.getDateNotificationType() != "NOTIFICATION_WITH_BACKGROUND") {
            primaryColor = textColor
            secondaryColor = themeSecondaryColor
        }
    }

    override fun getTextPaint(): Paint =
        super.getTextPaint().apply { color = primaryColor }

    /**
     * The secondary paint is 2 smaller than fontSize and uses secondaryColor.
     */
    override fun getSecondaryTextPaint(): Paint = paintFactory.createPaint(
        fontSize - 2,
        fontType,
        secondaryColor,
        true
    )

}
