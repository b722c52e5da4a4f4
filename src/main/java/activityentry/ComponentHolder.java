package activityentry;

/**
 * Type that the Hilt base of com.prilavel.reminderNote.ui.activity.ReminderNoteActivity casts its generated component to before it injects; the component implements it.
 */
public interface ComponentHolder {
}
