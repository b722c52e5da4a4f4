/*
 * Holds a solar date, a label and a count, each assigned once in the constructor and exposed as a
 * final field.
 */
package app.reminder.model2;

import app.date.StructDate;

public final class ReminderParams {
    public final StructDate solarDate;
    public final String label;
    public final int count;

    public ReminderParams(StructDate structDate, String label, int count) {
        this.solarDate = structDate;
        this.label = label;
        this.count = count;
    }
}
