package com.prilavel.myToday.ui.fragment;

/**
 * Keeps the result and label of a suspended getPrayerTimesCity call. Resuming re-enters that
 * method with this object.
 */
public final class PrayerTimesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MyTodayFragmentViewModel viewModel;

    public PrayerTimesContinuation(MyTodayFragmentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed for the view model's state machine.
        label |= 0x80000000;
        return viewModel.getPrayerTimesCity(this);
    }
}
