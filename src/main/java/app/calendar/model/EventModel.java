package app.calendar.model;

import app.calendar.event.NoReminder;
import app.calendar.event.Recurrence;
import app.date.StructDate;
import app.date.TimeOfDay;
import app.notification7.ReminderConstants;
import app.reminder2.ReminderMode;

@SuppressWarnings("UnusedDeclaration")
public final class EventModel {
    /**
     * Defaults to -1 until assigned.
     */
    public int id = -1;
    public String description;
    public String notes = "";
    public String title;
    public String location;
    public StructDate date;
    public TimeOfDay time;
    public String tag;
    /**
     * One flag per reminder slot, all false by default, with length fixed by REMINDER_COUNT.
     */
    public boolean[] reminders = new boolean[ReminderConstants.REMINDER_COUNT];
    public ReminderMode reminderMode = ReminderMode.DEFAULT;
    public String url;
    public String organizer;
    /**
     * Defaults to NoReminder.INSTANCE rather than null.
     */
    public Recurrence recurrence = NoReminder.INSTANCE;
    public String category;
    public int priority;
}
