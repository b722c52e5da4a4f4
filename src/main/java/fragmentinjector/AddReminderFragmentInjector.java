package fragmentinjector;

/**
 * Type that the Hilt base of com.prilavel.eventnote.ui.addReminder.AddReminderFragment casts its generated component to before it injects; the component implements it.
 */
public interface AddReminderFragmentInjector {
}
