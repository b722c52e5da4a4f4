/*
 * Builds text paints from the app font and theme colour, renders two text bitmaps into a
 * notification's RemoteViews, and exposes the system NotificationManager lazily. The paints are
 * fixed at construction, so a font change takes effect only in a new renderer. updateBitmaps draws
 * both strings through a caller-supplied TextBitmap and sets the results on two image views.
 */
package app.notification7

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.widget.RemoteViews
import app.font.TextPaintFactory
import app.location3.AppSettings
import notification2.CalendarType
import app.theme.apply.ThemeResourceManager
import reminder.alarm.TextBitmap

class NotificationWidgetRenderer(private val context: Context) {
    private val titlePaint: Paint
    private val bodyPaint: Paint
    val boldPaint: Paint
    var iconUri: Uri? = null
    /**
     * The system notification service, looked up on first use (the reminder receiver posts its
     * notification through it, as its Java twin reads the renderer's lazy notificationManager).
     */
    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    var needsRefresh = false

    init {
        val settings = AppSettings.getInstance(context)
        val typeface = context.getString(R.string.default_font_about)
        val textPaintFactory = TextPaintFactory(context)
        val theme = ThemeResourceManager.getInstance()
        val primaryColor = theme.getThemeColor(R.color.bar_fg_iran)
        ThemeResourceManager.getInstance().getThemeColor(R.color.bar_fg_international)
        val fontSize: Int
        val fontType: String
        // calendarType is fixed to OTHER, so the else branch always sets default_font_about at
        // size 14, and the preference-based branches are not reached.
        val calendarType = CalendarType.OTHER
        when (calendarType) {
            CalendarType.PRAY_TIME_AND_EVENT -> {
                val fallback = settings.context.getString(R.string.default_font_about)
                fontType = settings.prefs!!.getString("fontTypePrayNB", fallback)!!
                fontSize = settings.prefs!!
                    .getString("fontSizePrayNB", settings.context.getString(R.string.default_font_size_widget))!!
                    .toInt()
            }
            CalendarType.DATE -> {
                fontType = settings.fontTypeNB
                fontSize = settings.fontSizeNB
            }
            else -> {
                fontType = typeface
                fontSize = 14
            }
        }
        // At size 14 the title paint is 14 and the body and bold paints are 12. The title and bold
        // paints pass true as the last argument, the body paint false.
        titlePaint = textPaintFactory.createPaint(fontSize, fontType, primaryColor, true)
        bodyPaint = textPaintFactory.createPaint(fontSize - 2, fontType, primaryColor, false)
        boldPaint = textPaintFactory.createPaint(fontSize - 2, fontType, primaryColor, true)
    }

    /**
     * remoteViews must be non-null. The label view gets text drawn with titlePaint, while the
     * task-name view gets title formatted into title_remember_time and drawn with bodyPaint.
     */
    fun updateBitmaps(remoteViews: RemoteViews?, title: String, text: String, textBitmap: TextBitmap) {
        val bodyBitmap = textBitmap.renderTruncated(bodyPaint, arrayOf(context.getString(R.string.title_remember_time, title)))
        val titleBitmap = textBitmap.renderTruncated(titlePaint, arrayOf(text))
        remoteViews!!.setImageViewBitmap(R.id.widgetItemLabel, titleBitmap)
        remoteViews.setImageViewBitmap(R.id.widgetItemTaskNameButton, bodyBitmap)
    }
}
