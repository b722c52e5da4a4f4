/*
 * A mutable holder with a few defaults. occasionIndex starts at -1, and occasionTitle starts
 * empty. alarmList is sized REMINDER_COUNT with every entry false, and recurrence starts as
 * NoReminder.INSTANCE. The other references stay null and color stays 0 until assigned.
 */
package app.calendar.model;

import app.calendar.event.NoReminder;
import app.calendar.event.Recurrence;
import app.date.StructDate;
import app.date.TimeOfDay;
import app.notification7.ReminderConstants;
import app.reminder2.ReminderMode;

@SuppressWarnings("UnusedDeclaration")
public final class EventModel {
    public int occasionIndex = -1;
    public String description;
    public String occasionTitle = "";
    public String title;
    public String location;
    public StructDate startTimeStructDate;
    public TimeOfDay startTimeStructTime;
    public String startTimeText;
    public boolean[] alarmList = new boolean[ReminderConstants.REMINDER_COUNT];
    public ReminderMode pageOpenType = ReminderMode.DEFAULT;
    public String link;
    public String alarmText;
    public Recurrence recurrence = NoReminder.INSTANCE;
    public String hint;
    public int color;
}
