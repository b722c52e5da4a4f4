/*
 * Callback contract for a nested scrolling parent. It accepts a scroll start, consumes part of
 * each pre-scroll through the consumed array, reacts to leftover scroll and handles the stop. Each
 * call carries an input type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View canvasScroll, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
