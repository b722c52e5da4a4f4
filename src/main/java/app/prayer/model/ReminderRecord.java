/*
 * Mutable holder for one reminder's title, duration, start, end, note and enabled flag, with no
 * behaviour of its own.
 */
package app.prayer.model;

public final class ReminderRecord {
    public String title;
    public int duration;
    public String start;
    public String end;
    public String note;
    public boolean enabled;
}
