package app.event

/**
 * An untyped list, matching the selectedReminds field of EventRecurrenceDetail.
 */
data class ShowRemindBottomSheet(val selectedReminds: List<*>) : StatusBase()
