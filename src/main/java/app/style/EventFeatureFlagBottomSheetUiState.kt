/*
 * Bottom-sheet UI state: optional title, description, icon URL and buttons, a text-default format
 * and a close flag.
 */
package app.style

import com.prilavel.account.data.model.profile.EventFeatureButtons

data class EventFeatureFlagBottomSheetUiState(
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val format: ContentFormat = ContentFormat.TEXT,
    val buttons: List<EventFeatureButtons>? = null,
    val closeBottomSheet: Boolean = false
)
