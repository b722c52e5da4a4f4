/*
 * Static helper that sets the view model's repository field to the given DayCounterManager.
 */
package com.prilavel.countdowntimer.ui.addedit;

import daycounter.DayCounterManager;

public abstract class ViewModelInjector {
    public static void injectRepository(
            AddEditCountDownTimerViewModel viewModel,
            DayCounterManager repository) {
        viewModel.repository = repository;
    }
}
