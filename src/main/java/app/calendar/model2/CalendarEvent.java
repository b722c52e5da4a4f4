/*
 * Builds a schedule item for a calendar entry. Its color is always the CALENDAR_EVENT_COLOR id
 * (-1), never a value the caller passes, and it always gets a fixed icon value.
 */
package app.calendar.model2;

import app.ui.text.StringUiText;

public final class CalendarEvent extends ScheduleItem {
    public CalendarEvent(long id, StringUiText stringUiText, long time, long index, boolean completed) {
        super(id, index, stringUiText, time, true, completed, CalendarColor.CALENDAR_EVENT_COLOR.getColorId(), 2131231518);
    }
}
