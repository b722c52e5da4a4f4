/*
 * Wraps the participation bottom sheet: it exposes the sheet's BottomSheetBehavior, remembers the
 * chosen DecisionStatus and restyles the yes and no buttons so the selected one is filled.
 * ParticipationClickListener calls applyParticipation on accept or reject and reads
 * participationStatus when saving. SheetSetupRunnable and SheetSlideCallback work through behavior
 * and binding.
 */
package app.participation.ui

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.event.DecisionStatus
import app.event.EventParticipationData
import app.theme.apply.ThemeResourceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventDetailBinding
import com.prilavel.badesaba.databinding.LayoutParticipationBottomSheetBinding
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular

class ParticipationSheet(
    val binding: LayoutParticipationBottomSheetBinding,
    val parentBinding: FragmentEventDetailBinding,
    updateSheetElements: Boolean,
    val callback: (EventParticipationData) -> Unit,
) {
    /**
     * find the BottomSheetBehavior related to this layout
     */
    val behavior by lazy { BottomSheetBehavior.from(binding.root) }
    /**
     * Stays unset until applyParticipation runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var participationStatus: DecisionStatus

    /**
     * A selected button gets its own color as both fill and stroke, with white text: blue for
     * btnYes, gray for btnNo and white for any other button. An unselected button gets a
     * transparent fill, and its stroke and text use the theme color for white_FFFFFF.
     */
    fun updateButtonColors(button: MaterialButtonRegular, isSelected: Boolean) {
        val context = button.context
        val backgroundColor: Int = if (isSelected) {
            ContextCompat.getColor(
                context,
                when (button) {
                    binding.btnYes -> R.color.blue_004E9F
                    binding.btnNo -> R.color.gray_444444
                    else -> R.color.white_FFFFFF
                }
            )
        } else {
            Color.TRANSPARENT
        }

        button.backgroundTintList = ColorStateList.valueOf(backgroundColor)

        val strokeColor =
            if (isSelected) {
                ContextCompat.getColor(
                    context,
                    when (button) {
                        binding.btnYes -> R.color.blue_004E9F
                        binding.btnNo -> R.color.gray_444444
                        else -> R.color.white_FFFFFF
                    }
                )
            } else {
                // The unselected colors are resolved through the theme manager, while the selected
                // colors are read directly with ContextCompat.
                ThemeResourceManager.getInstance().getThemeColor(R.color.white_FFFFFF)
            }

        button.strokeColor = ColorStateList.valueOf(strokeColor)


        val textColor =
            if (isSelected) {
                Color.WHITE
            } else {
                ThemeResourceManager.getInstance().getThemeColor(R.color.white_FFFFFF)
            }

        button.setTextColor(ColorStateList.valueOf(textColor))
    }

    fun applyParticipation(status: DecisionStatus, note: String) {
        participationStatus = status
        // Each button is selected only when the status matches it, so a status that is neither
        // ACCEPT nor REJECT leaves both buttons unselected.
        binding.btnYes.let { updateButtonColors(it, status == DecisionStatus.ACCEPT) }
        binding.btnNo.let { updateButtonColors(it, status == DecisionStatus.REJECT) }
        binding.etParticipanceNote.clearFocus()
        binding.etParticipanceNote.setText(note)
    }
}
