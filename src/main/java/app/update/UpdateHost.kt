package app.update

import android.app.Activity
import app.storage3.DaoHolder
import app.update.ui.UpdatePromptManager
import com.prilavel.calendar.ui.activity.CalendarActivity

/**
 * Holds the state that the update prompt listener needs: the repository of the
 * ignore state, the update prompt that shows the update sheet and the calendar activity.
 */
class UpdateHost(
    context: Activity,
    val repository: DaoHolder,
    val updateDialog: UpdatePromptManager
) {
    /**
     * Must be assigned before the listener shows the sheet; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calendarActivity: CalendarActivity
}
