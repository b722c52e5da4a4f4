package app.calendar3;

import android.view.MotionEvent;
import android.view.View;

import calendar.weekly.WeeklyCalendarBase;
import calendar.weekly.WeeklyDayPagerView;

import inappdisplay.MessageDisplay;
import inappdisplay.PendingDisplay;

import inappinternal.CallbacksHandler;

import inapplogging.DisplayLog;

import inappmessaging.DismissType;
import inappmessaging.DisplayCallbacks;

/**
 * Mode 0 expects a CalendarPageView, mode 1 a WeeklyDayPagerView, any other mode a PendingDisplay.
 * A target that does not match its mode fails the cast.
 */
public final class CalendarTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public CalendarTouchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                CalendarPageView calendarPageView = (CalendarPageView) this.target;
                // When the detector reports a double tap, it goes to the long-click handler. The
                // result is returned so a consumed tap stops further touch handling.
                boolean onTouchEvent = calendarPageView.gestureDetector.onTouchEvent(motionEvent);
                if (onTouchEvent) {
                    calendarPageView.onLongClick(view);
                }
                return onTouchEvent;
            case 1:
                WeeklyCalendarBase weeklyCalendar = (WeeklyDayPagerView) this.target;
                boolean onTouchEvent2 = weeklyCalendar.gestureDetector.onTouchEvent(motionEvent);
                if (onTouchEvent2) {
                    weeklyCalendar.onLongClick(view);
                }
                return onTouchEvent2;
            default:
                // Dismiss the displayed message on a touch outside it
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                PendingDisplay pendingDisplay = (PendingDisplay) this.target;
                DisplayCallbacks callbacks = pendingDisplay.display.callbacks;
                if (callbacks != null) {
                    DismissType dismissType = DismissType.UNKNOWN_DISMISS_TYPE;
                    ((CallbacksHandler) callbacks).onDismissed(dismissType);
                }
                MessageDisplay display = pendingDisplay.display;
                DisplayLog.debug("Dismissing fiam");
                display.removeDisplayed(pendingDisplay.host);
                // Clears the message and callbacks, so a later outside touch finds no callbacks to
                // notify.
                display.currentMessage = null;
                display.callbacks = null;
                return true;
        }
    }
}
