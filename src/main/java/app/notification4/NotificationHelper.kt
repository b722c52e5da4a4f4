/*
 * Builds and posts the app's ongoing event and prayer-time notifications and refreshes its
 * home-screen widgets from one shared next-prayer model kept in UpdateServiceTime.configHolder.
 * Most entry points first call updateNextPrayer, which writes the current time into that model and
 * works out the minutes to the next slot and that slot's index, then pass an app context to
 * WidgetUpdater for one or more widget families. showNotifications reads settings through the
 * preferences field, which only getInstance assigns, so callers reach this class through that
 * singleton. The event notification uses id 1004 and the prayer one 1002, and setEventNotification
 * and setTimeNotification cancel those ids when switched off.
 */
package app.notification4

import unnamed.PendingIntentHelper

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import unnamed.DisplayConfig
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import unnamed.WidgetUpdater
import unnamed.CalendarDataBuilder
import app.date.TimeOfDay
import app.config.urls.UrlKey
import app.counter2.CounterDatabase
import app.countdown.widget.CountdownNotifier
import app.di4.AppContextProvider
import app.digits.ViewInflater
import app.location3.AppSettings
import app.theme.apply.ThemeResourceManager
import app.timing.TimeRangeMapper
import unnamed.StringUtils
import app.widget.PrayTimeWidgetUpdater
import app.widget.WidgetDigitsRenderer
import unnamed.WizardStepsBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.prilavel.badesaba.R
import com.prilavel.salnamaoccasion.ui.main.ExtraKey
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.activity.SettingActivity
import com.prilavel.splash.ui.SplashActivity
import com.prilavel.weather.data.model.WeatherModel
import com.prilavel.weather.ui.main.WeatherActivity
import com.prilavel.widget.receiver.PeriodicUpdateWidgetReceiver
import com.prilavel.widget.weather.WidgetWeatherProvider
import datewidget.DateWidgetNotifier
import notification.NotificationCreateModel
import androidx.core.app.NotificationCompat
import app.notification.NotificationHelper as NotificationCreator
import notification2.CalendarType
import notification2.PrayerNotificationPaint
import reminder.alarm.TextBitmap
import timespan.TimeSpans
import java.util.Calendar
import java.util.TimeZone

/**
 * Entry point for notification and widget refreshes. Its settings field is filled in by
 * getInstance, so an instance built directly has no settings until getInstance has run once.
 */
class NotificationHelper(context: Context) {
    
    /**
     * Reassigned on every getInstance call. Until that happens it is unset, and showNotifications
     * would throw when it reads it.
     */
    private lateinit var preferences: AppSettings
    /**
     * Built once per instance from the constructor context. The refresh methods below use it to
     * push RemoteViews to each widget family.
     */
    val updater: WidgetUpdater = WidgetUpdater(context)
    
    /**
     * Posts up to two notifications, each gated by its own setting: the event list when
     * notifyEvents is true, and the prayer times when isNotifyPray is true. The date notification
     * from DateWidgetNotifier is requested first, with no check here.
     */
    fun showNotifications() {
        
        val appContext: Context = AppContextProvider.getAppContext()
        DateWidgetNotifier(appContext).showNotification()
        // events notification
        if (preferences.prefs.getBoolean("notifyEvents", false)) {
            
            val eventNotification = WidgetDigitsRenderer()
            eventNotification.context = AppContextProvider.getAppContext()
            eventNotification.notificationManager =
                eventNotification.context.getSystemService("notification") as NotificationManager
            eventNotification.smallEvents = emptyArray<String>()
            eventNotification.allEvents = emptyArray<String>()
            // Null or blank event text falls back to a string resource. The same fallback is
            // repeated below for the longer list.
            var events = UpdateServiceTime.configHolder.suffix
            if (events == null || events.trim().isEmpty()) {
                events = eventNotification.context.getString(2131954203)
            }
            // The HTML is flattened to plain text, trimmed and split on newlines. The small layout
            // keeps the first two lines and the big one the first five. For example, "a<br>b<br>c"
            // becomes ["a","b"] here and ["a","b","c"] below.
            eventNotification.smallEvents = HtmlCompat.fromHtml(events, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
                .split("\n").take(2).toMutableList().toTypedArray()
            var allEventsText = UpdateServiceTime.configHolder.suffix
            if (allEventsText == null || allEventsText.trim().isEmpty()) {
                allEventsText = eventNotification.context.getString(2131954203)
            }
            eventNotification.allEvents = HtmlCompat.fromHtml(allEventsText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
                .split("\n").take(5).toTypedArray()
            val paintUtil = PrayerNotificationPaint(
                eventNotification.context,
                CalendarType.PRAY_TIME_AND_EVENT
            )
            eventNotification.primaryPaint = paintUtil.getPrimaryTextPaint()
            eventNotification.buttonsPaint = paintUtil.getSmallTextPaint()
            eventNotification.paintUtil = paintUtil
            // The drawing width is the screen width minus five scaled units. For example, 1080
            // pixels at scale 3.0 gives 1080 − 15 = 1065.
            eventNotification.textSize =
                eventNotification.context.resources.displayMetrics.widthPixels -
                    (5 * DisplayConfig.scale).toInt()
            val notificationCreator = NotificationCreator(
                eventNotification.notificationManager,
                eventNotification.context
            )
            val smallViews = RemoteViews(eventNotification.context.packageName, 2131558997)
            // When the notification style setting is missing, it defaults to
            // NOTIFICATION_WITH_BACKGROUND. In that case the layout's background view is tinted
            // with the paint's background colour; any other style leaves it untinted.
            if (eventNotification.paintUtil.preferences.preferences.getString(
                    "PRAY_NOTIFICATION_TYPE_KEY",
                    "NOTIFICATION_WITH_BACKGROUND"
                ) == "NOTIFICATION_WITH_BACKGROUND"
            ) {
                smallViews.setInt(
                    2131363855,
                    "setColorFilter",
                    eventNotification.paintUtil.backgroundColor
                )
            }
            
            val imageIds = eventNotification.imageIds
            
            // The first two image views are set to GONE before the digits are drawn. imageIds
            // must hold at least five entries for the loop further down.
            for (i in 0 until 2) {
                smallViews.setViewVisibility(imageIds[i], View.GONE)
            }
            
            eventNotification.updateDigitViews(smallViews, eventNotification.smallEvents)
            val bigViews = RemoteViews(eventNotification.context.packageName, 2131558998)
            if (eventNotification.paintUtil.preferences.preferences.getString(
                    "PRAY_NOTIFICATION_TYPE_KEY",
                    "NOTIFICATION_WITH_BACKGROUND"
                ) == "NOTIFICATION_WITH_BACKGROUND"
            ) {
                bigViews.setInt(
                    2131363855,
                    "setColorFilter",
                    eventNotification.paintUtil.backgroundColor
                )
            }
            
            // The big layout hides the first five image views, against two for the small one. This
            // matches the five event lines it can show.
            for (i in 0 until 5) {
                bigViews.setViewVisibility(imageIds[i], View.GONE)
            }
            
            eventNotification.updateDigitViews(bigViews, eventNotification.allEvents)
            // The same style setting picks the big layout's background colour: the paint's
            // notification colour for the background style, otherwise a theme colour.
            val backgroundColor = if (eventNotification.paintUtil.preferences.preferences.getString(
                    "PRAY_NOTIFICATION_TYPE_KEY",
                    "NOTIFICATION_WITH_BACKGROUND"
                ) == "NOTIFICATION_WITH_BACKGROUND"
            ) {
                eventNotification.paintUtil.notificationColor
            } else {
                ThemeResourceManager.getInstance().getThemeColor(2131099914)
            }
            bigViews.setInt(2131363860, "setBackgroundColor", backgroundColor)
            // This recomputes the next-prayer fields of configHolder in place and refreshes the
            // religious-times widgets before the title is drawn from that model.
            getInstance().updateWidgetClock()
            bigViews.setImageViewBitmap(
                2131363861,
                eventNotification.bitmapMaker.renderLine(eventNotification.primaryPaint, UpdateServiceTime.configHolder.title)
            )
            val occasionsText = eventNotification.context.getString(2131952390)
            bigViews.setImageViewBitmap(
                2131363924,
                eventNotification.bitmapMaker.renderLine(eventNotification.buttonsPaint, occasionsText, Paint.Align.RIGHT)
            )
            // Opens the occasions screen on tab 2. The numbers passed to PendingIntentHelper (5016
            // here, 5004 to 5006 in the prayer block) all differ from each other. This matters for
            // the two SettingActivity intents, which differ only in their extras.
            val occasionIntent = Intent(
                eventNotification.context,
                EvnotroOccasionActivity::class.java
            )
            occasionIntent.putExtra(ExtraKey.TAB.key, 2)
            bigViews.setOnClickPendingIntent(
                2131363924,
                PendingIntentHelper.getActivity(eventNotification.context, 5016, occasionIntent)
            )
            val title = eventNotification.context.getString(2131952858)
            val content = eventNotification.context.getString(2131952859)
            val splashIntent = PendingIntentHelper.getActivity(
                eventNotification.context,
                Intent(eventNotification.context, SplashActivity::class.java)
            )
            val channelName = eventNotification.context.getString(2131952877)
            // The notification is ongoing, not auto-cancelled and low priority. It stays shown
            // until id 1004 is cancelled or replaced by a later notify.
            val createModel = NotificationCreateModel(
                smallNotificationLayout = smallViews,
                bigNotificationLayout = bigViews,
                channelId = title,
                channelTitle = content,
                intent = splashIntent,
                iconDrawableID = 2131231660,
                priority = NotificationCompat.PRIORITY_LOW,
                isAutoCancel = false,
                isOnGoing = true,
                group = channelName
            )
            // Importance is set only on API 26 and later, where channels exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createModel.importance = NotificationManager.IMPORTANCE_LOW
            }
            val notification = notificationCreator.buildNotification(createModel).build()
            // Posting again with the same id 1004 replaces the earlier event notification instead
            // of adding a second one.
            eventNotification.notificationManager.notify(1004, notification)
        }
        
        // prayer times notification
        if (preferences.isNotifyPray) {
            
            val prayContext = AppContextProvider.getAppContext()
            val widgetUpdater = PrayTimeWidgetUpdater(prayContext)
            val notificationManager =
                prayContext.getSystemService("notification") as NotificationManager
            val notificationCreator = NotificationCreator(notificationManager, prayContext)
            val smallViews = RemoteViews(prayContext.packageName, 2131559007)
            // The prayer notification takes its paint and bitmap renderer from
            // PrayTimeWidgetUpdater, so it is styled like the prayer widget.
            val paintUtil: PrayerNotificationPaint = widgetUpdater.paintUtil
            if (paintUtil.preferences.preferences.getString(
                    "PRAY_NOTIFICATION_TYPE_KEY",
                    "NOTIFICATION_WITH_BACKGROUND"
                ) == "NOTIFICATION_WITH_BACKGROUND"
            ) {
                smallViews.setInt(
                    2131363855,
                    "setColorFilter",
                    paintUtil.backgroundColor
                )
            }
            
            // The small layout is filled entirely by the widget updater. The big one first gets
            // its text bitmaps and is then passed to the same updater.
            widgetUpdater.updateWidgetViews(smallViews)
            val bigViews = RemoteViews(prayContext.packageName, 2131559008)
            if (paintUtil.preferences.preferences.getString(
                    "PRAY_NOTIFICATION_TYPE_KEY",
                    "NOTIFICATION_WITH_BACKGROUND"
                ) == "NOTIFICATION_WITH_BACKGROUND"
            ) {
                bigViews.setInt(
                    2131363855,
                    "setColorFilter",
                    paintUtil.backgroundColor
                )
            }
            
            val nextPrayModel = UpdateServiceTime.configHolder
            // The next-prayer label and title from configHolder fill the two arguments of the
            // formatted string. That string is drawn into the date image view.
            val dateText = prayContext.getString(
                2131953723, nextPrayModel.label, nextPrayModel.title
            )
            val datePaint = paintUtil.getTextPaint()
            val bitmapMaker = widgetUpdater.bitmapMaker
            bigViews.setImageViewBitmap(
                2131363978,
                bitmapMaker.renderLine(datePaint, dateText)
            )
            val buttonsPaint = paintUtil.getSmallTextPaint()
            val firstButtonText = prayContext.getString(2131953550)
            bigViews.setImageViewBitmap(
                2131363961,
                bitmapMaker.renderLine(buttonsPaint, firstButtonText)
            )
            val secondButtonText = prayContext.getString(2131953698)
            bigViews.setImageViewBitmap(
                2131363852,
                bitmapMaker.renderLine(buttonsPaint, secondButtonText)
            )
            widgetUpdater.updateWidgetViews(bigViews)
            // The refresh button gets its icon and a colour filter. Tapping it sends a
            // widget-update broadcast to PeriodicUpdateWidgetReceiver.
            bigViews.setImageViewResource(2131363983, 2131231715)
            bigViews.setInt(
                2131363983,
                "setColorFilter",
                ContextCompat.getColor(prayContext, 2131101036)
            )
            val refreshIntent = Intent(prayContext, PeriodicUpdateWidgetReceiver::class.java)
            refreshIntent.action = "android.appwidget.action.APPWIDGET_UPDATE"
            bigViews.setOnClickPendingIntent(
                2131363983, PendingIntentHelper.getBroadcast(
                    prayContext,
                    5006,
                    refreshIntent
                )
            )
            // Both settings buttons open SettingActivity. The keyFragment extra (7 for the first
            // button, 2 for the second) is what tells them apart.
            var settingIntent = Intent(prayContext, SettingActivity::class.java)
            settingIntent.putExtra("keyFragment", 7)
            bigViews.setOnClickPendingIntent(
                2131363961, PendingIntentHelper.getActivity(
                    prayContext,
                    5004,
                    settingIntent
                )
            )
            settingIntent = Intent(prayContext, SettingActivity::class.java)
            settingIntent.putExtra("keyFragment", 2)
            bigViews.setOnClickPendingIntent(
                2131363852, PendingIntentHelper.getActivity(
                    prayContext,
                    5005,
                    settingIntent
                )
            )
            val title = prayContext.getString(2131953724)
            val content = prayContext.getString(2131953725)
            val splashIntent = PendingIntentHelper.getActivity(
                prayContext,
                0,
                Intent(prayContext, SplashActivity::class.java)
            )
            val channelName = prayContext.getString(2131953727)
            // Built like the event notification, but with no sound and a different icon and
            // strings. It is posted under id 1002.
            val createModel = NotificationCreateModel(
                smallNotificationLayout = smallViews,
                bigNotificationLayout = bigViews,
                channelId = title,
                channelTitle = content,
                soundUri = null,
                intent = splashIntent,
                iconDrawableID = 2131231655,
                priority = NotificationCompat.PRIORITY_LOW,
                isAutoCancel = false,
                isOnGoing = true,
                group = channelName
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createModel.importance = NotificationManager.IMPORTANCE_LOW
            }
            
            notificationManager.notify(1002, notificationCreator.buildNotification(createModel).build())
        }
    }
    
    /**
     * Recomputes the next prayer from the existing model and redraws only the countdown widgets.
     */
    fun updateWidgets() {
        updateNextPrayer(false)
        val context: Context = AppContextProvider.getAppContext()
        updater.updateCountDownWidgets(context)
    }
    
    /**
     * Rebuilds the next-prayer model from scratch (crashProtect = true), redraws every widget
     * family in turn and then may post the notifications. A fresh app context is fetched before
     * each family's update.
     */
    fun resetAll(isStartApp: Boolean) {
        updateNextPrayer(crashProtect = true)
        
        var widgetSender = AppContextProvider.getAppContext()
        updater.updateDefaultWidgets(widgetSender)
        
        widgetSender = AppContextProvider.getAppContext()
        updater.updateMainSimpleWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateDashClockWidgets(widgetSender)
        
        AppContextProvider.getAppContext()
        widgetSender = AppContextProvider.getAppContext()
        updater.updateRemindWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateTabStatusWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateDatesWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateRamadanWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateShiftWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateCountDownWidgets(widgetSender)
        widgetSender = AppContextProvider.getAppContext()
        updater.updateReligiousTimesWidgets(widgetSender)
        
        // Below API 33 no runtime notification permission exists. From 33 on, notifications are
        // posted only at app start, when NotificationPermissionUtil.isEnabled() holds, or once the wizard's
        // notification-permission step was passed.
        if ((isStartApp || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) || NotificationPermissionUtil.isEnabled()
                || AppSettings.getInstance(AppContextProvider.getAppContext())
                    .wizardPagesPassed?.contains(WizardStepsBuilder.WizardStep.NOTIFICATION_PERMISSION.key) == true)
        ) {
            showNotifications()
        }
    }
    
    /**
     * Recomputes the next prayer and redraws only the main simple widgets. isStartApp is not read.
     */
    fun onCityChanged(isStartApp: Boolean) {
        updateNextPrayer(crashProtect = false)
        val widgetSender = AppContextProvider.getAppContext()
        updater.updateMainSimpleWidgets(widgetSender)
    }
    
    /**
     * Recomputes the next prayer and redraws only the default widgets. isStartApp is not read.
     */
    fun onLanguageChanged(isStartApp: Boolean) {
        updateNextPrayer(crashProtect = false)
        val widgetSender = AppContextProvider.getAppContext()
        updater.updateDefaultWidgets(widgetSender)
    }
    
    /**
     * With true, it recomputes and calls showNotifications, which decides for itself which
     * notifications to post from the settings. With false, it cancels id 1001.
     */
    fun setPrayNotification(show: Boolean) {
        if (show) {
            updateNextPrayer(crashProtect = false)
            showNotifications()
        } else {
            val context: Context = AppContextProvider.getAppContext()
            val notificationManager =
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            notificationManager.cancel(1001)
        }
    }
    
    /**
     * With true, it behaves like setPrayNotification(true). With false, it cancels the event
     * notification, id 1004.
     */
    fun setEventNotification(show: Boolean) {
        if (show) {
            updateNextPrayer(crashProtect = false)
            showNotifications()
        } else {
            val context: Context = AppContextProvider.getAppContext()
            val notificationManager =
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            notificationManager.cancel(1004)
        }
    }
    
    /**
     * With true, it behaves like setPrayNotification(true). With false, it cancels the prayer-time
     * notification, id 1002.
     */
    fun setTimeNotification(show: Boolean) {
        if (show) {
            updateNextPrayer(crashProtect = false)
            showNotifications()
        } else {
            val context: Context = AppContextProvider.getAppContext()
            val notificationManager =
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            notificationManager.cancel(1002)
        }
    }
    
    fun updateWidgetClock() {
        updateNextPrayer(crashProtect = false)
        val widgetSender = AppContextProvider.getAppContext()
        updater.updateReligiousTimesWidgets(widgetSender)
    }
    
    fun refreshWidgetData() {
        updateNextPrayer(crashProtect = false)
        val widgetSender = AppContextProvider.getAppContext()
        updater.updateTabStatusWidgets(widgetSender)
    }
    
    /**
     * Redraws each placed weather widget from the stored weather model. When no widget of
     * WidgetWeatherProvider is placed, the loop does nothing.
     */
    fun updateWeatherWidget() {
        
        updateNextPrayer(crashProtect = false)
        
        val context = AppContextProvider.getAppContext()
        val appWidgetManager = updater.appWidgetManager
        val componentName = ComponentName(context, WidgetWeatherProvider::class.java)
        
        val ids: MutableList<Int> = ArrayList()
        
        ids.addAll(appWidgetManager.getAppWidgetIds(componentName).toList())
        
        for (id in ids) {
            val remoteViews = RemoteViews(context.packageName, 2131559137)
            
            val widgetProvider = WidgetWeatherProvider()
            
            // With no stored weather, a placeholder model is built from an empty string, the
            // widget-picture base URL and 0.
            val model: WeatherModel = AppSettings.getInstance(context).currentWeather
                ?: WeatherModel(
                    "",
                    AppSettings.getInstance(context).getBaseUrl(UrlKey.WEATHER_WIDGET_PIC_KEY.key),
                    0
                )
            
            // A null or empty city in the model falls back to the city in AppSettings. The !!
            // means that stored city must then be non-null.
            val city: String = if (model.city != null && model.city != "") {
                model.city
            } else {
                AppSettings.getInstance(context).getCity()!!
            }
            
            val localNumber = StringUtils.formatNumber(
                model.temperature,
                context.getString(2131954303)
            )
            
            // Every digit character of the formatted temperature is swapped for an entry of this
            // string array, at the index that ViewInflater.parseDigit returns. Signs, separators
            // and other characters are copied unchanged.
            val persianNumbers =
                context.resources.getStringArray(2130903195)
            val sb = java.lang.StringBuilder()
            for (ch in localNumber.toCharArray()) {
                if (Character.isDigit(ch)) {
                    sb.append(persianNumbers[ViewInflater.parseDigit("", ch)])
                } else {
                    sb.append(ch)
                }
            }
            
            remoteViews.setTextViewText(2131366266, sb.toString())
            
            remoteViews.setTextViewText(2131366265, city)
            
            // The icon goes into the widget's weather icon view, as in the Java twin
            // (PrayerNotificationManager.updateWeatherWidget).
            val target = AppWidgetTarget(context, R.id.iv_weather_widget_icon, remoteViews, id)
            
            // Glide loads the icon off the main thread and pushes the bitmap into the widget
            // through the AppWidgetTarget when it arrives. If the model has no icon, it loads the
            // base URL instead.
            val requestBuilder = Glide.with(context.applicationContext)
                .asBitmap()
                .load(if (model.icon != null && model.icon != "") model.icon else AppSettings.getInstance(context).getBaseUrl(UrlKey.WEATHER_WIDGET_PIC_KEY.key))
            requestBuilder.into(target)
            
            // One view is hidden and the refresh view is shown. The refresh view gets the refresh
            // broadcast below.
            remoteViews.setViewVisibility(2131366337, View.GONE)
            remoteViews.setViewVisibility(2131364072, View.VISIBLE)
            
            
            val intent = Intent(context, WeatherActivity::class.java)
            
            remoteViews.setOnClickPendingIntent(
                2131366491,
                PendingIntentHelper.getActivity(updater.context, intent))
            
            // The refresh broadcast carries this widget's id as an extra and also passes it as the
            // number given to PendingIntentHelper. Each widget therefore gets its own
            // PendingIntent.
            val weatherRefreshIntent = Intent(context, WidgetWeatherProvider::class.java)
            
            weatherRefreshIntent.setAction("com.prilavel.widget.weather.REFRESH_WEATHER")
            weatherRefreshIntent.putExtra("weather_appWidgetId", id)
            weatherRefreshIntent.putExtra("trigger", "start")
            
            remoteViews.setOnClickPendingIntent(
                2131364072,
                PendingIntentHelper.getBroadcast(updater.context, id, weatherRefreshIntent)
            )
            
            // Pushes the text, visibility and click setup at once. The icon arrives later through
            // the Glide target.
            appWidgetManager.updateAppWidget(id, remoteViews)
        }
    }
    
    companion object {
        
        /**
         * Created lazily by getInstance and then reused for the life of the process.
         */
        private var instance: NotificationHelper? = null

        /**
         * Stores whether the night bits of uiMode say night. Notifications are refreshed only when
         * that value differs from the stored one.
         */
        @JvmStatic
        fun refreshOnUiModeChange(context: Context, configuration: android.content.res.Configuration?) {
            val instance: AppSettings = AppSettings.getInstance(context)
            val config: android.content.res.Configuration = configuration ?: context.resources.configuration
            val uiMode: Int = config.uiMode
            val isNightMode: Boolean = (uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
            if (instance.prefs.getBoolean("key_dark_mode_status", false) != isNightMode) {
                val editor = AppSettings.getInstance(context).prefs.edit()
                editor.putBoolean("key_dark_mode_status", isNightMode)
                editor.apply()
                // Each setter is called with its stored flag. A true flag re-runs
                // showNotifications, and a false one cancels that setter's id. With several flags
                // true, showNotifications runs once per true flag.
                val notificationHelper: NotificationHelper = getInstance()
                val prefs = instance.prefs
                notificationHelper.setPrayNotification(prefs.getBoolean("notifyDate", true))
                notificationHelper.setTimeNotification(instance.isNotifyPray)
                notificationHelper.setEventNotification(prefs.getBoolean("notifyEvents", false))
            }
        }
        
        /**
         * Formats minutes as hours and zero-padded minutes. For example, 125 gives 2 and 5,
         * printed as "2:05". 600 gives "10:00", and 1500 gives "25:00", because hours are not
         * wrapped at 24.
         */
        @JvmStatic
        fun formatTime(totalMinuteTime: Int): String {
            val hours = (totalMinuteTime / 60).toLong()
            val minutes = (totalMinuteTime % 60).toLong()
            val minuteText: Any = if (minutes > 9L) {
                minutes
            } else {
                "0" + minutes
            }
            return StringUtils.concat("" + hours + ":", StringBuilder("").append(minuteText).toString())
        }
        
        @JvmStatic
        @Synchronized
        fun getInstance(): NotificationHelper {
            // Synchronized, so concurrent first calls create only one instance.
            if (instance == null) {
                instance = NotificationHelper(AppContextProvider.getAppContext())
            }
            
            // Refreshing preferences on every call means the singleton always holds the current
            // AppSettings instance.
            instance!!.preferences = AppSettings.getInstance(AppContextProvider.getAppContext())
            return instance!!
        }
        
        /**
         * Writes into configHolder the current time (layout), the minutes until the next slot
         * (height) and that slot's index (width). Both stay −1 when no slot remains. A missing
         * model, or crashProtect = true, rebuilds it first through CalendarDataBuilder.
         */
        @JvmStatic
        fun updateNextPrayer(crashProtect: Boolean) {
            if (UpdateServiceTime.configHolder == null || crashProtect) {
                UpdateServiceTime.configHolder = CalendarDataBuilder().buildData()
            }
            
            val nextPrayModel = UpdateServiceTime.configHolder
            
            val nowCalendarTime = TimeOfDay.fromMillis(
                Calendar.getInstance().timeInMillis,
                TimeZone.getDefault()
            )
            
            nextPrayModel.layout = nowCalendarTime
            nextPrayModel.height = -1
            nextPrayModel.width = -1
            // Minutes since midnight. For example, 13:30 gives 13 × 60 + 30 = 810.
            val currentTimeInMinute: Int = nowCalendarTime.hour * 60 + nowCalendarTime.minute
            // Slot 7 (the last time) lies after midnight when its hour is smaller than the first
            // time's; it is then the next one while now is still before it.
            if ((nextPrayModel.endLayout.hour < nextPrayModel.startLayout.hour)
                && nextPrayModel.colors[7] - currentTimeInMinute >= 0
            ) {
                // Example: at 00:10 (10) with slot 7 at 30, this gives height 20 and width 7.
                nextPrayModel.height = nextPrayModel.colors[7] - currentTimeInMinute
                nextPrayModel.width = 7
            } else {
                // Slots are scanned in order and the first non-negative difference wins, so
                // colors (minutes of day) must be in time order and hold an entry for every slot.
                for (i in nextPrayModel.values.indices) {
                    val diff: Int = if (i == 7) {
                        if ((nextPrayModel.endLayout.hour < nextPrayModel.startLayout.hour)) {
                            // When slot 7 falls after midnight, its distance is measured across
                            // midnight. At 23:00 (1380) with slot 7 at 30, it is 1440 − 1380 + 30
                            // = 90.
                            1440 - currentTimeInMinute + nextPrayModel.colors[i]
                        } else {
                            nextPrayModel.colors[i] - currentTimeInMinute
                        }
                    } else {
                        nextPrayModel.colors[i] - currentTimeInMinute
                    }
                    // Example: at 810 with slots at 300, 360, 720, 780 and 1020, the first
                    // non-negative difference is 1020 − 810 = 210. That gives height 210 and width
                    // 4.
                    if (diff >= 0) {
                        nextPrayModel.height = diff
                        nextPrayModel.width = i
                        break
                    }
                }
            }
            // The same object is stored back, so any change above is already visible through
            // configHolder.
            UpdateServiceTime.configHolder = nextPrayModel
        }
        
        @JvmStatic
        fun refreshPrayerAlarms(): Boolean {
            val allCounterModels = CounterDatabase.getInstance().getNotifiableCounters()
            val context = AppContextProvider.getAppContext()
            val numberLocalConverter = TimeSpans()
            val numberConverter = TimeRangeMapper(numberLocalConverter)
            val countdownNotificationHelper = CountdownNotifier(context, numberConverter)
            
            for (counterModel in allCounterModels) {
                // Each counter is mapped to its time range, which tells whether it has expired.
                // Its id is used as the notification id when posting.
                val alarm = countdownNotificationHelper.timerRepository.mapToRange(counterModel)
                // Only counters whose date has not yet passed are posted again.
                if (!alarm.isExpired) {
                    countdownNotificationHelper.postNotification(alarm, counterModel.id)
                }
            }
            return allCounterModels.isNotEmpty()
        }
        
    }
    
    
}
