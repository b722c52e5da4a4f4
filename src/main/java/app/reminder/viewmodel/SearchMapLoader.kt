/*
 * Searches events and notes for a term and posts both result lists in one map under the EVENT and
 * NOTE keys.
 */
package app.reminder.viewmodel

import app.events3.EventRepository
import com.prilavel.reminderNote.ui.main.ReminderNoteViewModel

internal fun ReminderNoteViewModel.loadSearchMap(term: String) {
    val eventMap = (reminderNoteRepository as EventRepository).searchAllEvents(term)
    val eventList = ArrayList<Any>().apply {
        // Future events come before past ones, and a missing FUTURE or PAST entry throws here at
        // the non-null assertion.
        addAll(eventMap["FUTURE"]!!)
        addAll(eventMap["PAST"]!!)
    }
    val noteList = convertToInstanceModel(
        (reminderNoteRepository as EventRepository).searchNotesByKeyword(term),
    )
    _showSearchMap.postValue(HashMap<String, Any?>().apply {
        this["EVENT"] = eventList
        this["NOTE"] = noteList
    } as HashMap<String, Any>)
}
