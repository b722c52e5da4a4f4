/*
 * Shows the time left until a due time as zero-padded hours, minutes and optional seconds in three
 * styled text views. The constructor inflates the layout and applies the styled attributes.
 * setDueTime and attachment to the window both call start2, which cancels any running timer and
 * starts a CountdownTimerAdapter over the remaining time, handing it this view. updateDisplay
 * renders a millisecond count and calls onFinished at zero. Detaching cancels the timer. The
 * onStarted and onFinished callbacks are optional and are checked for initialization before use.
 */
package com.prilavel.base.ui.customwidget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.theme.apply.ThemeResourceManager
import app.ui.widget.CountdownTimerAdapter
import com.prilavel.badesaba.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTimerView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private val hoursView: TextView
    private val minutesView: TextView
    private val secondsView: TextView

    /**
     * Absolute time on the same clock as System.currentTimeMillis, because start2 subtracts that
     * from it; while it stays 0, start2 sees the time as already past.
     */
    private var dueTime: Long = 0
    /**
     * Only one timer runs at a time: start2 cancels this one before making a new one, and
     * detaching cancels it.
     */
    private var timer: CountDownTimer? = null

    private var textSize = 24f
    /**
     * -1 means no secondary size was given; the label sizes are changed only when this is
     * positive.
     */
    private var secondaryTextSize = -1F
    private var secondaryTextColor = ContextCompat.getColor(context, android.R.color.black)
    /**
     * When positive, this pixel side length is forced on each number view; 0 leaves their size
     * free.
     */
    private var minimumSize = 0f
    private var textColor = ContextCompat.getColor(context, android.R.color.black)
    private var backgroundRes = R.drawable.shape_fully_rounded_oval_solid_white
    /**
     * Without attributes these raw 5 values are used; otherwise they are dimension pixels
     * truncated to Int.
     */
    private var padding = 5
    private var margin = 5
    private var showSeconds = true
    private var showGroup = true

    /**
     * lateinit keeps these callbacks optional, because start2 and updateDisplay check
     * isInitialized before calling them.
     */
    lateinit var onFinished: () -> Unit
    lateinit var onStarted: () -> Unit

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_countdown_timer, this, true)

        hoursView = findViewById(R.id.main_countdown_tv_hours)
        minutesView = findViewById(R.id.main_countdown_tv_min)
        secondsView = findViewById(R.id.main_countdown_tv_sec)

        val top = findViewById<TextView>(R.id.main_countdown_tv_hour_label)
        val middle = findViewById<TextView>(R.id.main_countdown_tv_min_label)
        val bottom = findViewById<TextView>(R.id.main_countdown_tv_sec_label)
        val group = findViewById<Group>(R.id.main_countdown_view_settings_group)

        // With no attrs the field defaults above stay. Otherwise each styled value falls back to
        // its default, and the array is recycled afterwards.
        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CountdownTimerView,
                0, 0
            )

            textSize = attributes.getDimension(R.styleable.CountdownTimerView_ctTextSize, 24f)

            secondaryTextSize =
                attributes.getDimension(R.styleable.CountdownTimerView_ctSecondaryTextSize, -1F)

            minimumSize = attributes.getDimension(
                R.styleable.CountdownTimerView_ctMinimumSize,
                minimumSize
            )

            textColor = attributes.getColor(
                R.styleable.CountdownTimerView_ctTextColor,
                textColor
            )

            secondaryTextColor = attributes.getColor(
                R.styleable.CountdownTimerView_ctSecondaryTextColor,
                secondaryTextColor
            )

            backgroundRes = attributes.getResourceId(
                R.styleable.CountdownTimerView_ctBackground,
                R.drawable.shape_fully_rounded_oval_solid_white
            )

            padding = attributes.getDimension(
                R.styleable.CountdownTimerView_ctPadding,
                5f
            ).toInt()

            margin = attributes.getDimension(
                R.styleable.CountdownTimerView_ctMargin,
                5f
            ).toInt()

            showSeconds = attributes.getBoolean(
                R.styleable.CountdownTimerView_ctShowSeconds,
                true
            )

            showGroup = attributes.getBoolean(
                R.styleable.CountdownTimerView_ctGroup,
                true
            )
            attributes.recycle()
        }
        // Raw pixel units are used because getDimension already converted the attribute to pixels.
        hoursView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        minutesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        secondsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        hoursView.setTextColor(textColor)
        minutesView.setTextColor(textColor)
        secondsView.setTextColor(textColor)

        hoursView.background = ThemeResourceManager.getInstance().getThemeDrawable(backgroundRes)
        minutesView.background = ThemeResourceManager.getInstance().getThemeDrawable(backgroundRes)
        secondsView.background = ThemeResourceManager.getInstance().getThemeDrawable(backgroundRes)

        hoursView.setPadding(padding, padding, padding, padding)
        minutesView.setPadding(padding, padding, padding, padding)
        secondsView.setPadding(padding, padding, padding, padding)

        // When ctGroup is false, the whole label group is hidden and the secondary size and colour
        // are not applied.
        group.visibility = if (showGroup) View.VISIBLE else View.GONE
        if (showGroup) {
            if (secondaryTextSize > 0) {
                top.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
                middle.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
                bottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
            }

            top.setTextColor(secondaryTextColor)
            middle.setTextColor(secondaryTextColor)
            bottom.setTextColor(secondaryTextColor)
        }

        // Min and max width and height get the same value, so each number box is exactly that
        // square.
        if (minimumSize > 0) {
            val sizeInPixel = minimumSize.toInt()
            for (view in listOf(hoursView, minutesView, secondsView)) {
                view.minWidth = sizeInPixel
                view.minHeight = sizeInPixel
                view.maxWidth = sizeInPixel
                view.maxHeight = sizeInPixel
            }
        }

        (minutesView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Minutes always gets a left margin, and gets a right margin only when seconds show,
            // so no trailing gap is left once seconds are gone.
            it.setMargins(
                margin, 0, if (showSeconds) margin else 0, 0
            )
            minutesView.layoutParams = it
        }

        secondsView.visibility = if (showSeconds.not()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Passed to updateDisplay when the due time has already passed.
         */
        const val ZERO = 0
    }

    /**
     * Restarts counting from the current clock, ticking every 1000 ms when seconds show and every
     * 60000 ms otherwise. A due time already past shows 00 and fires onFinished through
     * updateDisplay, but neither starts a timer nor calls onStarted. For example, a due time 90000
     * ms ahead gives a 90000 ms timer.
     */
    fun start2() {
        timer?.cancel()

        val interval = if (showSeconds) 1000L else 60000L
        val remainingTime = dueTime - System.currentTimeMillis()

        if (remainingTime <= 0) {
            updateDisplay(ZERO.toLong())
            return
        }
        if (::onStarted.isInitialized) {
            onStarted.invoke()
        }

        timer = CountdownTimerAdapter(remainingTime, interval, this)
        timer?.start()
    }

    /**
     * Hours are not wrapped, while minutes and seconds are taken modulo 60; for example, 3725000
     * ms shows 01, 02 and 05. Every call with a value of zero or less fires onFinished again.
     */
    fun updateDisplay(millis: Long) {
        if (millis <= 0 && ::onFinished.isInitialized) {
            onFinished.invoke()
        }

        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        hoursView.text = String.format(Locale.getDefault(), "%02d", hours)
        minutesView.text = String.format(Locale.getDefault(), "%02d", minutes)
        // While seconds are hidden, their text is left untouched.
        if (showSeconds) {
            secondsView.text = String.format(Locale.getDefault(), "%02d", seconds)
        }
    }

    /**
     * Restarting on attach makes the display catch up with time spent detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start2()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    /**
     * The timer restarts at once, even before the view is attached.
     */
    fun setDueTime(dueTime: Long) {
        this.dueTime = dueTime
        start2()
    }

    fun setOnFinishedListener(onFinished: () -> Unit) {
        this.onFinished = onFinished
    }

    fun setOnStartedListener(onStarted: () -> Unit) {
        this.onStarted = onStarted
    }
}
