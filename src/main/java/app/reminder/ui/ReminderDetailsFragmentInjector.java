package app.reminder.ui;

/**
 * Marker type. ReminderDetailsFragmentBase casts its generated component to it, then to FragmentComponent.
 */
public interface ReminderDetailsFragmentInjector {
}
