/*
 * Passes touches on a day cell to the owner's gesture detector. When the detector reports the
 * event as handled, it runs the owner's long-click handling on that cell. For CalendarPageView the
 * detector's listener handles only double taps, so a double tap acts as a long press.
 */
package app.calendar3;

import android.view.MotionEvent;
import android.view.View;

import calendar.weekly.WeeklyCalendarBase;
import calendar.weekly.WeeklyDayPagerView;

/**
 * Mode 0 expects a CalendarPageView, any other mode (the adapter passes 1) a WeeklyDayPagerView.
 * A target that does not match its mode fails the cast.
 */
public final class CalendarTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public CalendarTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                CalendarPageView calendarPageView = (CalendarPageView) this.target;
                boolean onTouchEvent = calendarPageView.gestureDetector.onTouchEvent(motionEvent);
                if (onTouchEvent) {
                    calendarPageView.onLongClick(view);
                }
                // The touch is consumed only when the detector handled it, so ordinary taps still
                // reach the click listener.
                return onTouchEvent;
            default:
                WeeklyCalendarBase weeklyCalendar = (WeeklyDayPagerView) this.target;
                boolean onTouchEvent2 = weeklyCalendar.gestureDetector.onTouchEvent(motionEvent);
                if (onTouchEvent2) {
                    weeklyCalendar.onLongClick(view);
                }
                return onTouchEvent2;
        }
    }
}
