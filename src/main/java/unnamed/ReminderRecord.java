/*
 * Holds one reminder's text, time and recurrence settings as plain mutable fields. It is
 * Serializable, so a whole record can be passed or stored as one object. The no-argument
 * constructor sets every text field to an empty string and leaves numbers, flags and
 * recurrenceRule at their defaults. The two full constructors differ only in whether they also set
 * id.
 */
package unnamed;

import java.io.Serializable;

public final class ReminderRecord implements Serializable {
    public boolean allDay;
    public String category;
    public String description;
    public long endTime;
    public int hour;
    public long id;
    public String location;
    public int minute;
    public boolean repeat;
    public RecurrenceRule recurrenceRule;
    public long startTime;
    public long modifiedAt;
    public String subtitle;
    public String tag;
    public String title;

    public ReminderRecord() {
        this.title = "";
        this.subtitle = "";
        this.description = "";
        this.location = "";
        this.category = "";
        this.tag = "";
    }

    public ReminderRecord(
            String title,
            String subtitle,
            String description,
            String location,
            String category,
            String tag,
            int hour,
            int minute,
            long startTime,
            long endTime,
            boolean allDay,
            boolean repeat) {
        // Each getClass call throws NullPointerException for a null argument, so the six text
        // fields never start out null. The numeric and boolean arguments are stored unchecked.
        title.getClass();
        subtitle.getClass();
        description.getClass();
        location.getClass();
        category.getClass();
        tag.getClass();

        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.location = location;
        this.category = category;
        this.tag = tag;
        this.hour = hour;
        this.minute = minute;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.repeat = repeat;
    }

    /**
     * id is declared long, but this constructor takes an int, so only ids that fit in an int can
     * be passed here. modifiedAt and recurrenceRule stay at their defaults.
     */
    public ReminderRecord(
            int id,
            String title,
            String subtitle,
            String description,
            String location,
            String category,
            String tag,
            int hour,
            int minute,
            long startTime,
            long endTime,
            boolean allDay,
            boolean repeat) {
        title.getClass();
        subtitle.getClass();
        description.getClass();
        location.getClass();
        category.getClass();
        tag.getClass();

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.location = location;
        this.category = category;
        this.tag = tag;
        this.hour = hour;
        this.minute = minute;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.repeat = repeat;
    }
}
