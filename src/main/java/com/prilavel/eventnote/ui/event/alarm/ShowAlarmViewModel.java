/*
 * Empty view model typed on AlarmSettings, with no state, logic or repository of its own.
 */
package com.prilavel.eventnote.ui.event.alarm;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import xa.AlarmSettings;

public class ShowAlarmViewModel extends BaseViewModel<AlarmSettings> {
    public ShowAlarmViewModel(Application application) {
        super(application);
    }
}
