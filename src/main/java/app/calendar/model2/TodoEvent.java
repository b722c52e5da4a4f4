package app.calendar.model2;

import app.ui.text.StringUiText;

public final class TodoEvent extends BaseEvent {
    public TodoEvent(long id, StringUiText stringUiText, long time, long index, boolean completed, int color) {
        // Passed as a user event; only the color varies and the icon is fixed.
        super(id, index, stringUiText, time, true, completed, color, 2131231379);
    }
}
