/*
 * Forwards touches on clickable views to a gesture detector after pointing the shared
 * ViewTapLogListener at this view, its event template and adapter position, so a later tap-up is
 * logged for the right target.
 */
package app.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import unnamed.AnalyticsEvent

class TouchLogListener(
    private val logGestureListener: ViewTapLogListener,
    private val analyticsEvent: AnalyticsEvent,
    private val adapterPosition: Int?,
    private val gestureDetector: GestureDetector
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val isConsumed = if (!v.hasOnClickListeners() && !v.isClickable) {
            false
        } else {
            logGestureListener.targetView = v
            logGestureListener.analyticsEvent = analyticsEvent
            logGestureListener.adapterPosition = adapterPosition
            gestureDetector.onTouchEvent(event)
        }
        return isConsumed
    }
}
