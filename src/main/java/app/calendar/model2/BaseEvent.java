/*
 * Abstract layer between several event kinds and ScheduleItem; it forwards each argument unchanged
 * and in the same order, so subclasses only choose the fixed values.
 */
package app.calendar.model2;

import app.ui.text.UiText;

public abstract class BaseEvent extends ScheduleItem {
    public BaseEvent(long id, long index, UiText uiText, long time, boolean userEvent, boolean completed, int color, int icon) {
        super(id, index, uiText, time, userEvent, completed, color, icon);
    }
}
