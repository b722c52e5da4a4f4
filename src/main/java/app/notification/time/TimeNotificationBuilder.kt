package app.notification.time

import android.content.Context
import app.usecase.UseCase
import calendar3.ColorConfigWithBackground
import calendar3.ColorConfigWithoutBackground
import calendar3.DateNotificationConfigsModel
import com.prilavel.badesaba.R
import com.prilavel.service.UpdateServiceTime
import repository.NotificationRepository

class TimeNotificationBuilder(
    private val context: Context,
    private val message: NotificationRepository
) : UseCase<Unit, DateNotificationConfigsModel>() {
    /**
     * Builds a snapshot of the date notification from the notification settings' colours and
     * style.
     */
    override fun invoke(parameters: Unit): DateNotificationConfigsModel {
        val colorWithBackground = message.notificationPrefs.getNotificationColors()
        val withBackgroundConfig = ColorConfigWithBackground(
            colorWithBackground.backgroundColor,
            colorWithBackground.dateTextColor,
            colorWithBackground.dayNumberColor,
            colorWithBackground.dayNumberBackgroundColor
        )

        val colorWithoutBackground = message.notificationPrefs.getNotificationColorsWithoutBackground()
        val withoutBackgroundConfig = ColorConfigWithoutBackground(
            colorWithoutBackground.dayNumberColor,
            colorWithoutBackground.dayNumberBackgroundColor
        )

        // Reads today's widget snapshot (UpdateServiceTime.configHolder, which CalendarDataBuilder
        // fills) at call time, so the text reflects whatever it holds at that moment: the solar
        // date (primary), the weekday name (label) and the current time (layout).
        val timeInfo = UpdateServiceTime.configHolder
        val dayNumber = timeInfo.primary.day
        val monthName = context.resources.getStringArray(R.array.solarMonthName)[timeInfo.primary.month - 1]
        val monthYear = "$monthName ${timeInfo.primary.year}"
        val clockText = "${timeInfo.layout.hour}:${timeInfo.layout.minute.toString().padStart(2, '0')}"
        // Parts are joined by two spaces: day name, the hour1 label, then the clock text.
        val timeText = timeInfo.label + "  " + context.getString(R.string.hour1) + "  " + clockText
        val typeface = message.appSettings.fontTypeNB
        val notificationStyle = message.getDateNotificationStyle()

        return DateNotificationConfigsModel(
            dayNumber,
            monthYear,
            timeText,
            typeface,
            notificationStyle,
            withBackgroundConfig,
            withoutBackgroundConfig
        )
    }
}
