package app.event.member

/**
 * Whether the member bottom sheet adds a new member or edits one; [mode] is the value that travels
 * in the sheet's arguments under "bottomSheetMode".
 */
enum class BottomSheetMode(val mode: String) {
    ADD("add"),
    EDIT("edit"),
}
