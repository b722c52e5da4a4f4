/*
 * View model for the profile test screen; its constructor only hands the Application to
 * BaseViewModel.
 */
package com.prilavel.test.ui.profile;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class ProfileTestViewModel extends BaseViewModel {
    public ProfileTestViewModel(@NonNull Application application) {
        super(application);

    }
}
