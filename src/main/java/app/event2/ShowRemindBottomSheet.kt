package app.event2

/**
 * Add-event action that opens the remind sheet with the reminders already chosen.
 */
data class ShowRemindBottomSheet(
    val selectedReminds: List<Remind>,
) : AddEventAction()
