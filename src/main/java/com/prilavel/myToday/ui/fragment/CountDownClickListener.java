/*
 * Click listener for the count-down timers layout. It forwards the binding and the clicked view to
 * one of MyTodayFragment's static handlers, chosen by clickAction.
 */
package com.prilavel.myToday.ui.fragment;

import android.view.View;

import com.prilavel.badesaba.databinding.LayoutTodayCountDownTimersBinding;

public final class CountDownClickListener implements View.OnClickListener {
    public final int clickAction;
    public final LayoutTodayCountDownTimersBinding binding;

    public CountDownClickListener(
            LayoutTodayCountDownTimersBinding binding,
            int clickAction) {
        this.clickAction = clickAction;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch(clickAction) {
            case 0:
                MyTodayFragment.onCountDownNextClick(binding, view);
                break;

            // 0 selects onCountDownNextClick; every other value, not only 1, selects the previous
            // handler.
            default:
                MyTodayFragment.onCountDownPrevClick(binding, view);
        }
    }
}
