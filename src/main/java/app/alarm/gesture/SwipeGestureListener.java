/*
 * Gesture callbacks whose behaviour depends on kind. For kind 0, every touch-down is claimed, and
 * a fling that is long and fast enough in any direction closes the alarm activity held by the
 * AlarmActivityTouchListener. Other kinds fall back to the SimpleOnGestureListener defaults.
 */
package app.alarm.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    // 0: swipe on the alarm screen. (R8's kind 1, a long press for a touch listener that stands
    // nowhere, is built by nothing: its onLongPress branch went with it.)
    public final int kind;
    /**
     * For kind 0 this must be an AlarmActivityTouchListener, because onFling casts it; a
     * ClassCastException there is caught and the fling is reported as unconsumed.
     */
    public final View.OnTouchListener touchListener;

    public SwipeGestureListener(int kind, View.OnTouchListener touchListener) {
        this.kind = kind;
        this.touchListener = touchListener;
    }

        @Override
        public boolean onDown(MotionEvent e) {
        // Returning true on down keeps the detector tracking the gesture. With false, the touch
        // listener would report the down as unconsumed, later events would not arrive, and so no
        // fling would be seen.
        switch (kind) {
            case 0 -> {
                return true;
            }
            default -> {
                return super.onDown(e);
            }
        }
    }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 0 -> {
                boolean result = false;
                try {
                    float deltaY = e2.getY() - e1.getY();
                    float deltaX = e2.getX() - e1.getX();
                    // The larger displacement picks the axis, and on that axis both distance
                    // (pixels) and velocity (pixels per second) must exceed 100. Example: deltaX
                    // -150, deltaY 40 and velocityX -300 pass horizontally and close the alarm,
                    // while deltaX 80 would be ignored.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        if (Math.abs(deltaX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                            if (deltaX > 0) {
                                ShowAlarmActivity.closeAlarm(((AlarmActivityTouchListener) touchListener).activity);
                            } else {
                                ShowAlarmActivity.closeAlarm(((AlarmActivityTouchListener) touchListener).activity);
                            }
                            result = true;
                        }
                    } else if (Math.abs(deltaY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        if (deltaY > 0) {
                            ShowAlarmActivity.closeAlarm(((AlarmActivityTouchListener) touchListener).activity);
                        } else {
                            ShowAlarmActivity.closeAlarm(((AlarmActivityTouchListener) touchListener).activity);
                        }
                        result = true;
                    }
                } catch (Exception exception) {
                    // Any exception, including one from the casts above, is printed and the fling
                    // is reported as not handled.
                    exception.printStackTrace();
                }
                return result;
            }
            default -> {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }

}
