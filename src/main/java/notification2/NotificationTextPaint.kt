/*
 * Holds the font type, size and colours for notification text and builds Paint objects from them
 * through TextPaintFactory. The two-argument constructor sets defaults (initFontTypeValue, size
 * 14, theme primary and secondary colours), then overrides the font from AppSettings according to
 * the calendar type. Subclasses change the colour fields after it runs. The getters read the
 * fields at call time, so a later change to textColor shows up in paints created afterwards.
 */
package notification2

import com.prilavel.badesaba.R

import android.content.Context
import android.graphics.Paint
import app.font.TextPaintFactory
import app.theme.apply.ThemeResourceManager
import app.location3.AppSettings

open class NotificationTextPaint {
    var fontType: String
    var fontSize: Int = 0
    internal val paintFactory: TextPaintFactory
    var textColor: Int = 0
    var secondaryColor: Int = 0

    /**
     * OTHER matches no case in the when below, so the defaults stay.
     */
    constructor(context: Context) : this(context, CalendarType.OTHER)

    /**
     * The small and secondary paints are two below fontSize, e.g. 14 gives 12.
     */
    fun getSmallTextPaint(): Paint {
        return paintFactory.createPaint(this.fontSize - 2, this.fontType, this.textColor, true)
    }

    open fun getTextPaint(): Paint {
        return paintFactory.createPaint(this.fontSize, this.fontType, this.textColor, true)
    }

    open fun getSecondaryTextPaint(): Paint {
        return paintFactory.createPaint(this.fontSize - 2, this.fontType, this.secondaryColor, false)
    }

    constructor(context: Context, type: CalendarType) {
        val appSettings = AppSettings.getInstance(context)
        this.fontType = context.getString(R.string.initFontTypeValue)
        this.fontSize = 14
        this.paintFactory = TextPaintFactory(context)
        this.textColor = ThemeResourceManager.getInstance().getThemeColor(R.color.textColorPrimary)
        this.secondaryColor = ThemeResourceManager.getInstance().getThemeColor(R.color.secondColor)
        when (type) {
            CalendarType.DATE -> {
                this.fontType = appSettings.fontTypeNB
                this.fontSize = appSettings.fontSizeNB
            }
            CalendarType.PRAY_TIME_AND_EVENT -> {
                val initFontTypeValue = appSettings.context.getString(R.string.initFontTypeValue)
                this.fontType = appSettings.prefs.getString("fontTypePrayNB", initFontTypeValue)!!
                val fontSizeNb = appSettings.context.getString(R.string.initFontSizeValue)
                // parseInt throws NumberFormatException when the stored size is not a whole
                // number.
                this.fontSize = Integer.parseInt(appSettings.prefs.getString("fontSizePrayNB", fontSizeNb))
            }
            else -> {}
        }
    }
}
