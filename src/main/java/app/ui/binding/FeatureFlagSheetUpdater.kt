/*
 * Applies a feature-flag bottom-sheet UI state to the sheet, rebinding its title, description,
 * icon and buttons through the sheet's setup methods.
 */
package app.ui.binding

import app.style.EventFeatureFlagBottomSheetUiState
import com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheet

class FeatureFlagSheetUpdater(private val sheet: EventFeatureFlagBottomSheet) {

    fun update(state: EventFeatureFlagBottomSheetUiState) {
        // Dismissing does not stop the update; the views are still rebound from the state
        // afterwards.
        if (state.closeBottomSheet) {
            sheet.dismiss()
        }
        val binding = sheet.binding
        sheet.setupTitle(binding.tvTitle, state.title)
        sheet.setupDescription(binding.tvDescription, state.description, state.format)
        sheet.setupIcon(binding.ivIcon, state.iconUrl)
        sheet.setupButtons(binding, state.buttons)
    }
}
