package notification2

import com.prilavel.badesaba.R

import android.content.Context
import android.graphics.Paint
import app.theme.apply.ThemeResourceManager

/**
 * Variant 1 makes the secondary colour equal the text colour. Here the secondary paint also keeps
 * the full font size.
 */
class EventTextPaint(context: Context) : ThemedPaintDecorator(context, 1) {
    val accentColor: Int = ThemeResourceManager.getInstance().getColor(R.color.accent)

    override fun getSecondaryTextPaint(): Paint {
        return paintFactory.createPaint(this.fontSize, this.fontType, this.secondaryColor, false)
    }
}
