/*
 * Reads the show-events-moved flag from the repository's preferences and posts it, giving false
 * when it was never saved.
 */
package app.reminder.viewmodel

import app.events3.EventRepository
import com.prilavel.reminderNote.ui.main.ReminderNoteViewModel

internal fun ReminderNoteViewModel.loadShowEventsMoved() {
    _showEventsMovedHint.postValue(
        (reminderNoteRepository as EventRepository).eventTimeZone.value.preferences
            .getBoolean("key_show_events_moved", false),
    )
}
