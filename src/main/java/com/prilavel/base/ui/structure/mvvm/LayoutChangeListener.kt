package com.prilavel.base.ui.structure.mvvm

import android.os.Handler
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prilavel.log.utils.visibilitydetector.VisibilityDetector
import java.util.concurrent.atomic.AtomicBoolean

/**
 * mode 0 expands the bottom sheet; any other value treats target as a VisibilityDetector, and a
 * mismatched target throws ClassCastException.
 */
class LayoutChangeListener(@JvmField val target: Any, @JvmField val mode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> (target as BaseMVVMBottomSheet).getBottomSheetBehavior().state =
                BottomSheetBehavior.STATE_EXPANDED
            else -> {
                val r = target as VisibilityDetector
                if (r.isVisible && !r.hasLogged) {
                    // Post the delayed runnable only once until the flag is reset
                    if (!r.isScheduled.get()) {
                        // The flag is set before posting, so later layout passes skip posting
                        // until it is reset; the log runs 500 ms later.
                        r.isScheduled.set(true)
                        r.handler.postDelayed(r.logRunnable.value, 500L)
                    }
                }
            }
        }
    }

}
