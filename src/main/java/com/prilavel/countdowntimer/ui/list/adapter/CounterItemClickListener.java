/*
 * Receives a tapped row's position, its model id and whether its countdown has finished.
 */
package com.prilavel.countdowntimer.ui.list.adapter;

public interface CounterItemClickListener {
    void onCounterItemClick(int position, int itemId, boolean finished);
}
