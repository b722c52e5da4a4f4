/*
 * Forwards observed value changes to one of seven NoteFragment handlers chosen by kind, casting
 * each value to the type that handler takes.
 */
package app.note.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.reminderNote.ui.note.details.NoteFragment;

import notes.Note;

public final class NoteObserver implements Observer {
    public final NoteFragment fragment;
    public final int kind;

    public NoteObserver(NoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Each kind expects a specific value type: Note for 0, Long for 1 and 4, Boolean for 2, 3
        // and 5, and Fragment for any other kind. A value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0: NoteFragment.handleNoteLoaded(fragment, (Note) value); break;
            case 1: NoteFragment.handleEditNoteSuccess(fragment, (Long) value); break;
            case 2: NoteFragment.handleSaveDialog(fragment, (Boolean) value); break;
            case 3: NoteFragment.handleShowReminderDialog(fragment, (Boolean) value); break;
            case 4: NoteFragment.handleAddNoteSuccess(fragment, (Long) value); break;
            case 5: NoteFragment.handleDeleteNoteSuccess(fragment, (Boolean) value); break;
            default: NoteFragment.handleNavigation(fragment, (Fragment) value); break;
        }
    }
}
