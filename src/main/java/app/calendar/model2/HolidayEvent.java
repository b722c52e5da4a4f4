/*
 * Builds a holiday schedule item with index before the text, the user flag set true and a fixed
 * icon value.
 */
package app.calendar.model2;

import app.ui.text.StringUiText;

public final class HolidayEvent extends BaseEvent {
    public HolidayEvent(long id, StringUiText stringUiText, long time, long index, boolean completed, int color) {
        super(id, index, stringUiText, time, true, completed, color, 2131231412);
    }
}
