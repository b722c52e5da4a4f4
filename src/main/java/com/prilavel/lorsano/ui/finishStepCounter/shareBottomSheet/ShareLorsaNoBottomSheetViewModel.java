/*
 * A view model with no state or behaviour of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class ShareLorsaNoBottomSheetViewModel extends BaseViewModel {

    public ShareLorsaNoBottomSheetViewModel(@NonNull Application application) {
        super(application);
    }
}
