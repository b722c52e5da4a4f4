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
                if (r.isTracking && !r.isVisible) {
                    // Post the delayed check only once until the flag is reset
                    if (!r.isChecking.get()) {
                        // The flag is set before posting, so later layout passes skip posting
                        // until it is reset; the check runs 500 ms later.
                        r.isChecking.set(true)
                        r.handler.postDelayed(r.checkRunnable.value as Runnable, 500L)
                    }
                }
            }
        }
    }

}
