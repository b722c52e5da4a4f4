/*
 * Builds anti-aliased, right-aligned text Paints from a font in the app's assets, with bold, color
 * and a size in dp scaled by the font-scale-aware scaledDensity.
 */
package app.font

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.WindowManager

internal class TextPaintFactory(private val context: Context) {
    fun createPaint(sizeDp: Int, fontName: String, color: Int, bold: Boolean): Paint {
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setSubpixelText(true)
        paint.setTypeface(loadTypeface(fontName))
        paint.isFakeBoldText = bold
        paint.setTextAlign(Paint.Align.RIGHT)

        // density stays 1 when there is no WindowManager. Otherwise 16 dp at a scaledDensity of
        // 2.0 gives 32 px.
        var density = 1f
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm != null) density = context.getResources().getDisplayMetrics().scaledDensity
        paint.setTextSize(density * sizeDp)
        paint.setColor(color)

        return paint
    }

    fun loadTypeface(fontName: String): Typeface? {
        try {
            // Looks in assets/fonts/. A missing font returns null, and setTypeface(null) falls
            // back to the default typeface.
            return Typeface.createFromAsset(context.getAssets(), "fonts/$fontName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
