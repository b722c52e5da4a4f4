package com.prilavel.log.utils.visibilitydetector

import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.prilavel.base.ui.structure.mvvm.LayoutChangeListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * VisibilityDetector's delayed check (its checkRunnable, posted 500 ms after a scroll or layout
 * change): once the whole view, less its margins, is on screen, onVisible runs once and the
 * detector stops tracking. Its lines stood in R8's merged app.text.ActionRunnable (kind 15).
 */
class VisibilityCheck(private val detector: VisibilityDetector) : Runnable {

    override fun run() {
        val view = detector.view as View
        if (view.isAttachedToWindow) {
            val rect = Rect()
            val height = view.height
            val layoutParams = view.layoutParams
            val params = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
            val topMargin = params?.topMargin ?: 0
            val layoutParams1 = view.layoutParams
            val params1 = if (layoutParams1 is ViewGroup.MarginLayoutParams) layoutParams1 else null
            val fullHeight = height - (topMargin + (params1?.bottomMargin ?: 0))
            val width = view.width
            val layoutParams2 = view.layoutParams
            val marginStart =
                if (layoutParams2 is ViewGroup.MarginLayoutParams) layoutParams2.marginStart else 0
            val layoutParams3 = view.layoutParams
            val fullWidth = width - (marginStart +
                if (layoutParams3 is ViewGroup.MarginLayoutParams) layoutParams3.marginEnd else 0)
            if (view.getGlobalVisibleRect(rect) && rect.height() >= fullHeight && rect.width() >= fullWidth) {
                detector.isVisible = true
                @Suppress("UNCHECKED_CAST")
                val onVisible = detector.onVisible as Function1<View, *>?
                onVisible?.invoke(view)
                // Clears the callback, stops tracking and removes the pending check so
                // onVisible cannot run a second time.
                detector.onVisible = null
                detector.isTracking = false
                val checkRunnable = (detector.checkRunnable as Lazy<*>).value as Runnable
                (detector.handler as Handler).removeCallbacks(checkRunnable)
                val scrollListener = detector.scrollListener as ScrollChangeListener?
                if (scrollListener != null) {
                    // Removing a listener can throw, for example when the observer is no
                    // longer alive. The error is logged so the remaining cleanup and the
                    // isChecking reset still happen.
                    try {
                        view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    } catch (e: Exception) {
                        Log.w(detector.javaClass.simpleName, "Error removing scroll listener", e)
                    }
                    detector.scrollListener = null
                }
                val layoutListener = detector.layoutListener as LayoutChangeListener?
                if (layoutListener != null) {
                    try {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    } catch (e: Exception) {
                        Log.w(detector.javaClass.simpleName, "Error removing scroll listener", e)
                    }
                    detector.layoutListener = null
                }
            }
        }
        (detector.isChecking as AtomicBoolean).set(false)
    }
}
