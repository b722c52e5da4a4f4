/*
 * Touch listener that turns vertical drags inside a central zone of the view into percentages sent
 * to subclass callbacks. The callback is chosen by which half of the view the drag started in.
 * Every event refreshes the view bounds and zone limits. DOWN records the start point, time and
 * zone flag; MOVE reports the percent; UP reports the end and whether the press was held.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    public float downX;
    public float downY;
    public long downTime;
    public boolean inTouchZone;
    public boolean isScrolling;
    public int viewBottom;
    public int viewRight;
    public int rightThreshold;
    public int topThreshold;
    public int midBottom;
    public int midTop;
    public boolean startedOnRight;
    public MotionEvent lastEvent;

    public abstract void onScrollStep(int percent, boolean isDown);

    public abstract void onScrollAction(int percent, boolean isDown);

    public abstract void onSwipeEnd(boolean quickTap, boolean isRight);

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        viewRight = view.getRight();
        viewBottom = view.getBottom();
        lastEvent = event;

        // bounds of the zone in which a vertical drag updates the percent
        topThreshold = viewBottom / 10;
        // Example: with getRight 1000 and getBottom 2000, the zone is x from 200 to 900 and y from
        // 400 to 1600; the lower x limit comes from the bottom value.
        rightThreshold = viewRight - viewRight / 10;
        midTop = viewBottom / 5;
        midBottom = viewBottom - midTop;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isScrolling = false;
                downTime = System.currentTimeMillis();
                downX = lastEvent.getX();
                downY = lastEvent.getY();
                // A start right of half of getRight sends later moves to onScrollAction; any other
                // start sends them to onScrollStep.
                startedOnRight = downX > viewRight / 2;
                int y = (int) downY;
                int x = (int) downX;
                inTouchZone = y >= midTop && y <= midBottom && x >= topThreshold && x <= rightThreshold;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (inTouchZone) {
                    try {
                        // Upward drags give positive percents: moving 300 pixels up with getBottom
                        // 2000 gives 300 * 100 / 2000 = 15.
                        int percent = (int) ((lastEvent.getY() - downY) * -1 * 100 / viewBottom);
                        // Once the percent passes 5 in either direction, isScrolling stays true
                        // until the next DOWN.
                        if (!isScrolling && Math.abs(percent) > 5) isScrolling = true;
                        if (startedOnRight) {
                            onScrollAction(percent, isScrolling);
                        } else {
                            onScrollStep(percent, isScrolling);
                        }
                    } catch (Exception e) {
                        // Exceptions from the callbacks are printed and dropped, so touch handling
                        // continues.
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // inTouchZone is passed as quickTap, and startedOnRight as isRight.
                onSwipeEnd(inTouchZone, startedOnRight);
                //check holding duration
                return System.currentTimeMillis() - downTime > 200L;
        }

        // DOWN, MOVE and any other action return false, leaving the event unconsumed.
        return false;
    }
}
