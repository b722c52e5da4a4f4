package activityinjector;

/**
 * Type that the Hilt base of com.prilavel.eventnote.ui.activity.ReminderNoteActivity casts its generated component to before it injects; the component implements it.
 */
public interface ReminderNoteActivityInjector {
}
