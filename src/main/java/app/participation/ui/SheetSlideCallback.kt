/*
 * Flips the drop-down icon while the sheet slides: rotationX is 180 at offset 0 and 0 at offset 1.
 */
package app.participation.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSlideCallback(
    private val owner: ParticipationSheet,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        owner.binding.ivDropDown.rotationX = 180f * (1f - slideOffset)
    }
}
