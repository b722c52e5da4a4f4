/*
 * A LinearLayout that shows the time left until dueTime as zero-padded hours, minutes and optional
 * seconds. The constructor inflates the layout, reads the XML attributes and styles the three
 * fields and their labels. Setting dueTime or attaching to a window calls startTimer. startTimer
 * cancels any running ticker, measures the time left against the system clock, and then either
 * shows zero or starts a CountdownTicker at a one-second or one-minute interval. Detaching cancels
 * the ticker. updateDisplay formats a millisecond count and fires onFinished when that count is
 * zero or less.
 */
package com.prilavel.util.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.prilavel.badesaba.R
import callback.Callback
import countdown.CountdownTicker
import theme.ThemeColorProvider
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A custom view that provides a countdown timer.
 */
class CountdownTimerView : LinearLayout {

    private lateinit var hoursView: TextView
    private lateinit var minutesView: TextView
    private lateinit var secondsView: TextView
    /**
     * Holds at most one ticker, because startTimer cancels the old one before replacing it.
     */
    private var timer: CountdownTicker? = null

    /**
     * Epoch milliseconds, compared with System.currentTimeMillis. Every assignment restarts the
     * countdown at once, even when the value is unchanged.
     */
    var dueTime: Long = 0
        set(value) {
            field = value
            startTimer()
        }

    private var textSize = 24f
    /**
     * A value of -1 means the labels keep their layout sizes, since only a positive size is
     * applied below.
     */
    private var groupTextSize = -1f
    private var textColor = ContextCompat.getColor(context, android.R.color.black)
    private var groupTextColor = ContextCompat.getColor(context, android.R.color.black)
    /**
     * Zero leaves the fields free to size themselves; only a positive value fixes them.
     */
    private var minSize = 0f
    private var backgroundRes = R.drawable.ic_naron_gr_box
    private var padding = 5
    private var margin = 5
    private var showSecondsField = true
    private var groupVisible = true

    /**
     * Both callbacks are optional: they are checked with isInitialized before use, so unset ones
     * are skipped.
     */
    lateinit var onFinished: Callback

    lateinit var onStarted: Callback

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.view_countdown_timer_mhgroup, this, true)

        // Get references to the TextViews
        hoursView = findViewById(R.id.tv_hour)
        minutesView = findViewById(R.id.tv_min)
        secondsView = findViewById(R.id.tv_sec)
        val hourLabel = findViewById<TextView>(R.id.tv_hour_label)
        val minutesLabel = findViewById<TextView>(R.id.tv_min_label)
        val secondsLabel = findViewById<TextView>(R.id.tv_sec_label)

        val containerGroup = findViewById<Group>(R.id.cl_container_group)

        // Apply attributes from the XML file
        if (attrs != null) {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CountdownTimerView,
                0, 0
            )
            // getDimension returns pixels, which is why the sizes are set with COMPLEX_UNIT_PX.
            // The fallback of 24f is therefore 24 raw pixels.
            textSize = typedArray.getDimension(R.styleable.CountdownTimerView_textSize, 24f)
            groupTextSize = typedArray.getDimension(R.styleable.CountdownTimerView_groupTextSize, -1f)
            minSize = typedArray.getDimension(R.styleable.CountdownTimerView_minSize, minSize)
            textColor = typedArray.getColor(R.styleable.CountdownTimerView_textColor, textColor)
            groupTextColor = typedArray.getColor(R.styleable.CountdownTimerView_groupTextColor, groupTextColor)
            backgroundRes = typedArray.getResourceId(R.styleable.CountdownTimerView_backgroundTimer, R.drawable.ic_naron_gr_box)
            // The dimension is truncated to whole pixels, so 5.7px becomes 5.
            padding = typedArray.getDimension(R.styleable.CountdownTimerView_paddingFields, 5f).toInt()
            margin = typedArray.getDimension(R.styleable.CountdownTimerView_marginFields, 5f).toInt()
            showSecondsField = typedArray.getBoolean(R.styleable.CountdownTimerView_showSeconds, true)
            groupVisible = typedArray.getBoolean(R.styleable.CountdownTimerView_groupVisible, true)
            typedArray.recycle()
        }

        // Apply the text size to all TextViews
        hoursView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
        minutesView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
        secondsView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)

        // Apply the text color to all TextViews
        hoursView.setTextColor(textColor)
        minutesView.setTextColor(textColor)
        secondsView.setTextColor(textColor)

        hoursView.background = ThemeColorProvider.getInstance().getDrawable(backgroundRes)
        minutesView.background = ThemeColorProvider.getInstance().getDrawable(backgroundRes)
        secondsView.background = ThemeColorProvider.getInstance().getDrawable(backgroundRes)

        hoursView.setPadding(padding, padding, padding, padding)
        minutesView.setPadding(padding, padding, padding, padding)
        secondsView.setPadding(padding, padding, padding, padding)

        containerGroup.isVisible = groupVisible
        if (groupVisible) {
            if (groupTextSize > 0) {
                hourLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, groupTextSize)
                minutesLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, groupTextSize)
                secondsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, groupTextSize)
            }
            // Apply the text color to group labels
            hourLabel.setTextColor(groupTextColor)
            minutesLabel.setTextColor(groupTextColor)
            secondsLabel.setTextColor(groupTextColor)
        }

        // Fix the size of all TextViews
        if (minSize > 0) {
            // Setting min and max to the same value fixes each field as a square; for example,
            // 40.9 gives 40x40 px.
            listOf(hoursView, minutesView, secondsView).forEach {
                it.minWidth = minSize.toInt()
                it.minHeight = minSize.toInt()
                it.maxWidth = minSize.toInt()
                it.maxHeight = minSize.toInt()
            }
        }
        
        (minutesView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(margin, 0, if (showSecondsField) margin else 0, 0)
            minutesView.layoutParams = this
        }
        // Handle seconds view visibility
        secondsView.isVisible = showSecondsField
    }

    fun startTimer() {
        timer?.cancel()
        // With seconds hidden, a per-minute tick is enough because only hours and minutes change
        // on screen.
        val interval = if (showSecondsField) 1000L else 60000L
        val timeLeft = dueTime - System.currentTimeMillis()
        // A due time already in the past shows zeros and fires onFinished through
        // updateDisplay(0), but onStarted is never called.
        if (timeLeft <= 0) {
            updateDisplay(0)
            return
        }

        if (::onStarted.isInitialized) onStarted()

        // The ticker receives this view together with the remaining time, counted from the present
        // moment.
        timer = CountdownTicker(timeLeft, interval, this)
        timer?.start()
    }

    fun updateDisplay(millis: Long) {
        // This fires on every call with zero or less, so each restart after the due time fires
        // onFinished again.
        if (millis <= 0 && ::onFinished.isInitialized) {
            onFinished()
        }

        // Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown
        // as 01:02:05. Hours never wrap, so 100 hours shows as 100.
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        hoursView.text = String.format(Locale.getDefault(), "%02d", hours)
        minutesView.text = String.format( Locale.getDefault(), "%02d", minutes)
        // When seconds are hidden, the seconds field keeps whatever text it had before.
        if (showSecondsField) secondsView.text = String.format( Locale.getDefault(), "%02d", seconds)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarting from the current clock takes into account the time that passed while the view
        // was detached.
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the ticker stops; dueTime is kept, so a later attach resumes the countdown.
        timer?.cancel()
    }

    /**
     * Gives the same result as assigning onFinished directly.
     */
    fun setOnFinishedListener(onFinished: Callback) {
        this.onFinished = onFinished
    }

    fun setOnStartedListener(onStarted: Callback) {
        this.onStarted = onStarted
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
