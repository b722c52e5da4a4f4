package reminder;

/**
 * Marker type. Hilt_AddReminderFragment casts its generated component to it, then to FragmentComponent.
 */
public interface EventColor {
}
