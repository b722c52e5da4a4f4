/*
 * Draws a compass dial with a tinted needle and a label that points toward the qibla. setupCompass
 * runs from init, picks gray or regular bitmaps by the system night mode and sizes the view from
 * the bitmap sizes. setBearing stores the heading and rebuilds the needle matrix from the
 * direction last passed to setTelvanoDirection, so that setter must be called first. onDraw turns
 * the whole canvas against the heading so the dial and needle move together. setBearing doesn't
 * invalidate, so a redraw has to be requested separately.
 */
package com.prilavel.base.customwidget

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

import unnamed.MainApplication2
import com.prilavel.badesaba.R

import theme.ThemeColorProvider

class QiblaCompassView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private lateinit var compassBackground: Bitmap
    private lateinit var compassNeedle: Bitmap
    private lateinit var compassNeedleLabel: Bitmap
    private var backgroundPaint: Paint? = null
    private var needlePaint: Paint? = null
    /**
     * Stays the identity until setBearing runs, so until then the needle is drawn at the top-left
     * corner.
     */
    private var needleMatrix: Matrix = Matrix()

    // Compass Variables
    private var backgroundWidth = 480
    private var backgroundHeight = 800
    private var needleWidth = 0
    private var needleHeight = 0
    private var qiblaDirection = 0f
    private var bearing = 0f
    private var viewHeight = 0
    private var viewWidth = 0
    private var pivotX = 480 / 2
    private var pivotY = 800 / 2
    private var backgroundX = 0
    private var backgroundY = 0

    private fun getQiblaNeedlePaint() {
        needlePaint = Paint()
        // SRC_IN keeps the needle bitmap's shape and alpha but replaces its colours with the theme
        // colour.
        val filter = PorterDuffColorFilter(
            ThemeColorProvider.getInstance()
                .getColor(R.color.color_qibla_needle),
            PorterDuff.Mode.SRC_IN
        )
        needlePaint?.colorFilter = filter
    }

    public fun setupCompass() {
        val uiManager = ContextCompat.getSystemService(context, UiModeManager::class.java)

        // Only MODE_NIGHT_YES selects the gray bitmaps. MODE_NIGHT_AUTO and MODE_NIGHT_NO use the
        // regular ones.
        if (uiManager != null && uiManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
            compassBackground = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.ic_qible_wise_gray_compass
            )
            compassNeedleLabel = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.ic_qible_needle_compass_grey
            )
        } else {
            compassBackground = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.ic_qible_wise_compass
            )
            compassNeedleLabel = BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.ic_qible_needle_compass
            )
        }

        compassNeedle =
            BitmapFactory.decodeResource(
                MainApplication2.getAppContext().resources,
                R.drawable.ic_qible_needle
            )
        backgroundWidth = compassBackground.width
        backgroundHeight = compassBackground.height
        needleWidth = compassNeedle.width
        needleHeight = compassNeedle.height

        // Compass View Size Calculation
        val needleLength = backgroundWidth / 2 + needleHeight
        // With a 480 px wide background and a 100 px tall needle, needleLength is 340, the view is
        // 540 by 540, the pivot is 270,270 and backgroundX is 30. An 800 px tall background gives
        // backgroundY -130.
        viewWidth = needleLength + 200
        viewHeight = needleLength + 200
        pivotX = viewWidth / 2
        pivotY = viewHeight / 2
        backgroundX = (viewWidth - backgroundWidth) / 2
        backgroundY = (viewHeight - backgroundHeight) / 2

        // Painting Compass
        backgroundPaint = Paint()
        getQiblaNeedlePaint()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-bearing, pivotX.toFloat(), pivotY.toFloat())
        canvas.drawBitmap(
            compassBackground,
            backgroundX.toFloat(),
            backgroundY.toFloat(),
            backgroundPaint
        )
        canvas.drawBitmap(compassNeedle, needleMatrix, needlePaint)
        // The label shares the needle's matrix but uses the untinted paint, so it keeps its own
        // colours.
        canvas.drawBitmap(compassNeedleLabel, needleMatrix, backgroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, so the view always takes the size computed in
        // setupCompass.
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Placed after the property initialisers, which Kotlin runs in declaration order, so the
     * values setupCompass writes aren't reset to the defaults above.
     */
    init {
        setupCompass()
    }

    fun setTelvanoDirection(direction: Double) {
        qiblaDirection = direction.toFloat()
    }

    fun setBearing(bearing: Float) {
        this.bearing = bearing

        // Rotate Needle
        needleMatrix = Matrix()
        // Rotates about the needle's bottom-centre and then moves that point to the view centre.
        // With a 540 px view and a 40 by 100 needle, the pivot is 20,100 and the shift is 250,170,
        // which lands it on 270,270.
        needleMatrix.postRotate(
            -qiblaDirection, (needleWidth / 2).toFloat(),
            needleHeight.toFloat()
        )
        needleMatrix.postTranslate(
            ((viewWidth - needleWidth) / 2).toFloat(),
            (viewHeight / 2 - needleHeight).toFloat()
        )
    }
}
