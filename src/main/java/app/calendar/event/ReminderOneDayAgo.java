/*
 * Defines a reminder option held as one shared constant, ONE_DAY_BEFORE, whose key is
 * "ONE_DAY_BEFORE" and whose time value is a DayUnit of one.
 */
package app.calendar.event;

import app.date.DayUnit;

import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderOneDayAgo extends ReminderOption {
    public static final ReminderOneDayAgo ONE_DAY_BEFORE = new ReminderOneDayAgo("ONE_DAY_BEFORE", new ResourceErrorMessage(2131953577), new DayUnit(1));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on the class alone, so any two instances match whatever their key,
        // message or time value; the constant hashCode agrees with this.
        if (!(other instanceof ReminderOneDayAgo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1616503686;
    }

    @Override
    public final String toString() {
        return "OneDayAgo";
    }

    public ReminderOneDayAgo(String key, ResourceErrorMessage resourceErrorMessage, TimeUnit2 timeUnit2) {
        super(key, resourceErrorMessage, timeUnit2);
    }
}
