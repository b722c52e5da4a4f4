/*
 * The branch of the R8-merged app/calendar3/CalendarTouchListener that nothing builds: a copy of
 * Firebase in-app messaging's outside-touch dismiss listener (its display, callbacks and logging
 * stand nowhere in the tree: library internals under R8 names). Moved here unchanged; the
 * listener keeps the month and week pagers' double-tap roles its one caller (CalendarPagerAdapter)
 * uses. Left out of the build.
 */
package app.calendar3;

import android.view.MotionEvent;
import android.view.View;

import inappdisplay.MessageDisplay;
import inappdisplay.PendingDisplay;

import inappinternal.CallbacksHandler;

import inapplogging.DisplayLog;

import inappmessaging.DismissType;
import inappmessaging.DisplayCallbacks;

final class CalendarTouchListenerUnreached implements View.OnTouchListener {
    public final Object target;

    CalendarTouchListenerUnreached(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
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
