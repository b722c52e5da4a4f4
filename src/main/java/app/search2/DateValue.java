/*
 * Turns a date value into a year number by checking which of three subtypes it is: Day,
 * EventRecurrenceInfo or Year.
 */
package app.search2;

import app.search2.Day;

import app.date.Epoch;

import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public abstract class DateValue {
    public final int getValue() {
        if (this instanceof Day) {
            Day d = (Day)this;
            return d.getDate().year;
        } else if (this instanceof EventRecurrenceInfo) {
            EventRecurrenceInfo r = (EventRecurrenceInfo)this;
            // The time is converted in the device's default time zone, so the year returned can
            // change with that zone.
            return new Epoch(r.time).toStructMonth(TimeZone.getDefault()).year;
        } else if (this instanceof Year) {
            Year y = (Year)this;
            return y.year;
        } else {
            // Any other subclass throws here, so a new subclass needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
