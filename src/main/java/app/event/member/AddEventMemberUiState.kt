/*
 * Holds the add-event-member screen's contact name and phone, phone error, and bottom sheet status
 * and mode.
 */
package app.event.member

data class AddEventMemberUiState(
    val title: String,
    val eventContactName: String?,
    val isNewAdded: Boolean,
    val isSelected: Boolean,
    val eventContactPhoneNumber: String?,
    val isPhoneNumberEditable: Boolean,
    val bottomSheetMissionStatus: Boolean,
    val bottomSheetMode: BottomSheetMode?,
    val phoneNumberError: String?
)
