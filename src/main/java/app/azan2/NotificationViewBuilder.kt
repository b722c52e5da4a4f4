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
    var soundUri: Uri? = null
    var isPlaying: Boolean = false
    val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val iconFactory = TextBitmap()
    var title: String = ""
    val textPaint: Paint
    val iconPaint: Paint
    lateinit var azanSettingDataStore: PreferencesStore

    init {
        title = ""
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

        textPaint = factory.createPaint(fontSize, length, themeColor, true)
        // Two points smaller than textPaint, e.g. 14 gives 12, with the same font and color.
        iconPaint = factory.createPaint(fontSize - 2, length, themeColor, true)
    }

    fun bindViews(view: RemoteViews) {
        view.setImageViewResource(R.id.iv_azan_icon, R.drawable.ic_azan_normal_24dp)
        // If splitting throws, the whole text is drawn on one line in iv_azan instead.
        try {
            renderSplitText(view)
        } catch (e: Exception) {
            val singleLine = iconFactory.renderLine(textPaint, title)
            view.setImageViewBitmap(R.id.iv_azan, singleLine)
        }
    }

    /**
     * Splits the notification text at the first [R.string.from] marker and the first
     * [R.string.azanNotifyTitle] marker. The text before the first marker, from the first marker up
     * to the second, and from the second marker on are rendered as `iv_remind`, `iv_azan`,
     * and `iv_azan_ofogh` respectively; the middle part is rendered bold.
     *
     * @param view The [RemoteViews] to update with the three text bitmaps.
     */
    fun renderSplitText(view: RemoteViews) {
        val fromMarker = context.getString(R.string.from)
        var fromIndex = title.indexOf(fromMarker)
        // A missing first marker counts as index 0, so the part before it is empty.
        if (fromIndex < 0) fromIndex = 0
        val titleMarker = context.getString(R.string.azanNotifyTitle)
        // If this marker is absent (-1) or comes before the first one, the substrings below throw
        // and bindViews falls back to one line.
        val titleIndex = title.indexOf(titleMarker)

        val before = title.substring(0, fromIndex)
        val middle = title.substring(fromIndex, titleIndex)
        val after = title.substring(titleIndex)

        view.setImageViewBitmap(
            R.id.iv_remind,
            iconFactory.renderLine(textPaint, before),
        )
        // Bold is set on the shared paint for the middle part only.
        textPaint.isFakeBoldText = true
        view.setImageViewBitmap(
            R.id.iv_azan,
            iconFactory.renderLine(textPaint, middle),
        )
        // Reset so the last part and later renders through the same paint are not bold.
        textPaint.isFakeBoldText = false
        view.setImageViewBitmap(
            R.id.iv_azan_ofogh,
            iconFactory.renderLine(textPaint, after),
        )
    }
}
