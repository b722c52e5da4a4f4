/*
 * Builds a user schedule item whose color the caller supplies. It always gets the same fixed icon
 * value, and the text comes after the id while the index comes before it.
 */
package app.calendar.model2;

import app.ui.text.StringUiText;

public final class CustomIconEvent extends ScheduleItem {
    public CustomIconEvent(long id, StringUiText stringUiText, long time, long index, boolean completed, int color) {
        super(id, index, stringUiText, time, true, completed, color, 2131231509);
    }
}
