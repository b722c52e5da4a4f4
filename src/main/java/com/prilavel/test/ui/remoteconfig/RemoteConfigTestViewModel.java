/*
 * View model that RemoteConfigTestFragment obtains in onCreate; it only forwards the Application
 * to BaseViewModel.
 */
package com.prilavel.test.ui.remoteconfig;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class RemoteConfigTestViewModel extends BaseViewModel {
    public RemoteConfigTestViewModel(@NonNull Application application) {
        super(application);

    }
}
