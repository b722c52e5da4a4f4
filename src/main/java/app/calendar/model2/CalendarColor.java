/*
 * Maps each color slot to a colorId and a resourceId. Events such as CalendarEvent,
 * NoteReminderEvent and PrayerTimeEvent store the colorId as their color value, and each
 * resourceId is kept beside it. The ids form three bands that don't overlap: prayer times,
 * reminders and calendar events.
 */
package app.calendar.model2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum CalendarColor {
    /**
     * The prayer-time ids start at 10001, so they never clash with the reminder ids 0 to 4 or with
     * the calendar id -1.
     */
    AZAN_SOBH_COLOR(10001, 2131101069),
    AZAN_ZOHR_COLOR(10002, 2131101073),
    AZAN_ASR_COLOR(10003, 2131101058),
    AZAN_MAGHREB_COLOR(10004, 2131101066),
    AZAN_ESHA_COLOR(10005, 2131101063),
    REMINDER_RED_COLOR(0, 2131101114),
    REMINDER_GREEN_COLOR(1, 2131101112),
    REMINDER_YELLOW_COLOR(2, 2131101115),
    REMINDER_BLUE_COLOR(3, 2131101111),
    REMINDER_NOTE_COLOR(4, 2131101113),
    /**
     * -1 sits outside both the reminder range and the prayer range, so calendar-sourced items have
     * a color id of their own.
     */
    CALENDAR_EVENT_COLOR(-1, 2131099870);


    /**
     * Built once from values() when the enum loads, and returned as is by getEntries on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int colorId;
    private final int resourceId;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    CalendarColor(int colorId, int resourceId) {
        this.colorId = colorId;
        this.resourceId = resourceId;
    }

    public final int getColorId() {
        return this.colorId;
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    /** The enum's Kotlin companion; it holds no members. */
    public static final class Companion {
    }
}
