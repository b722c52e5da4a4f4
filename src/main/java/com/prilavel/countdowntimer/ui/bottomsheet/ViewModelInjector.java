/*
 * Static setters that each write one CountDownTimerConfigBottomSheetViewModel dependency field.
 * Each setter stores its argument unchanged, including null, with no checks and no ordering
 * between them, so the view model sees whatever was last assigned to each field.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

import app.calendar2.CalendarUtils;
import app.countdown.widget.WidgetConfig;
import daycounter.DayCounterManager;
import timespan.TimeSpans;

/**
 * Sets the dependencies of CountDownTimerConfigBottomSheetViewModel
 */
public abstract class ViewModelInjector {

    public static void setGetCounterTimeToLeft(CountDownTimerConfigBottomSheetViewModel viewModel, TimeSpans getCounterTimeToLeft) {
        viewModel.getCounterTimeToLeft = getCounterTimeToLeft;
    }

    public static void setRepository(CountDownTimerConfigBottomSheetViewModel viewModel, DayCounterManager repository) {
        viewModel.repository = repository;
    }
    public static void setDateTimeUtil(CountDownTimerConfigBottomSheetViewModel viewModel, CalendarUtils dateTimeUtil) {
        viewModel.dateTimeUtil = dateTimeUtil;
    }
    public static void setCountDownTimerNotification(CountDownTimerConfigBottomSheetViewModel viewModel, WidgetConfig countDownTimerNotification) {
        viewModel.countDownTimerNotification = countDownTimerNotification;
    }


}
