/*
 * Bare view model typed on AlarmSettings; it adds no state or logic and sets no repository.
 */
package com.prilavel.eventnote.ui.event.add;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import xa.AlarmSettings;

public class RecurrenceCustomViewModel extends BaseViewModel<AlarmSettings> {
    public RecurrenceCustomViewModel(Application application) {
        super(application);
    }
}
