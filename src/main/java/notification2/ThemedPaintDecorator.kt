/*
 * Extends the OTHER-type defaults of NotificationTextPaint with a variant that selects colour
 * behaviour. Variant 0 resets textColor to the theme primary on each getter call, and its
 * secondary paint uses the full size in that colour. Variant 1 copies the text colour into the
 * secondary colour at construction. The notification constructor sets variant 2 and takes both
 * colours from the model's fontColor.
 */
package notification2

import com.prilavel.badesaba.R

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import app.theme.apply.ThemeResourceManager
import com.prilavel.firbase.fcm.data.model.FcmNotificationModel

open class ThemedPaintDecorator : NotificationTextPaint {
    val variant: Int

    constructor(context: Context, variant: Int) : super(context) {
        this.variant = variant
        if (variant == 1) {
            this.secondaryColor = this.textColor
        }
    }

    override fun getTextPaint(): Paint {
        when (this.variant) {
            0 -> {
                // This mutates the shared textColor field, so paints built afterwards, such as
                // getSmallTextPaint, also use the reset colour.
                this.textColor = ThemeResourceManager.getInstance().getThemeColor(R.color.textColorPrimary)
                return super.getTextPaint()
            }
            else -> return super.getTextPaint()
        }
    }

    override fun getSecondaryTextPaint(): Paint {
        when (this.variant) {
            0 -> {
                this.textColor = ThemeResourceManager.getInstance().getThemeColor(R.color.textColorPrimary)
                return paintFactory.createPaint(this.fontSize, this.fontType, this.textColor, false)
            }
            else -> return super.getSecondaryTextPaint()
        }
    }

    constructor(context: Context, eventData: FcmNotificationModel) : super(context) {
        variant = 2
        // An empty value keeps the theme colour. "FF0000"
        // becomes "#FF0000"; parseColor throws on text it cannot parse.
        val colorText = eventData.fontColor
        if (colorText.length > 0) {
            this.textColor = Color.parseColor(if (!colorText.startsWith("#", false))
                "#" + colorText
            else
                colorText)
        }
        // Runs even when fontColor is empty, so both colours always end up equal, either the theme
        // colour or the parsed one.
        this.secondaryColor = this.textColor
    }
}
