/*
 * Sets up the participation sheet in two stages. Kind 0 makes the behavior non-hideable and
 * non-skip-collapsed, then posts kind 1 to the sheet root so it runs later on the UI thread. Kind
 * 1 sizes the peek height from laid-out child positions.
 */
package app.participation.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSetupRunnable(
    private val owner: ParticipationSheet,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val behavior = owner.behavior
                behavior.isHideable = false
                behavior.skipCollapsed = false
                owner.binding.root.post(SheetSetupRunnable(owner, 1))
            }

            else -> {
                val binding = owner.binding
                // The peek height is the integer midpoint of the two edges; for example, a note
                // top of 301 and a yes bottom of 100 give 200.
                val peek = (binding.edtLayoutNote.top + binding.btnYes.bottom) / 2
                owner.behavior.peekHeight = peek
                // The content's bottom padding is set to the same peek value, so its end can
                // scroll above the collapsed sheet.
                owner.parentBinding.clContent.setPadding(
                    owner.parentBinding.clContent.paddingLeft,
                    owner.parentBinding.clContent.paddingTop,
                    owner.parentBinding.clContent.paddingRight,
                    peek,
                )
                owner.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
