package com.prilavel.log.utils.visibilitydetector

import android.view.ViewTreeObserver

class ScrollChangeListener(private val detector: VisibilityDetector) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Only after start, and only until the view has been seen.
        if (detector.isTracking && !detector.isVisible) {
            // Only one delayed visibility check is pending at a time
            if (!detector.isChecking.get()) {
                // The flag is set before posting, so a burst of scroll callbacks within 500 ms
                // collapses into one delayed check. Until it is cleared, later scrolls post
                // nothing.
                detector.isChecking.set(true)
                detector.handler.postDelayed(detector.checkRunnable.value as Runnable, 500L)
            }
        }
    }
}
