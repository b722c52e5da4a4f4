/*
 * Rx Consumer that forwards each value to a static ManageCalendarInfoBase observer, chosen by
 * kind: 0 for go-to-date, 1 for menu updates, and any other value for calendar-view updates. The
 * value is cast to that observer's event type, so a mismatched value throws ClassCastException.
 */
package com.prilavel.calendar.ui.view;

import dateevent.GotoDateEvent;
import app.data.TaggedValue;
import io.reactivex.functions.Consumer;

public final class ManageCalendarInfoCallback implements Consumer {

    public final int kind;

    public final ManageCalendarInfoBase base;

    public ManageCalendarInfoCallback(ManageCalendarInfoBase base, int kind) {
        super();
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                ManageCalendarInfoBase.runGotoDateObserver(base, (GotoDateEvent) value);
                break;
            }
            case 1: {
                ManageCalendarInfoBase.runUpdateMenuObserver(base, (TaggedValue) value);
                break;
            }
            default: {
                ManageCalendarInfoBase.runCalendarViewObserver(base, (TaggedValue) value);
                break;
            }
        }
    }
}
