package app.calendar.occasion;

/**
 * Callback that runs after an occasion's date is set, to open the calendar.
 */
public interface CalendarOpener {

    void openCalendar();

}
