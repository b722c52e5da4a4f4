/*
 * ViewModel with no state of its own, which passes the Application to BaseViewModel.
 */
package com.prilavel.eventnote.ui.alarm;

import android.app.Application;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class ShowAlarmViewModel extends BaseViewModel {

    public ShowAlarmViewModel(Application application) {
        super(application);
    }

}
