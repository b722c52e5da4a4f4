/*
 * Builds and posts the ongoing date notification. A compact and an expanded RemoteViews layout are
 * filled from the shared UpdateServiceTime.configHolder date data and colored by a WidgetTextStyle
 * created once with the notifier. showNotification drives the flow: it calls bindDateViews and
 * bindRefreshButton on both layouts, adds the expanded view's settings and news links, then hands
 * everything to NotificationHelper. Throughout, the font setting decides whether text goes into
 * TextViews or is drawn into bitmaps, and the notification type decides between a tinted
 * background and a refresh button.
 */
package datewidget

import com.prilavel.badesaba.R
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.location3.AppSettings
import app.notification.NotificationHelper
import notification2.CalendarType
import com.prilavel.activity.ShowNewsActivity
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.activity.SettingActivity
import com.prilavel.widget.receiver.RefreshDateNotificationReceiver
import notification.NotificationCreateModel
import androidx.core.app.NotificationCompat
import reminder.alarm.TextBitmap
import unnamed.CoroutineLauncher
import unnamed.PendingIntentHelper

class DateWidgetNotifier(val context: Context) {

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val doubleSpace = "  "
    val space = " "

    val settings = AppSettings.getInstance(context)
    /**
     * The style reads its colors and type once here, so settings changed later only take effect in
     * a new notifier.
     */
    val style = WidgetTextStyle(context, CalendarType.DATE)

    // Recolors every non-transparent pixel of the drawable with the given tint
    fun loadTintedBitmap(tint: Int, resId: Int): Bitmap? {
        // Returns null when the resource cannot be decoded, and callers then leave that view's
        // image as the layout has it.
        val bmp = BitmapFactory.decodeResource(context.resources, resId) ?: return null
        val w = bmp.width
        val h = bmp.height
        val pixels = IntArray(w * h)
        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        for (i in pixels.indices) {
            // Shifting right and then left keeps only the alpha byte, so 0x80FF0000 becomes
            // 0x80000000; a fully transparent pixel gives 0 and is left as it is.
            val tmp = pixels[i] shr 24 shl 24
            if (tmp != 0) {
                pixels[i] = tmp.inv().inv() and tmp.inv()
                pixels[i] = tmp + tint
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /**
     * Joins the hint, the solar calendar label and the subtitle with two spaces between each part;
     * both font modes use this for the title line.
     */
    fun buildTitle() =
        UpdateServiceTime.configHolder.hint + doubleSpace +
                context.getString(R.string.SolarCalendar) + doubleSpace +
                UpdateServiceTime.configHolder.subtitle

    fun bindDateViews(views: RemoteViews) {
        val headerIcon = loadTintedBitmap(style.hourTint, R.drawable.header_time_bg)
        if (headerIcon != null)
            views.setImageViewBitmap(R.id.header_time, headerIcon)

        // The current day number indexes dayIcons, and a day outside its range falls back to
        // resource id 0.
        val clockIcon = loadTintedBitmap(
            style.iconTint,
            ColorIndexTable.dayIcons.getOrElse(
                UpdateServiceTime.configHolder.primary.day,
                { 0 })
        )
        if (clockIcon != null)
            views.setImageViewBitmap(R.id.analog_Clock, clockIcon)

        // With the system font the TextViews are shown and sized. With any other font the same
        // strings are drawn into bitmaps with the style's paints. Each mode hides the other pair
        // of views.
        if (settings.fontTypeNB == "system_font") {
            views.setViewVisibility(R.id.datetext, View.VISIBLE)
            views.setTextColor(R.id.datetext, style.primaryColor)
            views.setViewVisibility(R.id.titlePart, View.VISIBLE)
            views.setTextColor(R.id.titlePart, style.secondaryColor)
            views.setViewVisibility(R.id.datetext_bitmap, View.GONE)
            views.setViewVisibility(R.id.titlePart_bitmap, View.GONE)
            views.setTextViewText(
                R.id.datetext,
                UpdateServiceTime.configHolder.label + space + UpdateServiceTime.configHolder.title
            )
            // The date is 2dp below the base size and the title is 4dp below it. For example, a
            // fontSize of 16 gives 14dp and 12dp.
            views.setTextViewTextSize(R.id.datetext, TypedValue.COMPLEX_UNIT_DIP, style.fontSize.toFloat() - 2)
            views.setTextViewText(R.id.titlePart, buildTitle())
            views.setTextViewTextSize(R.id.titlePart, TypedValue.COMPLEX_UNIT_DIP, style.fontSize.toFloat() - 2 - 2)
        } else {
            views.setViewVisibility(R.id.datetext, View.GONE)
            views.setViewVisibility(R.id.titlePart, View.GONE)
            views.setViewVisibility(R.id.datetext_bitmap, View.VISIBLE)
            views.setViewVisibility(R.id.titlePart_bitmap, View.VISIBLE)
            views.setImageViewBitmap(
                R.id.datetext_bitmap,
                TextBitmap().renderText(
                    style.getTextPaint(),
                    UpdateServiceTime.configHolder.label + space + UpdateServiceTime.configHolder.title
                )
            )
            views.setImageViewBitmap(
                R.id.titlePart_bitmap,
                TextBitmap().renderText(style.getSecondaryTextPaint(), buildTitle())
            )
        }
    }

    fun bindRefreshButton(views: RemoteViews) {
        // With a background the refresh icon stays as the layout declares it. Otherwise it is
        // shown and tinted white, and tapping it broadcasts ACTION_APPWIDGET_UPDATE to
        // RefreshDateNotificationReceiver under request code 5003.
        if (style.widgetSettings.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND") return
        views.setViewVisibility(R.id.refresh_icon, View.VISIBLE)
        views.setImageViewResource(R.id.refresh_icon, R.drawable.refresh_icon)
        val iconColor = ContextCompat.getColor(context, R.color.colorWhiteDate)
        views.setInt(R.id.refresh_icon, "setColorFilter", iconColor)
        val refreshIntent = Intent(context, RefreshDateNotificationReceiver::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        }
        views.setOnClickPendingIntent(
            R.id.refresh_icon,
            PendingIntentHelper.getBroadcast(context, 5003, refreshIntent)
        )
    }

    fun showNotification() {

        val ctx = context
        // The notifyDate preference defaults to true, so nothing is posted only when it has been
        // turned off.
        val timeNotifyFinal = settings.prefs.getBoolean("notifyDate", true)
        if (!timeNotifyFinal) return

        val iNotificationHelper = NotificationHelper(notificationManager, ctx)

        //normal view
        val remoteViews = RemoteViews(ctx.packageName, R.layout.date_notification_custom)
        // The background tint is applied only for the background type, and the expanded layout
        // repeats the same check.
        if (style.widgetSettings.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND")
            remoteViews.setInt(R.id.date_background_icon, "setColorFilter", style.backgroundTint)
        bindDateViews(remoteViews)
        bindRefreshButton(remoteViews)

        //expanded view
        val bigRemoteView = RemoteViews(ctx.packageName, R.layout.date_notification_big_custom)
        // In bitmap mode this small paint draws the expanded view's settings and news labels.
        val timeTitlePaint = style.getSmallTextPaint()
        if (style.widgetSettings.getDateNotificationType() == "NOTIFICATION_WITH_BACKGROUND")
            bigRemoteView.setInt(R.id.date_background_icon, "setColorFilter", style.backgroundTint)

        // The settings link sits on the date_range TextView or on its bitmap twin. Either way it
        // opens SettingActivity with keyFragment 6 under request code 5001.
        if (settings.fontTypeNB == "system_font") {
            bigRemoteView.setViewVisibility(R.id.date_range, View.VISIBLE)
            bigRemoteView.setViewVisibility(R.id.time_defaultTitle_bitmap, View.GONE)
            bigRemoteView.setTextViewTextSize(R.id.date_range, TypedValue.COMPLEX_UNIT_DIP, style.fontSize.toFloat() - 2)
            bigRemoteView.setOnClickPendingIntent(R.id.date_range, PendingIntentHelper.getActivity(ctx, 5001, Intent(ctx, SettingActivity::class.java).apply { putExtra("keyFragment", 6) }))
        } else {
            bigRemoteView.setViewVisibility(R.id.date_range, View.GONE)
            bigRemoteView.setViewVisibility(R.id.time_defaultTitle_bitmap, View.VISIBLE)
            bigRemoteView.setImageViewBitmap(
                R.id.time_defaultTitle_bitmap,
                TextBitmap().renderText(timeTitlePaint, ctx.getString(R.string.no_prayer_title))
            )
            bigRemoteView.setOnClickPendingIntent(
                R.id.time_defaultTitle_bitmap,
                PendingIntentHelper.getActivity(ctx, 5001, Intent(ctx, SettingActivity::class.java).apply { putExtra("keyFragment", 6) })
            )
        }

        // The news link opens ShowNewsActivity under request code 5002, attached to the title
        // TextView or to its bitmap.
        if (settings.fontTypeNB == "system_font") {
            bigRemoteView.setTextViewTextSize(R.id.news_title, TypedValue.COMPLEX_UNIT_DIP, style.fontSize.toFloat() - 2)
            bigRemoteView.setViewVisibility(R.id.news_title, View.VISIBLE)
            bigRemoteView.setOnClickPendingIntent(
                R.id.news_title,
                PendingIntentHelper.getActivity(ctx, 5002, Intent(ctx, ShowNewsActivity::class.java))
            )
        } else {
            bigRemoteView.setImageViewBitmap(
                R.id.news_title_bitmap,
                TextBitmap().renderText(timeTitlePaint, ctx.getString(R.string.title_news))
            )
            bigRemoteView.setOnClickPendingIntent(
                R.id.news_title_bitmap,
                PendingIntentHelper.getActivity(ctx, 5002, Intent(ctx, ShowNewsActivity::class.java))
            )
        }
        // The expanded layout gets the same date views and refresh button as the compact one,
        // after its own links are set.
        bindDateViews(bigRemoteView)
        bindRefreshButton(bigRemoteView)

        // The notification is ongoing and not auto-cancelled. The small icon comes from notificationIcons at
        // the same date index, with 0 as the fallback.
        val notificationCreateModel = NotificationCreateModel(
            smallNotificationLayout = remoteViews,
            bigNotificationLayout = bigRemoteView,
            channelId = ctx.getString(R.string.channel_name_date_notify),
            channelTitle = ctx.getString(R.string.channel_desc_date_notify),
            soundUri = null,
            intent = CoroutineLauncher.getHomePendingIntent(ctx),
            iconDrawableID = ColorIndexTable.notificationIcons.getOrElse(
                UpdateServiceTime.configHolder.primary.day
            ) { 0 },
            priority = NotificationCompat.PRIORITY_LOW,
            isAutoCancel = false,
            isOnGoing = true,
            group = ctx.getString(R.string.dateNotificationChannelId)
        )

        // Importance is set only on API 24 and later, while the low priority in the model is
        // always set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            notificationCreateModel.importance = NotificationManagerCompat.IMPORTANCE_LOW

        val dateNotification = iNotificationHelper.buildNotification(notificationCreateModel).build()
        // Reflection creates an instance of the class looked up by name, sets its private
        // customizedIcon flag to true and stores it in the notification's extraNotification field.
        // Where the class or a field does not exist, the exception is printed and the notification
        // is posted as built.
        try {
            val cls = Class.forName("android.app.MiuiNotification")
            val o = cls.newInstance()
            val field1 = o.javaClass.getDeclaredField("customizedIcon")
            field1.isAccessible = true
            field1[o] = true
            val field = dateNotification.javaClass.getField("extraNotification")
            field.isAccessible = true
            field[dateNotification] = o
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The fixed id 1001 makes each call replace the previous date notification instead of
        // adding another.
        notificationManager.notify(1001, dateNotification)

    }

}
