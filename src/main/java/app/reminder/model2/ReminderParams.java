package app.reminder.model2;

import app.date.StructDate;

public final class ReminderParams {
    public final StructDate source;
    public final String text;
    public final int value;

    public ReminderParams(StructDate structDate, String str, int i) {
        this.source = structDate;
        this.text = str;
        this.value = i;
    }
}
