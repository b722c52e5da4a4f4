package app.notification.time

import android.content.Context
import app.usecase.UseCase
import calendar3.ColorConfigWithBackground
import calendar3.ColorConfigWithoutBackground
import calendar3.DateNotificationConfigsModel
import com.google.firebase.messaging.u_2
import com.prilavel.badesaba.R
import com.prilavel.service.UpdateServiceTime
import notification.settings.NotificationPrefs

class TimeNotificationBuilder(
    private val context: Context,
    private val message: u_2
) : UseCase<Unit, DateNotificationConfigsModel>() {
    /**
     * Builds a snapshot of the date notification. message.c must be a NotificationPrefs, or both
     * casts throw ClassCastException.
     */
    override fun invoke(parameters: Unit): DateNotificationConfigsModel {
        val colorWithBackground = (message.c as NotificationPrefs).notificationColors
        val withBackgroundConfig = ColorConfigWithBackground(
            colorWithBackground.backgroundColor,
            colorWithBackground.dateTextColor,
            colorWithBackground.dayNumberColor,
            colorWithBackground.dayNumberBackgroundColor
        )

        val colorWithoutBackground = (message.c as NotificationPrefs).notificationColorsWithoutBackground
        val withoutBackgroundConfig = ColorConfigWithoutBackground(
            colorWithoutBackground.dayNumberColor,
            colorWithoutBackground.dayNumberBackgroundColor
        )

        // Reads UpdateServiceTime.timeListener at call time, so the text reflects whatever it
        // holds at that moment.
        val timeInfo = UpdateServiceTime.timeListener
        val dayNumber = timeInfo.dateInfo.dayInMonth
        val monthYear = "${timeInfo.monthName} ${timeInfo.year}"
        // Parts are joined by two spaces: day name, the hour1 label, then the clock text.
        val timeText = timeInfo.dayOfWeekName + "  " + context.getString(R.string.hour1) + "  " + timeInfo.clockText
        val typeface = message.x().getFontTypeNotificationBar()
        val notificationStyle = message.t()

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
