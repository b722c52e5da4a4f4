/*
 * Builds a note reminder item. Its color is always the REMINDER_NOTE_COLOR id (4), never a value
 * the caller passes, and it always gets a fixed icon value.
 */
package app.calendar.model2;

import app.ui.text.StringUiText;

public final class NoteReminderEvent extends ScheduleItem {

    public NoteReminderEvent(long id, StringUiText stringUiText, long time, long index, boolean completed) {
        super(id, index, stringUiText, time, true, completed, CalendarColor.REMINDER_NOTE_COLOR.getColorId(), 2131231644);
    }
}
