package app.reminder.model

/**
 * Analytics events of the reminder and note screens; value is the name that is logged (lower
 * case of the constant, as the other analytics events are named).
 */
enum class SessionEvent(val value: String) {
    SEARCH_EVENT_NOTE_SESSION("search_event_note_session"),
    SUBMIT_SESSION("submit_session"),
}
