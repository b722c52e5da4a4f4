/*
 * Back handler for the reminder and note activity. A back press goes to the fragment in
 * R.id.container when that fragment has an open overlay, search bar, content panel or edit screen;
 * otherwise the activity's default back handling runs. To pass the press on, the callback disables
 * itself, calls the dispatcher again and re-enables itself, so the dispatcher skips it for that
 * one press. Any exception while inspecting the fragment falls back to the same pass-on.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

public final class ReminderNoteBackCallback extends BackPressedCallback {
    public final ReminderNoteActivity activity;

    public ReminderNoteBackCallback(ReminderNoteActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override // unnamed.BackPressedCallback
    public final void onBackPressed() {
        ReminderNoteActivity reminderNoteActivity = this.activity;
        try {
            Fragment findFragmentById = reminderNoteActivity.getSupportFragmentManager().findFragmentById(R.id.container);
            if (findFragmentById instanceof EventNoteFragment) {
                // Visibility 0 is View.VISIBLE: a visible overlay or search bar makes the fragment
                // handle the press instead of leaving the screen.
                if (((EventNoteFragment) findFragmentById).binding.overlayView.getVisibility() == 0) {
                    ((BackPressHandler) findFragmentById).onBackPressed();
                    return;
                } else if (((EventNoteFragment) findFragmentById).binding.includeSearch.rootView.getVisibility() == 0) {
                    ((BackPressHandler) findFragmentById).onBackPressed();
                    return;
                }
            }
            if (findFragmentById instanceof ReminderListFragment) {
                if (((ReminderListFragment) findFragmentById).binding.listContainer.contentView.getVisibility() == 0) {
                    ((BackPressHandler) findFragmentById).onBackPressed();
                    return;
                }
            }
            // A NoteEditFragment that has set exitRequested is let go; otherwise it gets the press
            // itself.
            if ((findFragmentById instanceof NoteEditFragment) && ((NoteEditFragment) findFragmentById).exitRequested) {
                setEnabled(false);
                reminderNoteActivity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            } else if (findFragmentById instanceof NoteEditFragment) {
                ((BackPressHandler) findFragmentById).onBackPressed();
            } else if (findFragmentById instanceof NoteListFragment) {
                // A NoteListFragment handles the press only while its content layout is visible.
                if (((NoteListFragment) findFragmentById).binding.contentLayout.rootView.getVisibility() == 0) {
                    ((BackPressHandler) findFragmentById).onBackPressed();
                } else {
                    setEnabled(false);
                    reminderNoteActivity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            } else {
                setEnabled(false);
                reminderNoteActivity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        } catch (Exception unused) {
            setEnabled(false);
            reminderNoteActivity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
