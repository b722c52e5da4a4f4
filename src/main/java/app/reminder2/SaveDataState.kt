package app.reminder2

import unnamed.AlarmPermissionsState

// ─── Save Data State ──────────────────────────────────────────────────────────

data class SaveDataState(
    val hasValidationError: Boolean = false,
    val titleValidationError: String? = "",
    val endDateValidationError: String? = "",
    val alarmPermissionsState: AlarmPermissionsState = AlarmPermissionsState(true, true, true, true),
    val isSuccessful: Boolean = false,
    val openListPage: Boolean = false,
    val listType: String? = null,
)
