/*
 * Two channel kinds, coded 0 and 1 in a mutable value field.
 */
package app.reminder;

public enum NotificationChannelType {
    NOTIFICATION(0), FULL_SCREEN(1);

    public int value;

    NotificationChannelType(int value) {
        this.value = value;
    }
}
