/*
 * Holds the bottom sheet's message text and dismiss flag as LiveData. The fragment pushes the
 * message in and observes the dismiss flag, closing when it turns true.
 */
package com.prilavel.wizard.ui.gps;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

public class LocationSetViewModel extends BaseViewModel {

    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dismiss = new MutableLiveData<>();

    public LocationSetViewModel(Application application) {
        super(application);
    }

    /**
     * Has the same effect as setDismiss(true). Like any setValue call on LiveData, it must run on
     * the main thread.
     */
    public void dismissBottomSheet() {
        dismiss.setValue(true);
    }

    public MutableLiveData<Boolean> getDismiss() {
        return dismiss;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss.setValue(dismiss);
    }

    public void setMessage(String message) {
        this.message.setValue(message);
    }
}
