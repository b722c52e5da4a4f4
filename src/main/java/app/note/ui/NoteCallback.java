/*
 * Routes dialog callbacks to static NoteFragment handlers, with kind choosing which handler runs
 * on confirm and on cancel.
 */
package app.note.ui;

import com.prilavel.reminderNote.ui.note.details.NoteFragment;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class NoteCallback implements SettingsPermissionListener, PermissionDenyListener, PermissionResultListener {

    public final NoteFragment fragment;
    public final int kind;

    public NoteCallback(NoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            // Only kind 2 saves on confirm; every other kind, including 1, runs the remove
            // confirmation.
            case 2: NoteFragment.triggerSaveNote(fragment); break;
            default: NoteFragment.handleConfirmRemove(fragment); break;
        }
    }

    @Override
    public void onResult(boolean permanentlyDenied) {
        // The result callback ignores kind and always forwards the permanently-denied flag.
        NoteFragment.handleCancelDialog(fragment, permanentlyDenied);
    }

    @Override
    public void onCancel() {
        switch (kind) {
            // Cancel pairs differently: kind 1 reaches the save-dialog cancel, while 2 and every
            // other kind reach the remove cancel.
            case 1: NoteFragment.handleSaveDialogCancel(fragment); break;
            default: NoteFragment.handleRemoveCancel(fragment); break;
        }
    }
}
