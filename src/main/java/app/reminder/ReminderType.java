/*
 * Reminder kinds coded 0 to 4 in type, which matches the ordinal.
 */
package app.reminder;

public enum ReminderType {
    AZAN(0), NOTE(1), POPUP(2), COUNT_DOWN_TIMER(3), REMIND(4);

    public int type;

    ReminderType(int type) {
        this.type = type;
    }
}
