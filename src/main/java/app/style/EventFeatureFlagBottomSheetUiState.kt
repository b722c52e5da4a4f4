package app.style

/**
 * Every field has a default, so an empty instance is valid and closeBottomSheet starts false.
 */
data class EventFeatureFlagBottomSheetUiState(
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val format: ContentFormat = ContentFormat.TEXT,
    val buttons: List<Button>? = null,
    val closeBottomSheet: Boolean = false
)
