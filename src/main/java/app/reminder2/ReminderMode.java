package app.reminder2;

/**
 * Represents the modes of the 'Add Reminder' screen.
 */
public enum ReminderMode {
    /**
     * The default mode.
     */
    DEFAULT,

    /**
     * The mode for editing an event.
     */
    EDIT_EVENT,

    /**
     * The mode for editing a reminder.
     */
    EDIT_REMIND
}
