/*
 * Builds an anniversary schedule item for BaseEvent, reordering the arguments so index comes
 * before the text, and always passing the user flag as true and a fixed icon value.
 */
package app.calendar.model2;

import app.ui.text.StringUiText;

public final class AnniversaryEvent extends BaseEvent {
    public AnniversaryEvent(long id, StringUiText stringUiText, long time, long index, boolean completed, int color) {
        super(id, index, stringUiText, time, true, completed, color, 2131231572);
    }
}
