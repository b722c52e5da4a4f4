/*
 * Stores the show-events-moved flag under the key the loader reads, and apply writes it to disk in
 * the background.
 */
package app.reminder.viewmodel

import app.events3.EventRepository
import com.prilavel.reminderNote.ui.main.ReminderNoteViewModel

internal fun ReminderNoteViewModel.saveShowEventsMoved(value: Boolean) {
    val editor = (reminderNoteRepository as EventRepository).eventTimeZone.value.preferences.edit()
    editor.putBoolean("key_show_events_moved", value)
    editor.apply()
}
