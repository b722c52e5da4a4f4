/*
 * Adapter that turns a scroll listener and an Rx Consumer into calls to static handlers on
 * CalendarFragment. Scroll events always go to handleScrollChange, whatever kind is. For accept,
 * kind picks the handler, and the value is cast to that handler's type, so a value of the wrong
 * type throws ClassCastException.
 */
package com.prilavel.calendar.ui.view;

import androidx.core.widget.NestedScrollView;

import app.data.TaggedValue;
import io.reactivex.functions.Consumer;
import app.model3.StateHolder;

public final class CalendarDelegate implements NestedScrollView.OnScrollChangeListener, Consumer {

    public final int kind;

    public final CalendarFragment fragment;

    public CalendarDelegate(CalendarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CalendarFragment.handleScrollChange(fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // Any kind other than 1 or 2, including 0, goes to the update-card handler.
            default: {
                CalendarFragment.handleUpdateCardEvent(fragment, (TaggedValue) value);
                break;
            }
            case 1: {
                CalendarFragment.handlePermissionGrantedEvent(fragment, (StateHolder) value);
                break;
            }
            case 2: {
                CalendarFragment.handleGetAdsEvent(fragment, (TaggedValue) value);
                break;
            }
        }
    }
}
