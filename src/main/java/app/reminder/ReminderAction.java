/*
 * Reminder trigger sources coded 0 to 15 in place, which matches each constant's ordinal. The
 * place field is public and mutable.
 */
package app.reminder;

public enum ReminderAction {
    BROADCAST(0), ALARM_12_O_CLOCK(1), WIZARD(2), RESET(3), ACTIVE_DEACTIVE_AZAN(4), CHANGE_OFOGH(5), UPDATE(6), RESTORE(7), ADD_EVENT_NOTE(8), DELETE_REMIND(9), UPDATE_TABLE(10), RECEIVE_POPUP(11), ADD_UPDATE_COUNT_DOWN_TIMER(12), BASE_ACTIVITY(13), CHANGE_TIME_ZONE_CONFIG(14), EXACT_ALARM_PERMISSION_GRANTED(15);

    public int place;

    ReminderAction(int place) {
        this.place = place;
    }
}
