/*
 * Routes permission, retry and do-not-disturb callbacks to a NoteEditFragment, and the int mode
 * picks the behaviour where a callback has more than one. applyFlag passes its boolean straight to
 * the fragment's edit toggle, and clearFlag turns the toggle off in every mode. In mode 1,
 * deleteNote starts a permission-checked save. In any other mode it deletes the draft's row by id
 * through the view model's repository and posts the outcome to deleteResult.
 */
package unnamed;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class NoteActionHandler implements SettingsPermissionListener, PermissionDenyListener, PermissionResultListener {

    /**
     * Only the value 1 changes what deleteNote does; clearFlag behaves the same for every mode.
     */
    public final int mode;
    public final NoteEditFragment owner;

    public NoteActionHandler(NoteEditFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z) {
        NoteEditFragment owner = this.owner;
        owner.handleEditToggle(z);
    }

    @Override
    public final void onCancel() {
        int mode = this.mode;
        NoteEditFragment owner = this.owner;
        switch (mode) {
            case 0:
                NoteEditFragment noteEditFragment = owner;
                noteEditFragment.handleEditToggle(false);
                return;
            default:
                NoteEditFragment noteEditFragment2 = owner;
                noteEditFragment2.handleEditToggle(false);
                return;
        }
    }

    @Override
    public final void onConfirm() {
        int mode = this.mode;
        NoteEditFragment owner = this.owner;
        switch (mode) {
            case 1:
                owner.saveWithPermissionCheck();
                return;
            default:
                NoteEditFragment fragment = owner;
                NoteViewModel noteViewModel = fragment.noteViewModel;
                long j = fragment.noteDraft.id;
                boolean z = fragment.hasReminder;
                EventReminderRepository eventReminderRepository = noteViewModel.eventReminderRepository;
                eventReminderRepository.getNoteDao().getClass();
                try {
                    EventCalendarSource.getDatabase().execSQL("DELETE FROM note_table WHERE id = " + j);
                } catch (Exception unused) {
                }
                eventReminderRepository.getNoteDao().getClass();
                boolean foreign = true;
                try {
                    // Only this second execution decides the posted result: foreign stays true
                    // unless this call throws.
                    EventCalendarSource.getDatabase().execSQL("DELETE FROM note_table WHERE id = " + j);
                } catch (Exception unused2) {
                    foreign = false;
                }
                noteViewModel.deleteResult.setValue(Boolean.valueOf(foreign));
                // When the note had a reminder, the note list is reloaded after the result has
                // been posted.
                if (z) {
                    noteViewModel.reloadNotes();
                    return;
                }
                return;
        }
    }
}
