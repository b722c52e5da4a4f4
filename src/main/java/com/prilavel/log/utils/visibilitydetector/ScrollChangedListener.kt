package com.prilavel.log.utils.visibilitydetector

import android.os.Handler
import android.view.ViewTreeObserver
import java.util.concurrent.atomic.AtomicBoolean

internal class ScrollChangedListener(private val tracker: ViewVisibilityTracker) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Runs only for a tracker built from a View, and only after startMonitoring.
        if (tracker.isMonitoring && !tracker.enforceThread) {
            val updatePending = tracker.scheduled as AtomicBoolean
            // Only one delayed visibility update is pending at a time
            if (!updatePending.get()) {
                // The flag is set before posting, so a burst of scroll callbacks within 500 ms
                // collapses into one delayed update. Until it is cleared, later scrolls post
                // nothing.
                updatePending.set(true)
                (tracker.handler as Handler).postDelayed((tracker.queue as Lazy<*>).value as Runnable, 500L)
            }
        }
    }
}
