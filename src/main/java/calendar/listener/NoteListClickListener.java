/*
 * Callback for a click in a note list, passing one Long value.
 */
package calendar.listener;

public interface NoteListClickListener {
    void OnNoteListClick(Long year);
}
