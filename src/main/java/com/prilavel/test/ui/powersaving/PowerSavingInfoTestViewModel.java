/*
 * View model for the power saving info test screen; it only passes the Application through to
 * BaseViewModel.
 */
package com.prilavel.test.ui.powersaving;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class PowerSavingInfoTestViewModel extends BaseViewModel {

    public PowerSavingInfoTestViewModel(@NonNull Application application) {
        super(application);
    }
}
