/*
 * Tells the caller the id and position of a counter that finishes while its sheet is open.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

public interface CounterFinishedListener {
    void onCounterFinishedWhenBottomSheetWasOpen(int id, int itemPosition);
}
