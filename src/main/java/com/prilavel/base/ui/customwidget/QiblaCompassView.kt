/*
 * Draws a compass dial that turns against the device azimuth, with a tinted needle and a label set
 * at a fixed angle on it. loadResources runs from init: it decodes day or night bitmaps according
 * to the night mode, sizes the square view from them and builds both paints. setTelvanoDirection
 * only stores the needle angle, and setBearing stores the azimuth and rebuilds the needle matrix,
 * so the direction must be set before setBearing. onDraw rotates the whole canvas and draws the
 * dial and both needle bitmaps.
 */
package com.prilavel.base.ui.customwidget

import android.app.UiModeManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.theme.apply.ThemeResourceManager
import unnamed.MainApplication2
import com.prilavel.badesaba.R

class QiblaCompassView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    lateinit var compassBackground: Bitmap
    private lateinit var compassNeedle: Bitmap
    private lateinit var compassNeedleLabel: Bitmap

    private var azimuth = 0f
    private var qiblaDirection = 0f
    private var needleWidth = 0
    private var needleHeight = 0
    /**
     * These values are overwritten by loadResources during init, as are the centre values derived
     * from them.
     */
    private var compassWidth = 480
    private var compassHeight = 800
    private var viewWidth = 0
    private var viewHeight = 0
    private var centerX = compassWidth / 2
    private var centerY = compassHeight / 2
    private var backgroundLeft = 0
    private var backgroundTop = 0
    private var bitmapPaint: Paint? = null
    private var needlePaint: Paint? = null
    private val rotationMatrix = Matrix()

    init {
        loadResources()
    }

    /**
     * SRC_IN gives the needle's opaque pixels the theme colour while keeping its transparency.
     */
    private fun getQiblaNeedlePaint() {
        needlePaint = Paint()
        val colorFilter =
            PorterDuffColorFilter(
                ThemeResourceManager.getInstance().getThemeColor(R.color.color_theme),
                PorterDuff.Mode.SRC_IN,
            )
        needlePaint!!.colorFilter = colorFilter
    }

    fun loadResources() {
        val uiModeManager = ContextCompat.getSystemService(
            context,
            UiModeManager::class.java
        )

        // The night set is used only when the service reports MODE_NIGHT_YES; a missing service or
        // any other mode falls back to the day set.
        if (uiModeManager != null && uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
            compassBackground = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.image_qiblacompass_back_dark
            )
            compassNeedleLabel = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.image_qiblacompass_dark
            )
        } else {
            compassBackground = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.image_qiblacompass_back
            )
            compassNeedleLabel = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.image_qiblacompass
            )
        }
        compassNeedle = BitmapFactory.decodeResource(
            MainApplication2.getAppContext().resources, R
            .drawable.image_needle
        )

        compassWidth = compassBackground.width
        compassHeight = compassBackground.height
        needleWidth = compassNeedle.width
        needleHeight = compassNeedle.height

        // The view side is half the dial width plus the needle height plus 200 px. For example, a
        // 600 px dial and a 150 px needle give 650, a centre of 325 and a background offset of 25.
        viewWidth = compassWidth / 2 + needleHeight + 200
        viewHeight = viewWidth

        centerX = viewWidth / 2
        centerY = centerX
        backgroundLeft = (viewWidth - compassWidth) / 2
        backgroundTop = (viewHeight - compassHeight) / 2

        bitmapPaint = Paint()
        getQiblaNeedlePaint()
    }

    override fun onDraw(canvas: Canvas) {
        // Rotating by -azimuth about the centre turns the dial and the needle together against the
        // heading.
        canvas.rotate(-azimuth, centerX.toFloat(), centerY.toFloat())

        canvas.drawBitmap(
            compassBackground,
            backgroundLeft.toFloat(),
            backgroundTop.toFloat(),
            bitmapPaint
        )

        // The needle and the label share one matrix; only the needle is tinted.
        canvas.drawBitmap(compassNeedle, rotationMatrix, needlePaint)
        canvas.drawBitmap(compassNeedleLabel, rotationMatrix, bitmapPaint)
    }

    /**
     * The parent's specs are ignored, and the fixed square size is always requested.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * The matrix depends only on qiblaDirection. The rotation pivots on the needle's bottom
     * centre, and the translation puts that pivot at the view centre.
     */
    fun setBearing(azimuth: Float) {
        this.azimuth = azimuth
        rotationMatrix.reset()
        rotationMatrix.postRotate(-qiblaDirection, (needleWidth / 2).toFloat(), needleHeight.toFloat())

        val x = (viewWidth - needleWidth) / 2
        val y = viewHeight / 2 - needleHeight
        rotationMatrix.postTranslate(x.toFloat(), y.toFloat())
    }

    /**
     * The angle is in degrees and reaches the matrix on the next setBearing call.
     */
    fun setTelvanoDirection(q: Double) {
        qiblaDirection = q.toFloat()
    }
}
