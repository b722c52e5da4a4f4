package app.azan2

import com.prilavel.badesaba.R

import alarms.PreferencesStore
import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.widget.RemoteViews
import app.font.TextPaintFactory
import app.location3.AppSettings
import app.theme.apply.ThemeResourceManager
import notification2.CalendarType
import reminder.alarm.TextBitmap

class NotificationViewBuilder(val context: Context) {
    var iconUri: Uri? = null
    var isFakeBold: Boolean = false
    val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val bitmapRenderer = TextBitmap()
    var text: String = ""
    val paint: Paint
    val smallPaint: Paint
    lateinit var azanSettingDataStore: PreferencesStore

    init {
        text = ""
        // calendarType is fixed at OTHER, so the when below takes the else branch and keeps the
        // default font type and size 14.
        val calendarType = CalendarType.OTHER
        val appSettings = AppSettings.getInstance(context)
        var length = context.getString(R.string.pref_fontTypeNB_default)
        val factory = TextPaintFactory(context)
        var fontSize = 14
        val themeColor = ThemeResourceManager.getInstance().getThemeColor(R.color.theme_text)
        ThemeResourceManager.getInstance().getThemeColor(R.color.theme_separator)

        when (calendarType) {
            CalendarType.PRAY_TIME_AND_EVENT -> {
                length = appSettings.fontTypePrayNotificationBar
                fontSize = appSettings.fontSizePrayNB
            }
            CalendarType.DATE -> {
                length = appSettings.fontTypeNB
                fontSize = appSettings.fontSizeNB
            }
            else -> {}
        }

        paint = factory.createPaint(fontSize, length, themeColor, true)
        // Two points smaller than paint, e.g. 14 gives 12, with the same font and color.
        smallPaint = factory.createPaint(fontSize - 2, length, themeColor, true)
    }

    fun renderNotification(view: RemoteViews) {
        view.setImageViewResource(R.id.theme_weather_icon, R.drawable.ic_azan_normal_24dp)
        // If splitting throws, the whole text is drawn on one line in theme_text instead.
        try {
            renderSplitText(view)
        } catch (e: Exception) {
            val singleLine = bitmapRenderer.renderLine(paint, text)
            view.setImageViewBitmap(R.id.theme_text, singleLine)
        }
    }

    /**
     * Splits the notification text at the first [R.string.words] marker and the first
     * [R.string.sunni_dhuhr] marker. The text before the first marker, from the first marker up
     * to the second, and from the second marker on are rendered as `theme_text2`, `theme_text`,
     * and `theme_text3` respectively; the middle part is rendered bold.
     *
     * @param view The [RemoteViews] to update with the three text bitmaps.
     */
    fun renderSplitText(view: RemoteViews) {
        val jamMarker = context.getString(R.string.words)
        var jamIndex = text.indexOf(jamMarker)
        // A missing first marker counts as index 0, so the part before it is empty.
        if (jamIndex < 0) jamIndex = 0
        val dhuhrMarker = context.getString(R.string.sunni_dhuhr)
        // If this marker is absent (-1) or comes before the first one, the substrings below throw
        // and renderNotification falls back to one line.
        val dhuhrIndex = text.indexOf(dhuhrMarker)

        val before = text.substring(0, jamIndex)
        val middle = text.substring(jamIndex, dhuhrIndex)
        val after = text.substring(dhuhrIndex)

        view.setImageViewBitmap(
            R.id.theme_text2,
            bitmapRenderer.renderLine(paint, before),
        )
        // Bold is set on the shared paint for the middle part only.
        paint.isFakeBoldText = true
        view.setImageViewBitmap(
            R.id.theme_text,
            bitmapRenderer.renderLine(paint, middle),
        )
        // Reset so the last part and later renders through the same paint are not bold.
        paint.isFakeBoldText = false
        view.setImageViewBitmap(
            R.id.theme_text3,
            bitmapRenderer.renderLine(paint, after),
        )
    }
}
