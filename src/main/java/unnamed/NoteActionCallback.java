/*
 * Routes asynchronous results back into a NoteEditFragment, with action choosing how the result is
 * read and what the fragment does next. Each case casts obj to the type its caller delivers, so a
 * mismatched action and result throws ClassCastException. Most cases end by showing a toast,
 * moving the fragment between edit and read-only state, or navigating away.
 */
package unnamed;

import app.date.TimeOfDay;

import dialog.DialogBuilder;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

public final class NoteActionCallback implements ResultCallback {
    public final int action;
    public final NoteEditFragment fragment;

    public NoteActionCallback(NoteEditFragment noteEditFragment, int i) {
        this.action = i;
        this.fragment = noteEditFragment;
    }

    @Override // unnamed.ResultCallback
    public final void deliver(Object obj) {
        NoteEditFragment noteEditFragment = this.fragment;
        switch (this.action) {
            case 0:
                // A true result opens the save dialog, whose dismiss, cancel and confirm listeners
                // are NoteActionHandler actions 2, 0 and 1.
                if (((Boolean) obj).booleanValue()) {
                    NoteEditFragment noteEditFragment2 = noteEditFragment;
                    DialogBuilder builder = noteEditFragment2.calendarHelper.builder;
                    builder.title = noteEditFragment2.getResString(R.string.save_note);
                    builder.message = noteEditFragment2.getResString(R.string.save_note_message);
                    builder.cancelable = true;
                    builder.closeListener = new NoteActionHandler(noteEditFragment2, 2);
                    builder.negativeText = noteEditFragment2.getResString(R.string.enseraf_fa);
                    builder.negativeListener = new NoteActionHandler(noteEditFragment2, 0);
                    builder.positiveText = noteEditFragment2.getResString(R.string.taeyd_add_billl);
                    builder.positiveListener = new NoteActionHandler(noteEditFragment2, 1);
                    builder.show();
                    return;
                } else if (noteEditFragment.isEditing) {
                    noteEditFragment.bindNoteToViews();
                    noteEditFragment.showEditMode();
                    noteEditFragment.isEditing = false;
                    noteEditFragment.readOnlyMode = true;
                    noteEditFragment.isDiscarding = false;
                    return;
                } else {
                    noteEditFragment.exitRequested = true;
                    noteEditFragment.resetNavigation();
                    return;
                }
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    NoteEditFragment noteEditFragment3 = noteEditFragment;
                    // The ReminderDialog is built once and reused; later calls only reset its date
                    // and time before showing it.
                    if (noteEditFragment3.pendingAction == null) {
                        noteEditFragment3.pendingAction = new ReminderDialog(noteEditFragment3.context, noteEditFragment3.getHostActivity(), noteEditFragment3, noteEditFragment3, noteEditFragment3.context.getString(R.string.add_note_add_reminder), true);
                    }
                    AbstractDate.SolarDate solarDate = noteEditFragment3.reminderDate;
                    // Uses the stored reminder date and time when a date exists, otherwise
                    // SolarFactory.now for the date and TimeOfDay.now for the time.
                    if (solarDate != null) {
                        noteEditFragment3.pendingAction.setDateTime(solarDate, noteEditFragment3.reminderTime, true);
                    } else {
                        AbstractDate.SolarDate.companion.getClass();
                        AbstractDate.SolarDate now = AbstractDate.SolarDate.SolarFactory.now();
                        noteEditFragment3.pendingAction.setDateTime(now, TimeOfDay.now(), true);
                    }
                    noteEditFragment3.pendingAction.show();
                    return;
                }
                return;
            case 2:
                Long l = (Long) obj;
                MessageUtils.makeToast(noteEditFragment.context, noteEditFragment.getResString(R.string.note_added_successfully)).show();
                noteEditFragment.isDiscarding = true;
                // When launchSource is 0, a new NoteListFragment is emitted through fragmentEvent
                // instead of going back.
                if (noteEditFragment.launchSource == 0) {
                    NoteHostViewModel noteHostViewModel = noteEditFragment.noteViewModel;
                    noteHostViewModel.getClass();
                    NoteListFragment.Companion.getClass();
                    NoteListFragment noteListFragment = new NoteListFragment();
                    noteHostViewModel.fragmentEvent.emit(noteListFragment);
                    return;
                }
                noteEditFragment.onBackPressed();
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    MessageUtils.makeToast(noteEditFragment.context, noteEditFragment.getResString(R.string.note_delete_successfully)).show();
                    noteEditFragment.onBackPressed();
                    return;
                }
                return;
            case 4:
                noteEditFragment.addFragmentToActivity((Fragment) obj, false);
                return;
            case 5:
                AlarmNote alarmNote2 = (AlarmNote) obj;
                // A null result resets navigation and shows the note_note_exist toast without
                // touching noteDraft.
                if (alarmNote2 == null) {
                    noteEditFragment.resetNavigation();
                    MessageUtils.makeToast(noteEditFragment.context, noteEditFragment.getResString(R.string.note_note_exist)).show();
                    return;
                }
                noteEditFragment.noteDraft = alarmNote2;
                noteEditFragment.bindNoteToViews();
                // A loaded note stays locked in read-only mode; otherwise its views are made
                // editable.
                if (noteEditFragment.readOnlyMode) {
                    return;
                }
                noteEditFragment.setEditable(true);
                return;
            // Any action outside 0 to 5 lands here, showing the edit-success toast and going back.
            default:
                Long l2 = (Long) obj;
                MessageUtils.makeToast(noteEditFragment.context, noteEditFragment.getResString(R.string.note_edited_successfully)).show();
                noteEditFragment.isDiscarding = true;
                noteEditFragment.onBackPressed();
                return;
        }
    }
}
