/*
 * Empty view model for the alarm display screen; it only passes the Application up to
 * BaseViewModel.
 */
package com.prilavel.reminderNote.ui.alarm;

import android.app.Application;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

/**
 * class صفجه نمایش یادآور
 */
public class ShowAlarmViewModel extends BaseViewModel {

    public ShowAlarmViewModel(Application application) {
        super(application);
    }
}
