package com.prilavel.countdowntimer.ui.bottomsheet;

/**
 * Only the list position is passed, not the counter id.
 */
public interface DeleteItemListener {
    /**
     * Called when the counter at the given position should be deleted
     * @param itemPosition of the counter
     */
    void onDeleteItem(int itemPosition);
}
