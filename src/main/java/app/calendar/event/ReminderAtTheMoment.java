/*
 * Defines a reminder option held as one shared constant, AT_THE_MOMENT, whose key is "AT_TIME" and
 * whose time value is a MillisUnit of zero.
 */
package app.calendar.event;

import app.date.MillisUnit;
import app.date.TimeUnit2;
import app.ui.text.UiText.ResourceErrorMessage;

public final class ReminderAtTheMoment extends ReminderOption {
    public static final ReminderAtTheMoment AT_THE_MOMENT = new ReminderAtTheMoment("AT_TIME", new ResourceErrorMessage(2131951991), new MillisUnit(0));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on the class alone, so any two instances match whatever their key,
        // message or time value; the constant hashCode agrees with this.
        if (!(other instanceof ReminderAtTheMoment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1798080559;
    }

    @Override
    public final String toString() {
        return "AtTheMoment";
    }

    public ReminderAtTheMoment(String key, ResourceErrorMessage resourceErrorMessage, TimeUnit2 timeUnit2) {
        super(key, resourceErrorMessage, timeUnit2);
    }
}
